/*
 * Runs an options screen as a Fragment where the player switches graphics level, on-screen labels,
 * language, music, sound effects and crash reporting. onCreateView looks up every required view
 * and packs them into an OptionsBinding. onActivityCreated then loads the saved settings from the
 * "dq_options" store and the selected game from "dq_temps", and sizes and labels the sprites for
 * the current screen width and language. Each toggle flips one field, starts or stops that
 * setting's sprite animation, persists the value, refreshes the labels and calls notifyActivity.
 * The animation fields exist only after applyLayoutSettings has run, and every view access needs a
 * non-null binding, so the lifecycle order above is what keeps these methods working.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class OptionsFragment extends Fragment{
    /**
     * Views found in onCreateView. This is null before that method succeeds and again after
     * onDestroyView, and most methods below dereference it without checking.
     */
    public OptionsBinding binding;
    /**
     * The "dq_options" store, which holds every persisted setting this screen reads and writes.
     */
    public SharedPreferences preferences;
    /**
     * The "dq_temps" store, which holds the selected game, the map reload flag, the matrix
     * recalculation flag and the current song marker.
     */
    public SharedPreferences tempPreferences;
    public FragmentActivity activity;
    public DialogBinding dialogBinding;
    /**
     * Set by updateScreenMetrics. The thresholds 320, 480 and 800 decide header visibility, sprite
     * size and flag image size.
     */
    public int screenWidth;
    /**
     * graphicsMode cycles through 0, 1 and 2, shown as LOW, MEDIUM and HIGH. deviceType comes from
     * FlowUtils.orientationIndex, and the header is only ever hidden when it is 0.
     */
    public int graphicsMode, deviceType;
    public String language, selectedGame;
    /**
     * textureSupport decides whether graphics mode 2 can be reached by toggling. boolLowRamMode
     * locks the graphics setting.
     */
    public boolean crashReportingOn, overlayOn, soundOn, musicOn, boolLowRamMode, textureSupport;
    /**
     * These are pulled from the sprite backgrounds by applyLayoutSettings and stay null until it
     * runs. Each is replaced by a fresh, stopped drawable every time that method runs again.
     */
    public AnimationDrawable graphicsAnimation, musicAnimation, overlayAnimation, soundAnimation;
    
    /**
     * Remembers the root view that currently carries the insets listener, so the listener can be
     * removed when the view changes or is destroyed.
     */
    public FrameLayout insetsLayout;
    
    /**
     * These defaults hold only until onActivityCreated overwrites them from preferences. They keep
     * language and selectedGame non-null in the meantime.
     */
    public OptionsFragment(){
        boolLowRamMode = false;
        graphicsMode=2; // default state
        language="English"; // default state
        selectedGame="dq1_nes";
        deviceType=0;
    } //end of constructor
    
    
    
    /**
     * Builds a one-button prompt through dialogBinding, passing the screen width, the message
     * argument and the current language. dialogBinding is created at the end of onActivityCreated,
     * so this must not be called before that method finishes.
     */
    public final void showMessageDialog(String s_arg){
        Dialog dialog=dialogBinding.createPromptDialog(getActivity(),screenWidth,s_arg,language);
        Button button1=(Button) dialog.findViewById(ViewIdConstants.dialog_button_1); //define
        
        // The second button's container is hidden, leaving only the first button, which is wired
        // to close or answer the dialog through CrashDialogListener with code 1.
        TableLayout layout=(TableLayout) dialog.findViewById(ViewIdConstants.dialog_button_2_container); //define
        layout.setVisibility(View.GONE);
        button1.setOnClickListener(new CrashDialogListener(this,dialog,(byte) 1)); //generate
        dialog.show();
    }
    
    
        
    /**
     * Gives the seven buttons the shared typeface, then attaches an OptionsClickListener to each
     * button and sprite. Every listener gets the same fragment and differs only in its byte code
     * (0 to 12), so that code is all that tells the views apart and each must stay unique. Calling
     * this again, as onConfigurationChanged does, replaces the earlier listeners.
     */
    public final void bindButtons(){
        binding.resolutionButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.overlayButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.languageButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.musicButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.reportingButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.returnButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.soundButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        
        binding.resolutionSprite.setOnClickListener(new OptionsClickListener(this,(byte) 6));
        binding.resolutionButton.setOnClickListener(new OptionsClickListener(this,(byte) 7));
        binding.overlayButton.setOnClickListener(new OptionsClickListener(this,(byte) 8));
        binding.overlaySprite.setOnClickListener(new OptionsClickListener(this,(byte) 9));
        binding.languageButton.setOnClickListener(new OptionsClickListener(this,(byte) 10));
        binding.languageSprite.setOnClickListener(new OptionsClickListener(this,(byte) 11));
        binding.musicButton.setOnClickListener(new OptionsClickListener(this,(byte) 12));
        binding.musicSprite.setOnClickListener(new OptionsClickListener(this,(byte) 0));
        binding.reportingButton.setOnClickListener(new OptionsClickListener(this,(byte) 1));
        binding.reportingSprite.setOnClickListener(new OptionsClickListener(this,(byte) 2));
        binding.returnButton.setOnClickListener(new OptionsClickListener(this,(byte) 3));
        binding.soundButton.setOnClickListener(new OptionsClickListener(this,(byte) 4));
        binding.soundSprite.setOnClickListener(new OptionsClickListener(this,(byte) 5));
    }
    
    
    
    /**
     * Frees space by hiding the header text bar and removing row 1 padding, not by hiding sprites.
     * Either trigger applies only when deviceType is 0. For example, width 300 with deviceType 0
     * hides the header, while width 300 with deviceType 1 changes nothing. Nothing here sets the
     * bar visible again.
     */
    public final void hideSpritesOnSmallScreen(){
        if (screenWidth<320 && (deviceType == 0)){
            //disable header
            binding.textBar.setVisibility(View.GONE);
            binding.menuRow1.setPadding(0,0,0,0);
        }
        // Multi-window mode hides the header at any width, as long as deviceType is 0.
        if (activity.isInMultiWindowMode() && (deviceType == 0)) {
            //disable header
            binding.textBar.setVisibility(View.GONE);
            binding.menuRow1.setPadding(0,0,0,0);
        }
    }
    
    /**
     * Resolves the sprite resources for the selected game and language, assigns them as
     * backgrounds, sizes the sprites for the screen width, and captures the animation drawables
     * used by the toggles and setAnimationsRunning.
     */
    public final void applyLayoutSettings(){
        // Defaults are applied first so that applyGameSprites overrides only what the chosen game
        // and language define.
        SpriteConfig.getInstance().applyDefaultSprites();
        SpriteConfig.getInstance().applyGameSprites(selectedGame,language);
        
        int resolution=SpriteConfig.getInstance().resolutionSprite;
        int resolutionLowRam=SpriteConfig.getInstance().resolutionLowSprite;
        int overlay=SpriteConfig.getInstance().overlaySprite;
        int reporting=SpriteConfig.getInstance().reportingSprite1;
        int music=SpriteConfig.getInstance().musicSprite;
        int sound=SpriteConfig.getInstance().soundSprite;
        
        // The icon follows the saved preference, which defaults to true, not the crashReportingOn
        // field. The second reporting sprite means collection is off, matching the swap done in
        // toggleCrashReporting.
        int reportingIcon=reporting;
        if (!preferences.getBoolean("dq_crash_reporting_mode",true)){
            reportingIcon=SpriteConfig.getInstance().reportingSprite2;
        }
        
        
        binding.musicSprite.setBackgroundResource(music);
        binding.overlaySprite.setBackgroundResource(overlay);
        binding.reportingSprite.setBackgroundResource(reportingIcon);
        binding.soundSprite.setBackgroundResource(sound);
        
        // Low-RAM mode gets its own resolution sprite, which pairs with toggleGraphics refusing to
        // change the mode.
        if (boolLowRamMode){
            binding.resolutionSprite.setBackgroundResource(resolutionLowRam);
            
        } else {
            binding.resolutionSprite.setBackgroundResource(resolution);        
            
        }
        
        // Below width 480 the sprites are forced to 24x24 pixels, and above 800 to 96x96. Widths
        // from 480 to 800 keep the layout's own size. One LayoutParams object is shared by all
        // five sprites.
        if (screenWidth<480){
            ViewGroup.LayoutParams layoutParams=new FrameLayout.LayoutParams(24,24);
            binding.resolutionSprite.setLayoutParams(layoutParams);
            binding.overlaySprite.setLayoutParams(layoutParams);
            binding.musicSprite.setLayoutParams(layoutParams);
            binding.soundSprite.setLayoutParams(layoutParams);
            binding.reportingSprite.setLayoutParams(layoutParams);
            
        } else
        if (screenWidth>800){
            ViewGroup.LayoutParams layoutParams=new FrameLayout.LayoutParams(96,96);
            binding.resolutionSprite.setLayoutParams(layoutParams);
            binding.overlaySprite.setLayoutParams(layoutParams);
            binding.musicSprite.setLayoutParams(layoutParams);
            binding.soundSprite.setLayoutParams(layoutParams);
            binding.reportingSprite.setLayoutParams(layoutParams);
        }//end of resolution based sprites
        
        // These casts throw ClassCastException unless each background resource is an animation
        // drawable. The reporting sprite is not captured, because its on and off states are shown
        // by swapping resources instead.
        graphicsAnimation=(AnimationDrawable) binding.resolutionSprite.getBackground();
        musicAnimation=(AnimationDrawable) binding.musicSprite.getBackground();
        overlayAnimation=(AnimationDrawable) binding.overlaySprite.getBackground();
        soundAnimation=(AnimationDrawable) binding.soundSprite.getBackground();
    }
    
    /**
     * Cycles the graphics level 0 to 1 to 2 and back to 0, or 0 to 1 and back to 0 when textures
     * are unsupported. It persists the new level and flags dependent data for rebuilding. In
     * low-RAM mode it only plays an effect and shows the "OPTIONS_RAM" prompt, and nothing
     * changes.
     */
    public final void toggleGraphics(){
        // Marks the transitions that enter or leave mode 0 (0 to 1, 1 to 0 and 2 to 0). Only these
        // request a matrix recalculation. The step from 1 to 2 does not.
        boolean boolMatrixCount=false;
        
            if (boolLowRamMode==true){
                ActivityReporter.playSoundEffect(activity,6); //this option is disabled in low-ram mode
                showMessageDialog("OPTIONS_RAM");
                return;
            }
            
            ActivityReporter.playSoundEffect(activity,1);
            
            if (graphicsMode==0){
                graphicsMode=1;
                boolMatrixCount=true;
                graphicsAnimation.start();
            
            } else if (graphicsMode==1){
                // Without texture support, mode 2 is skipped and the level falls back from 1 to 0,
                // stopping the animation.
                if (textureSupport){
                    graphicsMode=2;
                    graphicsAnimation.start();
                
                } else {
                    boolMatrixCount=true;
                    graphicsMode=0;
                    graphicsAnimation.stop(); //animation not supported
                }
            
            } else if (graphicsMode==2){
                graphicsMode=0;
                boolMatrixCount=true;
                graphicsAnimation.stop();
            }
                
            // The saved level is read back from "dq_graphics_mode" by onActivityCreated, with a
            // default of 2. Setting the map reload flag in the temp store tells the rest of the
            // game the graphics changed.
            int tempGraphicsMode=graphicsMode;
            //create an editor for preferences
            SharedPreferences.Editor editor=preferences.edit();
            editor.putInt("dq_graphics_mode",tempGraphicsMode);
            editor.apply();
            
            PreferenceReader.setMapReload(true,tempPreferences);
            
            // For example, going from 2 to 0 sets the flag, while going from 1 to 2 leaves
            // whatever value was already stored.
            if (boolMatrixCount){
                MessageBuilder.putBoolean(tempPreferences,"dq_matrix_recalculate",true);
            }
            
        // Labels are refreshed from the new field values before the host activity is asked to
        // restore its state.
        updateLabels();
        
        notifyActivity();
        } //end of toggleGraphics()
    
    
    
    /**
     * Flips the on-screen label setting, runs the overlay sprite animation only while labels are
     * on, saves "dq_overlay_on" and sets the map reload flag.
     */
    public final void toggleOverlay(){
            ActivityReporter.playSoundEffect(activity,1);
            
            if (overlayOn==true){
                overlayOn=false;
                overlayAnimation.stop();
            
            } else {
                overlayOn=true;
                overlayAnimation.start();
            }
            
        boolean boolOverlay=overlayOn;
        MessageBuilder.putBoolean(preferences,"dq_overlay_on",boolOverlay);
        
        PreferenceReader.setMapReload(true,tempPreferences);
        
        updateLabels();
        
        notifyActivity();
    } //end of toggleOverlay()
    
    
    /**
     * Switches between English and Japanese. Any other stored language matches neither branch and
     * stays as it is, but it is still saved and the screen is still rebuilt.
     */
    public final void toggleLanguage(){
        ActivityReporter.playSoundEffect(activity,1);
        
        if (language.equals("English")){
            language="Japanese";
            
        } else {
            if (language.equals("Japanese")){
                language="English";
            }
        }
        
        String stringLanguage=language;
        //create an editor for preferences
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("dq_language",stringLanguage);
        editor.apply();
        
        PreferenceReader.setMapReload(true,tempPreferences);
        
        // applyLayoutSettings must run after language changes because sprites are chosen per
        // language. It replaces every animation drawable with a stopped one, which is why the
        // animations are restarted on the next line.
        applyLayoutSettings();
        
        setAnimationsRunning(true); //restart animations
        
        // updateLabels also reloads the flag image for the new language.
        updateLabels();
        notifyActivity();
    } //end of toggleLanguage()
    
    
    /**
     * Flips music, turning the music engine on or off through FlowUtils.setEnabled, and saves
     * "dq_music_on". Turning music on also stores "RESTART" as the current song in the temp store.
     */
    public final void toggleMusic(){
        if (musicOn==true){
            ActivityReporter.playSoundEffect(activity,1);
            FlowUtils.setEnabled(false); //stop music
            musicOn=false;
            musicAnimation.stop();
            
        } else {
            ActivityReporter.playSoundEffect(activity,1);
            FlowUtils.setEnabled(true);
            musicOn=true;
            musicAnimation.start();
            //set temp for RESTART
            PreferenceReader.saveCurrentSong(tempPreferences,"RESTART");
        }
            
        // The value is saved through MessageBuilder.putBoolean into the main store, under the key
        // onActivityCreated reads back through PreferenceReader.isMusicEnabled.
        boolean boolMusic=musicOn;
        MessageBuilder.putBoolean(preferences,"dq_music_on",boolMusic);
        
        // Clears the map reload flag, unlike the other toggles, which set it.
        PreferenceReader.setMapReload(false,tempPreferences);
        
        updateLabels();
        
        notifyActivity();
    } //end of toggleMusic()
    
    
    
    /**
     * Shows the "OPTIONS_REPORTING" prompt, then flips crash reporting. dialog.show does not
     * block, so the state changes right away, before the player answers.
     */
    public final void toggleCrashReporting(){
        ActivityReporter.playSoundEffect(activity,1);
        showMessageDialog("OPTIONS_REPORTING");
        
        // Crashlytics and Analytics collection are always switched together, and the sprite swaps
        // between reportingSprite1 and reportingSprite2, mirroring the choice made in
        // applyLayoutSettings.
        if (crashReportingOn==true){
            //stop crash reporting and analytics collection
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(false);
            crashReportingOn=false;
            binding.reportingSprite.setBackgroundResource(SpriteConfig.getInstance().reportingSprite2);
            
        } else {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true);
            crashReportingOn=true;
            binding.reportingSprite.setBackgroundResource(SpriteConfig.getInstance().reportingSprite1);
            
        }
            
        // The key "dq_crash_reporting_mode" is the one applyLayoutSettings and onActivityCreated
        // read. Unlike the graphics, overlay and language toggles, this method leaves the map
        // reload flag alone.
        boolean boolReporting=crashReportingOn;
        //create an editor for preferences
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean("dq_crash_reporting_mode",boolReporting);
        editor.apply();
        
        updateLabels();
        
        notifyActivity();
    } //end of toggleCrashReporting()
    
    
    
    /**
     * Sound state lives in DebugHelper.instance.soundEnabled. ensureInstance is called first so that
     * instance exists before it is written.
     */
    public final void toggleSound(){
        ActivityReporter.playSoundEffect(activity,1);
        
        if (soundOn==true){
            DebugHelper.ensureInstance();
            DebugHelper.instance.soundEnabled=false;
            soundOn=false;
            soundAnimation.stop();
            
        } else {
            DebugHelper.ensureInstance();
            DebugHelper.instance.soundEnabled=true;
            soundOn=true;
            soundAnimation.start();
        }
            
        // "dq_sound_on" is what onActivityCreated uses to seed DebugHelper.instance.soundEnabled
        // on the next start. This toggle does not touch the map reload flag.
        boolean boolSound=soundOn;
        //create an editor for preferences
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean("dq_sound_on",boolSound);
        editor.apply();
        
        updateLabels();
        
        notifyActivity();
    } //end of toggleSound()
    
    /**
     * Asks the host to restore its session state after a setting changes. If the host is not a
     * HostActivity, the ClassCastException is swallowed and nothing happens.
     */
    public final void notifyActivity(){
        try{
            ((HostActivity) activity).restoreSessionState();
            
        } catch (ClassCastException ce){
            //ignore
        }
        
    }
    
    /**
     * Starts or stops only the animations whose setting is currently on, so sprites for settings
     * that are off stay on their stopped frame. Graphics animates only in modes 1 and 2.
     */
    public final void setAnimationsRunning(boolean r_bool){
        try{
            
            //start all
        if (r_bool){
            //graphics animations
            if ((graphicsMode==1) || (graphicsMode==2)){
                graphicsAnimation.start();
            }
            //music animations
            if (musicOn){
                musicAnimation.start();
            }
            //overlay animations
            if (overlayOn){
                overlayAnimation.start();
            }
            //sound animations
            if (soundOn){
                soundAnimation.start();
            }
            
        } else {
            //stop all
            //graphics animations
            if ((graphicsMode==1) || (graphicsMode==2)){
                graphicsAnimation.stop();
            }
            //music animations
            if (musicOn){
                musicAnimation.stop();
            }
            //overlay animations
            if (overlayOn){
                overlayAnimation.stop();
            }
            //sound animations
            if (soundOn){
                soundAnimation.stop();
            }
        }
        
        } catch (NullPointerException ne){
            // A null animation field, for instance when applyLayoutSettings has not run yet, lands
            // here. Music is stopped, effect 2 plays, and the error text is handed to
            // ToastHelper.saveErrorAndRestart.
            ne.printStackTrace();
            FlowUtils.stopMusic();
            ActivityReporter.playSoundEffect(activity,2);
            ToastHelper.saveErrorAndRestart(activity,"DQOPTIONS FRAGMENT\nNULL POINTER EXCEPTION OCCURRED WHILE ATTEMPTING TO START ANIMATION!");
            
        }
        
    } //end of setAnimationsRunning()
    
    /**
     * Recomputes deviceType from the orientation, then takes screenWidth from the display size,
     * with deviceType choosing which coordinate is used. Insets are then reapplied.
     */
    public final void updateScreenMetrics(){
        Display displayMetrics=activity.getWindowManager().getDefaultDisplay();
        
        deviceType = FlowUtils.orientationIndex(activity);
        screenWidth = FlowUtils.coordinate(FlowUtils.size(displayMetrics),deviceType);
        
        updateInsets();
    }
    
    /**
     * Does nothing without a binding. When the root view has changed, for example after the view
     * was recreated, it detaches the listener from the old root and installs an InsetsListener
     * with code 8 on the new one. Otherwise it reapplies the root's current insets directly.
     */
    public final void updateInsets() {
        if (binding == null) return;
        
        FrameLayout rootView = binding.root;
        if (insetsLayout != rootView) {
            if (insetsLayout != null) {
                ViewCompat.setOnApplyWindowInsetsListener(insetsLayout, null);
            }
            insetsLayout = rootView;
            
            InsetsApplier.setListener(rootView,new InsetsListener(this,(byte) 8));
        } else {
            WindowInsetsCompat insets = InsetsApplier.getRootInsets(rootView);
            if (insets != null && binding != null) {
                InsetsApplier.applyInsets(binding.root,insets);
            }
        }
    }
    
    /**
     * Sets the header, button text and flag image for the current language and settings. A
     * language other than English or Japanese gets only the typeface, and a graphicsMode outside 0
     * to 2 leaves the graphics button text unchanged.
     */
    public final void updateLabels(){
        binding.headerText.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        
        if (language.equals("English")){
            binding.headerText.setText("OPTIONS");
            binding.headerText.setTextSize(20f);
            //control flag sizes
            if (screenWidth<480){
                RequestCreator request=Picasso.with(activity).load(DrawableIds.english_flags);
                request.resize(36,24);
                request.onlyScaleDown();
                request.config(Bitmap.Config.ARGB_8888);
                request.into(binding.languageSprite,null);
                
            } else
            if (screenWidth<=800){
                RequestCreator request=Picasso.with(activity).load(DrawableIds.english_flags);
                request.resize(85,48);
                request.onlyScaleDown();
                request.config(Bitmap.Config.ARGB_8888);
                request.into(binding.languageSprite,null);
                
            } else {
                //use default dimensions
                RequestCreator request=Picasso.with(activity).load(DrawableIds.english_flags);
                request.config(Bitmap.Config.ARGB_8888);
                request.into(binding.languageSprite,null);
            }
            
            binding.languageButton.setText("LANGUAGE\nENGLISH");
            if (crashReportingOn){
                binding.reportingButton.setText("CRASH REPORT\nON");
                
            } else {
                binding.reportingButton.setText("CRASH REPORT\nOFF");
            }
            
            if (overlayOn){
                binding.overlayButton.setText("LABELS\nON");
                
            } else {
                binding.overlayButton.setText("LABELS\nOFF");
            }
            
            
            if (musicOn){
                binding.musicButton.setText("MUSIC\nON");
                
            } else {
                binding.musicButton.setText("MUSIC\nOFF");
            }
            
            if (graphicsMode==0){
                binding.resolutionButton.setText("GRAPHICS\nLOW");
                
            } else
            if (graphicsMode==1){
                binding.resolutionButton.setText("GRAPHICS\nMEDIUM");
                
            } else if (graphicsMode==2) {
                binding.resolutionButton.setText("GRAPHICS\nHIGH");
            
            }
            
            if (soundOn){
                binding.soundButton.setText("SOUND\nON");
                
            } else {
                binding.soundButton.setText("SOUND\nOFF");
            }
            binding.returnButton.setText("RETURN");
            binding.returnButton.setTextSize(24f);
            
        } else {
            if (language.equals("Japanese")){
                binding.headerText.setText("オプション");
                binding.headerText.setTextSize(20f);
                
                if (screenWidth<480){
                    RequestCreator request=Picasso.with(activity).load(DrawableIds.japan_flag);
                    request.resize(36,24);
                    request.onlyScaleDown();
                    request.config(Bitmap.Config.ARGB_8888);
                    request.into(binding.languageSprite,null);
                    
                } else
                if (screenWidth<=800){                
                    RequestCreator request=Picasso.with(activity).load(DrawableIds.japan_flag);
                    request.resize(72,48);
                    request.onlyScaleDown();
                    request.config(Bitmap.Config.ARGB_8888);
                    request.into(binding.languageSprite,null);
                    
                } else {
                    //use default dimensions
                    RequestCreator request=Picasso.with(activity).load(DrawableIds.japan_flag);
                    request.config(Bitmap.Config.ARGB_8888);
                    request.into(binding.languageSprite,null);
                }
                // Only the Japanese branch sets the language button text size.
                binding.languageButton.setText("語\n日本語");
                binding.languageButton.setTextSize(17f);
                
                if (crashReportingOn){
                    binding.reportingButton.setText("リポート\nON");
                    
                } else {
                    binding.reportingButton.setText("リポート\nOFF");
                }
                
                if (overlayOn){
                    binding.overlayButton.setText("ラベル\nON");
                    
                } else {
                    binding.overlayButton.setText("ラベル\nOFF");
                }
                
                if (musicOn){
                    binding.musicButton.setText("音楽\nON");
                    
                } else {
                    binding.musicButton.setText("音楽\nOFF");
                }
                
                if (graphicsMode==0){
                    binding.resolutionButton.setText("グラフィクス\nLOW");
                    
                } else
                if (graphicsMode==1){
                    binding.resolutionButton.setText("グラフィクス\nMEDIUM");
                    
                } else if (graphicsMode==2) {
                    binding.resolutionButton.setText("グラフィクス\nHIGH");
                
                }
                
                if (soundOn){
                    binding.soundButton.setText("音\nON");
                    
                } else {
                    binding.soundButton.setText("音\nOFF");
                }
                binding.returnButton.setText("戻る");
                binding.returnButton.setTextSize(12f);
            }
        }
        
    } //end of updateLabels()
    
    /**
     * Loads every setting before any layout step, because applyLayoutSettings and updateLabels
     * read these fields.
     */
    @Override
    public final void onActivityCreated(Bundle b_r){
        super.onActivityCreated(b_r);
        
        activity=getActivity();
        preferences=activity.getSharedPreferences("dq_options",Context.MODE_PRIVATE); 
        
        // Defaults when nothing is saved: reporting on, graphics high, low RAM off, labels off,
        // sound on and textures supported.
        crashReportingOn=preferences.getBoolean("dq_crash_reporting_mode",true);
        graphicsMode=preferences.getInt("dq_graphics_mode",2);
        boolLowRamMode=preferences.getBoolean("dq_low_ram",false);
        musicOn = PreferenceReader.isMusicEnabled(preferences);
        language=PreferenceReader.getLanguage(preferences);
        overlayOn=preferences.getBoolean("dq_overlay_on",false);
        soundOn=preferences.getBoolean("dq_sound_on",true);
        textureSupport=preferences.getBoolean("dq_texture_support",true);
        
        // The selected game comes from the temp store, with "dq1_nes" as its default, and it
        // decides which sprites applyGameSprites picks.
        tempPreferences=activity.getSharedPreferences("dq_temps",Context.MODE_PRIVATE);
        selectedGame=tempPreferences.getString("dq_selected_game","dq1_nes");
        
        // The music engine and DebugHelper's sound flag are synced to the saved values, so they
        // match the screen even before any toggle is pressed.
        FlowUtils.setEnabled(PreferenceReader.isMusicEnabled(preferences));
        
        // sync sound state
        boolean initialSound = preferences.getBoolean("dq_sound_on",true);
        DebugHelper.ensureInstance();
        DebugHelper.instance.soundEnabled=initialSound;
        
        // Order matters here. Metrics must come before hiding and sizing, and applyLayoutSettings
        // must come before anything that uses the animation fields.
        updateScreenMetrics();
        hideSpritesOnSmallScreen();
        bindButtons();
        applyLayoutSettings();
        updateLabels();
        
        // dialogBinding is created only after the layout steps, so showMessageDialog needs this
        // method to have finished first.
        dialogBinding=new DialogBinding();

        notifyActivity();
    }
    
    /**
     * Reruns the layout pipeline for the new width and orientation using the in-memory settings.
     * Preferences are not read again. applyLayoutSettings swaps in new, stopped animation
     * drawables.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateScreenMetrics();
        hideSpritesOnSmallScreen();
        bindButtons();
        applyLayoutSettings();
        updateLabels();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle b_r) {
        // The layout's root must be a FrameLayout, because it is cast to one below.
        View view=inflater.inflate(LayoutIds.dg_options_fragment,viewGroup,false);
        // id always holds the most recently checked view id, so when a check fails, the error
        // after the nested block names the first missing view.
        int id=ViewIdConstants.dg_language_button_container;
        if ((TableLayout) ViewBindings.findChildViewById(view,id)!=null) {
            id=ViewIdConstants.dg_language_button_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view,id)!=null){
            id=ViewIdConstants.dg_language_sprite_container;
            if ((FrameLayout) ViewBindings.findChildViewById(view,id)!=null){
            id=ViewIdConstants.dg_music_button_container;
            if ((TableLayout) ViewBindings.findChildViewById(view,id)!=null) {
                id=ViewIdConstants.dg_music_button_layout;
                if ((LinearLayout) ViewBindings.findChildViewById(view,id)!=null){
                id=ViewIdConstants.dg_music_sprite_container;
                if ((FrameLayout) ViewBindings.findChildViewById(view,id)!=null){
            id=ViewIdConstants.dg_options_center_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view,id)!=null){
            LinearLayout centerLayoutContainer=ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_center_layout_container);
            // Several lookups in this chain (the center container, spacers, row 3 and some
            // containers) are fetched but never checked or passed on. Only the views given to
            // OptionsBinding below, together with the checked containers, decide success.
            FrameLayout rootLayout=(FrameLayout) view;
            
            id=ViewIdConstants.dg_options_menu_row_1;
            LinearLayout row1=ViewBindings.findChildViewById(view,id);
            if (row1!=null) {
                ImageView sprite_row1_1 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_menu_row_1_spacer);
                ImageView sprite_row1_2 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_menu_row_1_spacer_1);
                ImageView sprite_row1_3 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_menu_row_1_spacer_2);
                id=ViewIdConstants.dg_options_menu_row_2;
                if ((LinearLayout) ViewBindings.findChildViewById(view,id) != null) {
                    ImageView sprite_row2_1 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_menu_row_2_spacer);
                    ImageView sprite_row2_2 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_menu_row_2_spacer_1);
                    ImageView sprite_row2_3 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_menu_row_2_spacer_2);
                    LinearLayout row3 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_menu_row_3);
                    ImageView sprite_row3_1 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_menu_row_3_spacer);
                    id=ViewIdConstants.dg_options_text_bar_row;
                    LinearLayout textRow = ViewBindings.findChildViewById(view,id);
                    if (textRow != null) {
                        ImageView sprite_text_1 = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_text_bar_spacer_1);
                        LinearLayout textBarContainer = ViewBindings.findChildViewById(view,ViewIdConstants.dg_options_text_container);
                        id=ViewIdConstants.dg_options_top_layout;
                        if ((FrameLayout) ViewBindings.findChildViewById(view,id)!=null){
                            id=ViewIdConstants.dg_overlay_button_container;
                            if ((TableLayout) ViewBindings.findChildViewById(view,id)!=null) {
                                id=ViewIdConstants.dg_overlay_button_layout;
                                if ((LinearLayout) ViewBindings.findChildViewById(view,id)!=null){
                                id=ViewIdConstants.dg_reporting_button_container;
                                if ((TableLayout) ViewBindings.findChildViewById(view,id)!=null) {
                                    id=ViewIdConstants.dg_reporting_button_layout;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view,id)!=null){
                                    FrameLayout reportingContainer=ViewBindings.findChildViewById(view,ViewIdConstants.dg_reporting_sprite_container);
                                    id=ViewIdConstants.dg_resolution_button_container;
                                    TableLayout in_button_container=ViewBindings.findChildViewById(view,id);
                                    if (in_button_container!=null) {
                                        id=ViewIdConstants.dg_resolution_button_layout;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view,id)!=null){
                                            id=ViewIdConstants.dg_resolution_sprite_container;
                                            if ((FrameLayout) ViewBindings.findChildViewById(view,id)!=null){
                                            id=ViewIdConstants.dg_return_button_container;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view,id)!=null) {
                            id=ViewIdConstants.dg_sound_button_container;
                            if ((TableLayout) ViewBindings.findChildViewById(view,id)!=null) {
                                id=ViewIdConstants.dg_sound_button_layout;
                                if ((LinearLayout) ViewBindings.findChildViewById(view,id)!=null){
                                id=ViewIdConstants.dg_sound_sprite_container;
                                if ((FrameLayout) ViewBindings.findChildViewById(view,id)!=null){
                                    
                                //Get section
                            id=ViewIdConstants.dq_language_sprite;
                            ImageButton languageSprite=ViewBindings.findChildViewById(view,id);
                                if (languageSprite!=null){
                            id=ViewIdConstants.dq_music_sprite;
                            ImageButton musicSprite=ViewBindings.findChildViewById(view,id);
                                if (musicSprite!=null){
                            id=ViewIdConstants.dq_options_text_bar;
                            TextView textView=ViewBindings.findChildViewById(view,id);
                                if (textView!=null){
                            id=ViewIdConstants.dq_overlay_sprite;
                            ImageButton overlaySprite=ViewBindings.findChildViewById(view,id);
                                if (overlaySprite!=null){
                            id=ViewIdConstants.dq_overlay_sprite_container;
                            if ((FrameLayout) ViewBindings.findChildViewById(view,id)!=null){
                            id=ViewIdConstants.dq_reporting_sprite;
                            ImageButton reportingSprite=ViewBindings.findChildViewById(view,id);
                                if (reportingSprite!=null){
                            FrameLayout reportingSpriteContainer=ViewBindings.findChildViewById(view,ViewIdConstants.dq_reporting_sprite_container);
                            id=ViewIdConstants.dq_resolution_sprite;
                            ImageButton resolutionSprite=ViewBindings.findChildViewById(view,id);
                                if (resolutionSprite!=null){
                            id=ViewIdConstants.dq_sound_sprite;
                            ImageButton soundSprite=ViewBindings.findChildViewById(view,id);
                                if (soundSprite!=null){
                            id=ViewIdConstants.language_button;
                            Button languageButton=ViewBindings.findChildViewById(view,id);
                                if (languageButton!=null){
                            id=ViewIdConstants.music_button;
                            Button musicButton=ViewBindings.findChildViewById(view,id);
                                if (musicButton!=null){
                            id=ViewIdConstants.overlay_button;
                            Button overlayButton=ViewBindings.findChildViewById(view,id);
                                if (overlayButton!=null){
                            id=ViewIdConstants.reporting_button;
                            Button reportingButton=ViewBindings.findChildViewById(view,id);
                                if (reportingButton!=null){
                            id=ViewIdConstants.resolution_button;
                            Button resolutionButton=ViewBindings.findChildViewById(view,id);
                                if (resolutionButton!=null){
                            id=ViewIdConstants.return_button;
                            Button returnButton=ViewBindings.findChildViewById(view,id);
                                if (returnButton!=null){
                            id=ViewIdConstants.sound_button;
                            Button soundButton=ViewBindings.findChildViewById(view,id);
                                if (soundButton!=null){
                                    
                                    
                                    // Reached only when every checked view exists. The seventeen
                                    // views passed here are the only ones the rest of the fragment
                                    // reaches through binding.
                                    binding=new OptionsBinding(rootLayout,row1,textRow,languageSprite,musicSprite,textView,overlaySprite,reportingSprite,resolutionSprite,soundSprite,languageButton,musicButton,overlayButton,reportingButton,resolutionButton,returnButton,soundButton);
                                    return rootLayout;
                                } //sound button
                                } //return button
                                } //resolution button
                                } //reporting button
                                } //overlay button
                                } //music button
                                } //language button
                                } //sound sprite
                                } //resolution sprite
                                } //reporting sprite
                            } //overlay sprite container
                                } //overlay sprite
                                } //options text bar
                                } //music sprite
                                } //language sprite
                                } //sound sprite container
                                } //sound button layout
                            } //sound button container
                                            } //return button container
                                            } //resolution sprite container
                                        } //resolution button layout
                                    } //resolution button container
                                    } //reporting button layout
                                } //reporting button container
                                } //overlay button layout
                            } //overlay button container
                        } //options top layout
                    } //options text bar row
                } //options menu row 2
            } //options menu row 1
            } //center layout
                } //music sprite container
                }//music_button_layout
            } //music_button container
            } //language sprite container
            } //language button layout
        } //language button container
            
            //view binding failure
            ErrorLog.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The error is raised for the view named by id, and the fragment returns no view, so
        // binding stays null.
        return null;
    } //end of view binding block
    
        /**
         * Removes the insets listener and clears insetsLayout so the next updateInsets installs a
         * listener on the new root. binding is nulled after super, and later callers other than
         * updateInsets must not touch it.
         */
        @Override
        public final void onDestroyView() {
            //cleanup
            if (insetsLayout != null) {
                ViewCompat.setOnApplyWindowInsetsListener(insetsLayout, null);
                insetsLayout = null;
            }
            super.onDestroyView();
            binding=null;
        }
        
        @Override
        public final void onPause(){
            // Stops the running animations while the fragment is not visible. onResume starts the
            // same set again.
            super.onPause();
            setAnimationsRunning(false);
        }
    
        @Override
        public final void onResume(){
            super.onResume();
            // Animations restart according to the current settings, and insets are reapplied only
            // when a view binding exists.
            setAnimationsRunning(true);
            if (binding != null) {
                updateInsets();
            }
        }
    
    
        @Override
        public final void onViewCreated(View v, Bundle b_r){
            super.onViewCreated(v,b_r);

            try{
                // The TaskRunnable2 with code 3 is queued on the view and runs after this callback
                // returns. Because of that, this catch covers only a NullPointerException thrown
                // while posting, not one thrown inside the task.
                getView().post(new TaskRunnable2(this,(byte) 3));
                
            } catch (NullPointerException ne){
                ne.printStackTrace();
                // This follows the same recovery path as setAnimationsRunning: stop music, play
                // effect 2, then save the error and restart.
                FlowUtils.stopMusic();
                ActivityReporter.playSoundEffect(activity,2);
                ToastHelper.saveErrorAndRestart(activity,"DQOPTIONS FRAGMENT\nNULL POINTER EXCEPTION OCCURRED WHILE ATTEMPTING TO LOAD GAME SPRITES!");
            }
            
        }
    
}
