/*
 * Builds and runs a music-browser screen. onCreateView inflates the layout, checks and binds each
 * required child view, restores the current song, reads the language and calls setupViews.
 * setupViews sets the labels, sizes the scroll indicators to the screen width, builds the
 * per-platform filter list, sets up the song grid and restores its scroll position. The chosen
 * filter index and the song list position are kept in the "dq_temps" preferences, so they survive
 * each rebuild. buildFilterList must run before setupSongList because it sets filterList and
 * selectedFilter. Insets go through one listener tracked in insetsTarget.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.prirelin.dragongeo.Model.DQMusicFilter;
import com.prirelin.dragongeo.Model.DQSong;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Owns the music screen's view tree through binding. Most behaviour is reached through setupViews,
 * which runs on creation and again on every configuration change. Helpers such as
 * ButtonClickListener, SongScrollListener and InsetsListener receive this instance and call back
 * into its public methods.
 */
public class DqMusicFragment extends Fragment {
   
   /**
    * Holds the bound child views. It stays null if onCreateView fails a lookup, and it is reset to
    * null in onDestroyView. updateScrollArrows, attachInsetsListener and applyInsets check it
    * before touching views.
    */
   public FragmentMusicBinding binding;
   /**
    * Has one DQMusicFilter per game and platform pair, in the fixed order buildFilterList adds
    * them (21 entries), and selectedFilter indexes into it.
    */
   public ArrayList<DQMusicFilter> filterList;
   /**
    * A new instance is made on every setupViews call. onConfigurationChanged reads its first
    * visible position before the rebuild replaces it.
    */
   public SongGridLayoutManager songLayoutManager;
   /**
    * A horizontal manager for the filter strip. scrollToFilter uses it to find item views and to
    * jump with an offset.
    */
   public LinearLayoutManager filterLayoutManager;
   public FilterListAdapter filterAdapter;
   /**
    * The song shown in the current-song label and passed to each new SongListAdapter. It is
    * restored from saved state under "INSTANCE_CURRENT_SONG" and may stay null.
    */
   public DQSong currentSong;
   /**
    * Set from FlowUtils.orientationIndex in setupViews. A value of 0 gives an initial prefetch of
    * 4 grid items and any other value gives 2.
    */
   public int devicePerfClass;
   /**
    * Width value from FlowUtils.coordinate that picks the indicator size bands: up to 320, 321 to
    * 800, and 1440 or more.
    */
   public int screenWidthDp;
   /**
    * Index into filterList read from "dq_song_filter" in tempPrefs. Any negative or too-large
    * value is forced to 0, so it is always a valid index once buildFilterList has run.
    */
   public int selectedFilter;
   /**
    * First visible song position. It is written to "dq_song_list_position" before a configuration
    * rebuild and read back at the end of setupViews.
    */
   public int songListPosition;
   public boolean loaded = false;
   /**
    * The "dq_temps" store for the filter index and scroll position. It is assigned in onCreateView
    * before setupViews reads it.
    */
   public SharedPreferences tempPrefs;
   /**
    * Compared only with "Japanese". Any other value, including the "English" default, takes the
    * non-Japanese branch for labels, icons, platform labels and sort locale.
    */
   public String language = "English";
   /**
    * Assigned in onAttach. onCreateView and setupViews rely on it, so attach must come before view
    * creation.
    */
   public Context context;
   /**
    * The root view that now has the insets listener. It lets attachInsetsListener tell a first
    * registration from a repeat call, and it lets onDestroyView detach the listener.
    */
   public RelativeLayout insetsTarget;

   /**
    * Looks up each required child in a nested chain of null checks. viewId is updated just before
    * each lookup, so if a lookup fails it still holds that view's id for the error message below.
    * Setup only happens when every check passes.
    */
   @Override
   public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {     
      // attachToRoot is false because the fragment returns the view and does not add it to
      // viewGroup itself.
      View view = layoutInflater.inflate(LayoutIds.dg_music_fragment, viewGroup, false);

      // BIND EACH REQUIRED CHILD VIEW; THE ID OF THE FIRST MISSING ONE IS REPORTED BELOW
      int viewId = ViewIdConstants.dg_music_filter_recyclerview;
      // Each lookup searches the inflated tree by id. A null result skips all the nested blocks
      // and ends at the error report.
      RecyclerView filterRecycler = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
      if (filterRecycler != null) {
         viewId = ViewIdConstants.dg_music_recyclerview;
         RecyclerView songRecycler = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
         if (songRecycler != null) {
            viewId = ViewIdConstants.dg_return_button_container;
            // The return-button container is only checked for presence. It is not stored in the
            // binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
               viewId = ViewIdConstants.dq_music_bottom_indicator;
               ImageView bottomIndicator = (ImageView) ViewBindings.findChildViewById(view, viewId);
               if (bottomIndicator != null) {
                  viewId = ViewIdConstants.dq_music_container;
                  LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                  if (container != null) {
                     viewId = ViewIdConstants.dq_music_current_song;
                     TextView currentSongView = (TextView) ViewBindings.findChildViewById(view, viewId);
                     if (currentSongView != null) {
                        // The inflated root must itself be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        viewId = ViewIdConstants.dq_music_header;
                        TextView header = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (header != null) {
                           viewId = ViewIdConstants.dq_music_play_button;
                           ImageView playButton = (ImageView) ViewBindings.findChildViewById(view, viewId);
                           if (playButton != null) {
                              viewId = ViewIdConstants.dq_music_player_container;
                              LinearLayout playerContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                              if (playerContainer != null) {
                                 viewId = ViewIdConstants.dq_music_stop_button;
                                 ImageView stopButton = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                 if (stopButton != null) {
                                    // THE TOP BAR IS OPTIONAL
                                    ViewBindings.findChildViewById(view, ViewIdConstants.dq_music_top_bar);
                                    viewId = ViewIdConstants.dq_music_top_indicator;
                                    ImageView topIndicator = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (topIndicator != null) {
                                       viewId = ViewIdConstants.return_button;
                                       Button returnButton = (Button) ViewBindings.findChildViewById(view, viewId);
                                       if (returnButton != null) {
                                          // The binding is filled in locally and stored in the
                                          // field only after all checks pass, so a half-filled
                                          // binding is never seen by the other methods.
                                          FragmentMusicBinding localBinding = new FragmentMusicBinding();
                                          localBinding.root = root;
                                          localBinding.filterRecycler = filterRecycler;
                                          localBinding.songRecycler = songRecycler;
                                          localBinding.bottomIndicator = bottomIndicator;
                                          localBinding.container = container;
                                          localBinding.currentSong = currentSongView;
                                          localBinding.header = header;
                                          localBinding.playButton = playButton;
                                          localBinding.playerContainer = playerContainer;
                                          localBinding.stopButton = stopButton;
                                          localBinding.topIndicator = topIndicator;
                                          localBinding.returnButton = returnButton;
                                          // From here on, updateScrollArrows and applyInsets stop
                                          // returning early.
                                          binding = localBinding;

                                          // Runs before setupViews so the current-song label shows
                                          // the restored song. savedInstanceState is null on first
                                          // creation, which leaves currentSong as it was.
                                          if (savedInstanceState != null) currentSong = savedInstanceState.getParcelable("INSTANCE_CURRENT_SONG");      

                                          // The "dq_options" store is only used here to read the
                                          // language.
                                          SharedPreferences preferences = context.getSharedPreferences("dq_options", Context.MODE_PRIVATE);
                                          tempPrefs = context.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);
                                          // Must be set before setupViews, which branches on
                                          // language for text, sizes and filter icons.
                                          language = PreferenceReader.getLanguage(preferences);

                                          // Needs binding, tempPrefs, language and context to be
                                          // set already, in the order they are assigned above.
                                          setupViews();
                                          return (RelativeLayout) binding.root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached when any required lookup returned null. For example, if the header view is absent,
      // viewId equals dq_music_header and getResourceName turns it into a readable resource name
      // for the message.
      ErrorLog.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
      // Returns null after raising the error instead of a view.
      return null;
   }
   
   /**
    * Re-registers or re-applies window insets each time the fragment resumes. The binding check
    * covers the case where onCreateView did not finish binding.
    */
   @Override
   public final void onResume() {
      super.onResume();
      // On the same root this goes to the branch that applies the current root insets directly.
      if (binding != null) attachInsetsListener();
   }

   /**
    * Only the current song goes into the saved-state bundle. The filter index and scroll position
    * are kept in tempPrefs.
    */
   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // A null song is not written, so the restore in onCreateView reads back whatever
      // getParcelable returns for an absent key.
      if (currentSong != null) outState.putParcelable("INSTANCE_CURRENT_SONG", currentSong);
   }

   /**
    * Detaches the insets listener from the old root before the binding is dropped, so no inset
    * callback reaches this fragment through a destroyed view.
    */
   @Override
   public final void onDestroyView() {
      if (insetsTarget != null) {
         // Passing null to setOnApplyWindowInsetsListener removes the listener from that view.
         ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, null);
         // Cleared so the next attachInsetsListener call treats the new root as a first
         // registration.
         insetsTarget = null;
      }
      // After this, updateScrollArrows, attachInsetsListener and applyInsets return without
      // touching views.
      binding = null;
      // The super call comes last, after the fragment's own view references are released.
      super.onDestroyView();
   }

   /**
    * Keeps the attach context for the preference lookups and adapters used later.
    */
   @Override
   public final void onAttach(final Context c) {
      super.onAttach(c);
      // Stored before any view creation, which is where it is first read.
      context = c; 
   }

   /**
    * Rebuilds the whole screen on a configuration change, such as rotation, without recreating the
    * fragment. It saves the scroll position first, because setupViews makes a new layout manager
    * and reads the position back from tempPrefs.
    */
   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Taken from the current layout manager before setupViews replaces it. For example, if row
      // 12 is at the top, 12 is saved.
      songListPosition = songLayoutManager.findFirstVisibleItemPosition();
      SharedPreferences.Editor tempEditor = tempPrefs.edit();
      // apply() updates the in-memory preference values at once, so the getInt near the end of
      // setupViews already sees the new position.
      tempEditor.putInt("dq_song_list_position", songListPosition).apply();
      
      // Re-reads the language so a changed "dq_options" value takes effect in this rebuild.
      SharedPreferences preferences = context.getSharedPreferences("dq_options", Context.MODE_PRIVATE);
      // Reassigns tempPrefs to the same named store used in onCreateView.
      tempPrefs = context.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);
      language = PreferenceReader.getLanguage(preferences);

      // Runs with the same binding, so attachInsetsListener inside it takes the branch that
      // applies the current insets directly.
      setupViews();
   }
   
   /**
    * Configures every bound view. The order is screen metrics and insets, localized text, click
    * listeners, indicator animations and sizes, the filter list, the song grid manager,
    * decorations, the adapter and finally scroll restore. The adapter must exist before the scroll
    * restore, which reads its item count.
    */
   public final void setupViews() {

      // CALCULATE THE SCREEN WIDTH FOR VIEW SIZING/POSITIONING AS RELATED TO DEVICE PRESETS
      Display display = getActivity().getWindowManager().getDefaultDisplay();
      // The result feeds both the width calculation below and the prefetch count choice later in
      // this method.
      devicePerfClass = FlowUtils.orientationIndex(context);
      // FlowUtils.size receives the default display of the activity's window manager, and the
      // result is combined with devicePerfClass to give screenWidthDp.
      screenWidthDp = FlowUtils.coordinate(FlowUtils.size(display), devicePerfClass);
      // On the first call this registers the listener on the root. On later calls with the same
      // root it re-applies the current insets so list padding and player margins are set again.
      attachInsetsListener();
      
      // An exact match of "Japanese" selects the Japanese song name and labels with sizes 18, 18
      // and 12. Anything else uses the English name and sizes 20, 20 and 24. With no current song
      // the label is set to an empty string.
      if (language.equals("Japanese")) {
         ((TextView) binding.currentSong).setText(currentSong != null ? currentSong.getSongNameJp() : "");
         ((TextView) binding.header).setText("\u97F3\u697D");
         ((Button) binding.returnButton).setText("\u623B\u308B");
         ((TextView) binding.currentSong).setTextSize(18);
         ((TextView) binding.header).setTextSize(18);
         ((Button) binding.returnButton).setTextSize(12);
      } else {
         ((TextView) binding.currentSong).setText(currentSong != null ? currentSong.getSongNameEn() : "");
         ((TextView) binding.header).setText("MUSIC");
         ((Button) binding.returnButton).setText("RETURN");
         ((TextView) binding.currentSong).setTextSize(20);
         ((TextView) binding.header).setTextSize(20);
         ((Button) binding.returnButton).setTextSize(24);
      }

      ((TextView) binding.currentSong).setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
      ((TextView) binding.header).setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
      ((Button) binding.returnButton).setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
      ((TextView) binding.currentSong).setShadowLayer(4, 2, 2, Color.BLACK);
      ((TextView) binding.header).setShadowLayer(4, 2, 2, Color.BLACK);
      ((Button) binding.returnButton).setShadowLayer(4, 2, 2, Color.BLACK);
      // The header's visibility comes from a boolean resource, so resource qualifiers decide it
      // per configuration. GONE also removes the header's space from the layout.
      boolean showHeader = getResources().getBoolean(BoolIds.dq_music_show_header);
      ((TextView) binding.header).setVisibility(showHeader ? View.VISIBLE : View.GONE);

      // SET UP CLICK LISTENERS
      ((Button) binding.returnButton).setOnClickListener(new ButtonClickListener(this, (byte)2));
      ((ImageView) binding.topIndicator).setOnClickListener(new ButtonClickListener(this, (byte)3));
      ((ImageView) binding.bottomIndicator).setOnClickListener(new ButtonClickListener(this, (byte)4));
      ((ImageView) binding.playButton).setOnClickListener(new ButtonClickListener(this, (byte)0));
      ((ImageView) binding.stopButton).setOnClickListener(new ButtonClickListener(this, (byte)1));

      // SET EACH ANIMATED IMAGE VIEW'S BACKGROUND AS A DRAWABLE, THEN CASTING THE VIEW'S BACKGROUND TO AN ANIMATION DRAWABLE FOR USE LATER
      ((ImageView) binding.topIndicator).setBackgroundResource(DrawableIds.dg_list_top_indicator_active);
      // Setting the background first and then reading it back gives the drawable the view actually
      // holds. The resource must be an animation list or this cast throws ClassCastException.
      AnimationDrawable topIndicator = (AnimationDrawable) ((ImageView) binding.topIndicator).getBackground();
      
      ((ImageView) binding.bottomIndicator).setBackgroundResource(DrawableIds.dg_list_botttom_indicator_active);
      // Same pattern for the bottom indicator. Both drawables are started later through posted
      // AnimationStarter tasks.
      AnimationDrawable bottomIndicator = (AnimationDrawable) ((ImageView) binding.bottomIndicator).getBackground();
      
      // OBTAIN THE LAYOUT PARAMETERS FOR EACH ANIMATED IMAGE VIEW IN ITS PARENT CONTAINER
      ViewGroup.LayoutParams topIndicatorParams = ((ImageView) binding.topIndicator).getLayoutParams();
      // These params objects are changed in place and then set back, so the new width and height
      // take effect.
      ViewGroup.LayoutParams bottomIndicatorParams = ((ImageView) binding.bottomIndicator).getLayoutParams();
      
      // UPDATE THE VIEW SIZES BASED ON SCREEN SIZE; OTHER SIZES KEEP THE DEFAULT
      if (screenWidthDp <= 320) {
         
         // LayoutParams sizes are in pixels. For a width of 320 or less both indicators become 16
         // by 9. For example, 300 gives 16 by 9.
         topIndicatorParams.width = 16;
         topIndicatorParams.height = 9;
         bottomIndicatorParams.width = 16;
         bottomIndicatorParams.height = 9;

         ((ImageView) binding.topIndicator).setLayoutParams(topIndicatorParams);
         ((ImageView) binding.bottomIndicator).setLayoutParams(bottomIndicatorParams);
                 
      } else if (screenWidthDp > 320 && screenWidthDp <= 800) {
         
         // The band from 321 to 800 gives 25 by 14. For example, a width of 600 lands here.
         topIndicatorParams.width = 25;
         topIndicatorParams.height = 14;
         bottomIndicatorParams.width = 25;
         bottomIndicatorParams.height = 14;

         ((ImageView) binding.topIndicator).setLayoutParams(topIndicatorParams);
         ((ImageView) binding.bottomIndicator).setLayoutParams(bottomIndicatorParams);
         
      } else if (screenWidthDp >= 1440) {
         
         // Widths of 1440 or more give 70 by 42. Widths from 801 to 1439 match no branch and keep
         // the layout's own size.
         topIndicatorParams.width = 70;
         topIndicatorParams.height = 42;
         bottomIndicatorParams.width = 70;
         bottomIndicatorParams.height = 42;

         ((ImageView) binding.topIndicator).setLayoutParams(topIndicatorParams);
         ((ImageView) binding.bottomIndicator).setLayoutParams(bottomIndicatorParams);
         
      }
      
      // START THE TOP AND BOTTOM INDICATOR ANIMATIONS
      try {
         ((ImageView) binding.topIndicator).post(new AnimationStarter(topIndicator, (byte)0));
         ((ImageView) binding.bottomIndicator).post(new AnimationStarter(bottomIndicator, (byte)1));
      } catch (NullPointerException e) {
         // If starting the animations fails, the music stops, the curse sound plays, and the error
         // is saved for the splash screen, which the app restarts at. The rest of setupViews still runs.
         e.printStackTrace();
         // The first step of the error path once an animation task could not be posted.
         FlowUtils.stopMusic();
         DebugHelper.ensureInstance();
         DqNotice errorHandler = new DqNotice();
         errorHandler.soundId = StringIds.dq_curse;
         errorHandler.show(this.context);
         // The message passed here identifies this screen and the animation failure.
         ToastHelper.saveErrorAndRestart(this.getActivity(), "DQMUSIC FRAGMENT\nNULL POINTER EXCEPTION OCCURRED WHILE ATTEMPTING TO START ANIMATIONS!");
      }
      
      // Must run before setupSongList, which reads filterList at selectedFilter, both set by this
      // call.
      buildFilterList();

      // The column count comes from an integer resource and is used both for the grid manager and
      // for whether spacing decoration is added.
      int numColumns = getResources().getInteger(IntegerIds.dq_music_list_columns);
      // A fresh manager is built on every setupViews call. The old one is replaced when it is set
      // on the recycler below.
      songLayoutManager = new SongGridLayoutManager(this, getActivity(), numColumns);
      // Prefetch lets the grid lay out items ahead of scrolling, with the first pass count chosen
      // just below.
      songLayoutManager.setItemPrefetchEnabled(true);
      
      // devicePerfClass 0 prefetches 4 items on first layout and every other value prefetches 2.
      if (devicePerfClass == 0) songLayoutManager.setInitialPrefetchItemCount(4);
      else songLayoutManager.setInitialPrefetchItemCount(2);
      
      ((RecyclerView) binding.songRecycler).setLayoutManager(songLayoutManager);

      ((RecyclerView) binding.songRecycler).setHasFixedSize(true);
      ((RecyclerView) binding.songRecycler).setDrawingCacheEnabled(true);
      ((RecyclerView) binding.songRecycler).setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

      // Decorations from an earlier setupViews call are removed first. Without this, each
      // configuration change would add another SongSpacingDecoration and widen the gaps.
      RecyclerView recycler = (RecyclerView) binding.songRecycler;
      // Always removes index 0 until none remain, since removal shifts the remaining decorations
      // down.
      while (recycler.getItemDecorationCount() > 0) {
         recycler.removeItemDecorationAt(0);
      }

      // A single column gets no spacing decoration.
      if (numColumns > 1) {
         // Read in pixels and passed with the column count so the decoration can space the
         // columns.
         int spacing = getResources().getDimensionPixelSize(DimenIds.dq_music_list_column_spacing);
         // Only one decoration is present after this, because the loop above cleared the others.
         recycler.addItemDecoration(new SongSpacingDecoration(spacing, numColumns));
      }
      
      // SET SCROLL LISTENER
      ((RecyclerView) binding.songRecycler).addOnScrollListener(new SongScrollListener(this));
      
      // SET SONG LIST ADAPTER
      setupSongList();
      
      // obtain and set scroll position
      songListPosition = tempPrefs.getInt("dq_song_list_position", 0);
      // Position 0 is the default and needs no scroll. A saved position at or past the current
      // list's item count is ignored. For example, a saved 40 with a 25-song filter leaves the
      // list at the top.
      if(songListPosition > 0)
         if(songListPosition < ((RecyclerView) binding.songRecycler).getAdapter().getItemCount())
            ((RecyclerView) binding.songRecycler).scrollToPosition(songListPosition);
      
   }
   
   /**
    * Builds the 21 filters in a fixed order, one per game and platform pair, with icons and
    * platform labels picked by language. Some lists are filled here through GameSongSet or
    * DQSong.Builder and others come from SongCatalog or HexCodec. Every list is then sorted for
    * the current language. The saved filter index is clamped, and a horizontal adapter is attached
    * to the filter recycler. A TaskRunnable2 is then posted to that recycler so it runs after the
    * current setup pass.
    */
   public final void buildFilterList() {
      
      // Computed once and used for icons, platform labels, the sort locale and the comparator.
      boolean isJapanese = this.language.equals("Japanese");
      // Local until filled and sorted. Only then is it published to filterList.
      final ArrayList<DQMusicFilter> dataList = new ArrayList<>();
      
      // DRAGON WARRIOR (NES) FILTER
      final int icon1 = isJapanese ? DrawableIds.dq1_fc_logo : DrawableIds.dw1_nes_logo;
      // The platform label shown on the filter item differs by language. This pattern repeats for
      // most filters below.
      final String platform1 = isJapanese ? "FC" : "NES";
      // The constructor takes the game's English and Japanese titles, platform names and year. The
      // order of the addSong calls that follow does not decide display order, because every list
      // is re-sorted at the end of this method.
      final GameSongSet game1 = new GameSongSet("Dragon Warrior", " \u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8", "Nintendo", "\u30D5\u30A1\u30DF\u30B3\u30F3", "1986");
      game1.addSong("dq1_nes_overture_march", "Overture March", "\u5E8F\u66F2");
      game1.addSong("dq1_nes_chateau_ladutorm", "Chateau Ladutorm", "\u30E9\u30C0\u30C8\u30FC\u30E0\u57CE");
      game1.addSong("dq1_nes_people", "People", "\u8857\u306E\u4EBA\u3005");
      game1.addSong("dq1_nes_unknown_world", "Unknown World", "\u5E83\u91CE\u3092\u884C\u304F");
      game1.addSong("dq1_nes_dungeon", "Dungeon", "\u6D1E\u7A9F");
      game1.addSong("dq1_nes_dungeon_floor_2", "Dungeon (Floor 2)", "\u6D1E\u7A9F\uFF08\u7B2C2\u968E\u5C64\uFF09");
      game1.addSong("dq1_nes_dungeon_floor_3", "Dungeon (Floor 3)", "\u6D1E\u7A9F\uFF08\u7B2C3\u968E\u5C64\uFF09");
      game1.addSong("dq1_nes_dungeon_floor_4", "Dungeon (Floor 4)", "\u6D1E\u7A9F\uFF08\u7B2C4\u968E\u5C64\uFF09");
      game1.addSong("dq1_nes_dungeon_floor_5", "Dungeon (Floor 5)", "\u6D1E\u7A9F\uFF08\u7B2C5\u968E\u5C64\uFF09");
      game1.addSong("dq1_nes_dungeon_floor_6", "Dungeon (Floor 6)", "\u6D1E\u7A9F\uFF08\u7B2C6\u968E\u5C64\uFF09");
      game1.addSong("dq1_nes_dungeon_floor_7", "Dungeon (Floor 7)", "\u6D1E\u7A9F\uFF08\u7B2C7\u968E\u5C64\uFF09");
      game1.addSong("dq1_nes_dungeon_floor_8", "Dungeon (Floor 8)", "\u6D1E\u7A9F\uFF08\u7B2C8\u968E\u5C64\uFF09");
      game1.addSong("dq1_nes_fight", "Fight", "\u6226\u95D8");
      game1.addSong("dq1_nes_king_dragon", "King Dragon", "\u7ADC\u738B");
      game1.addSong("dq1_nes_finale", "Finale", "\u30D5\u30A3\u30CA\u30FC\u30EC");
      game1.addSong("dq1_nes_rainbow_bridge_silver_harp", "Rainbow Bridge (Silver Harp)", "\u8679\u306E\u304B\u3051\u6A4B\uFF08\u9280\u306E\u7AEA\u7434\uFF09");
      game1.addSong("dq1_nes_fairy_flute", "Fairy Flute", "\u306D\u3080\u308A\u306E\u7B1B");
      game1.addSong("dq1_nes_rainbow_staff", "Rainbow Staff", "\u8679\u306E\u6756");
      game1.addSong("dq1_nes_death", "Death", "\u6B7B");
      game1.addSong("dq1_nes_inn", "Inn", "\u5BBF\u5C4B");
      game1.addSong("dq1_nes_gwaelins_love", "Gwaelin's Love", "\u30ED\u30FC\u30E9\u306E\u611B");
      game1.addSong("dq1_nes_curse", "Curse", "\u546A");
      game1.addSong("dq1_nes_victory", "Victory", "\u52DD\u5229");
      game1.addSong("dq1_nes_level_up", "Level Up", "\u30EC\u30D9\u30EB\u30FB\u30A2\u30C3\u30D7");
      // Each filter is given its icon, label and the song list from game1.songs.
      dataList.add(new DQMusicFilter(icon1, platform1, game1.songs));

      // DRAGON QUEST (MOBILE) FILTER
      final int icon2 = isJapanese ? DrawableIds.dq1_gb_logo : DrawableIds.dq1_aios_logo_en;
      // Label for the mobile filter, chosen by language like the others.
      final String platform2 = isJapanese ? "\u30B9\u30DE\u30DB" : "MOBILE";
      // Filled by hand with DQSong.Builder instead of a GameSongSet.
      final LinkedList<DQSong> dqlp = new LinkedList<>();
      // CountryCodes.withComposerAndPlatform takes the partly built builder plus four strings and
      // returns an object on which setSongYear and build finish the song.
      dqlp.add(CountryCodes.withComposerAndPlatform(
            new DQSong.Builder().setSongNameEn("Unknown World").setSongNameJp("\u5E83\u91CE\u3092\u884C\u304F").setGameNameEn("Dragon Quest").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8").setSongComposerEn("Koichi Sugiyama"), 
            "\u6919\u5C71 \u6D69\u4E00", "Android / iOS", "\u30A2\u30F3\u30C9\u30ED\u30A4\u30C9 / \u30A2\u30A4\u30AA\u30FC\u30A8\u30B9", "dq1_aios_unknown_world"
            ).setSongYear("2014").build());
      // This filter holds a single song.
      dataList.add(new DQMusicFilter(icon2, platform2, dqlp));

      // DRAGON WARRIOR II (NES) FILTER
      final int icon3 = isJapanese ? DrawableIds.dq2_fc_logo : DrawableIds.dw2_nes_logo;
      // Same language-dependent label rule as the first filter.
      final String platform3 = isJapanese ? "FC" : "NES";
      // Shared game details for every addSong call below.
      final GameSongSet game3 = new GameSongSet("Dragon Warrior II", "\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8II \u60AA\u970A\u306E\u795E\u3005", "Nintendo", "\u30D5\u30A1\u30DF\u30B3\u30F3", "1987");
      game3.addSong("dq2_nes_dragon_quest_march", "Dragon Quest March", "\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8\u30FB\u30DE\u30FC\u30C1");
      game3.addSong("dq2_nes_only_lonely_boy", "Only Lonely Boy", "Love Song \u63A2\u3057\u3066");
      game3.addSong("dq2_nes_chateau", "Chateau", "\u738B\u57CE");
      game3.addSong("dq2_nes_town", "Town", "\u8857\u306E\u8CD1\u308F\u3044");
      game3.addSong("dq2_nes_a_lonely_youth", "Distant Journey", "\u9065\u304B\u306A\u308B\u65C5\u8DEF");
      game3.addSong("dq2_nes_fright_in_dungeon", "Fright in Dungeon", "\u6050\u6016\u306E\u5730\u4E0B\u6D1E");
      game3.addSong("dq2_nes_devils_tower", "Devil's Tower", "\u9B54\u306E\u5854");
      game3.addSong("dq2_nes_requiem", "Requiem", "\u30EC\u30AF\u30A4\u30A8\u30E0");
      game3.addSong("dq2_nes_holy_shrine", "Holy Shrine", "\u8056\u306A\u308B\u307B\u3053\u3089");
      game3.addSong("dq2_nes_endless_world", "Endless World", "\u679C\u3066\u3057\u306A\u304D\u4E16\u754C");
      game3.addSong("dq2_nes_unknown_world", "Unknown World", "\u5E83\u91CE\u3092\u884C\u304F");
      game3.addSong("dq2_nes_beyond_the_waves", "Beyond the Waves", "\u6D77\u539F\u3092\u884C\u304F");
      game3.addSong("dq2_nes_deathfight", "Deathfight", "\u6226\u3044");
      game3.addSong("dq2_nes_dead_or_alive", "Dead or Alive", "\u6B7B\u3092\u8CED\u3057\u3066");
      game3.addSong("dq2_nes_my_road_my_journey", "My Road, My Journey", "\u3053\u306E\u9053\u308F\u304C\u65C5");
      game3.addSong("dq2_nes_victory", "Victory", "\u52DD\u5229");
      game3.addSong("dq2_nes_level_up", "Level Up", "\u30EC\u30D9\u30EB\u30FB\u30A2\u30C3\u30D7");
      game3.addSong("dq2_nes_curse", "Curse", "\u546A\u3044\u306E\u30E2\u30C1\u30FC\u30D5");
      game3.addSong("dq2_nes_church", "Church", "\u6559\u4F1A");
      game3.addSong("dq2_nes_inn", "Inn", "\u5BBF\u5C4B");
      game3.addSong("dq2_nes_echoing_flute", "Echoing Flute", "\u3084\u307E\u3073\u3053\u306E\u7B1B");
      game3.addSong("dq2_nes_echoing_flute_echo", "Echoing Flute (Echo)", "\u3084\u307E\u3073\u3053\u306E\u7B1B\uFF08\u3053\u3060\u307E\uFF09");
      game3.addSong("dq2_nes_lottery_success", "Lottery Success", "\u798F\u5F15\u306E\u3042\u305F\u308A");
      game3.addSong("dq2_nes_encounter", "Encounter", "\u51FA\u4F1A\u3044");
      game3.addSong("dq2_nes_charm_of_rubiss", "Charm of Rubiss", "\u30EB\u30D3\u30B9\u306E\u5B88\u308A");
      // Appended as the third filter. Filter order is fixed by these add calls and is what the
      // saved "dq_song_filter" index refers to.
      dataList.add(new DQMusicFilter(icon3, platform3, game3.songs));

      // DRAGON QUEST I/II (SNES) FILTER
      final int icon4 = DrawableIds.dq1_2_sfc_logo;
      // The label and icon are the same in both languages for this filter.
      final String platform4 = "SFC";
      // One GameSongSet collects songs with resource names from two prefixes, all under one
      // filter.
      final GameSongSet game4 = new GameSongSet("Dragon Quest I.II", "\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8I\u30FBII", "Super Famicom", "\u30B9\u30FC\u30D1\u30FC\u30D5\u30A1\u30DF\u30B3\u30F3", "1993");
      game4.addSong("dq12_sfc_overture_march", "Overture March", "\u5E8F\u66F2");
      game4.addSong("dq1_sfc_people_name_entry", "People (Name Entry)", "\u8857\u306E\u4EBA\u3005\uFF08\u540D\u524D\u5165\u529B\uFF09");
      game4.addSong("dq1_sfc_chateau_ladutorm", "Chateau Ladutorm", "\u30E9\u30C0\u30C8\u30FC\u30E0\u57CE");
      game4.addSong("dq1_sfc_people", "People", "\u8857\u306E\u4EBA\u3005");
      game4.addSong("dq1_2_sfc_unknown_world", "Unknown World", "\u5E83\u91CE\u3092\u884C\u304F");
      game4.addSong("dq1_sfc_fight", "Fight", "\u6226\u95D8");
      game4.addSong("dq1_sfc_death", "Death", "\u6B7B");
      game4.addSong("dq1_sfc_dungeon_medley", "Dungeon (Medley)", "\u6D1E\u7A9F\uFF08\u30E1\u30C9\u30EC\u30FC\uFF09");
      game4.addSong("dq1_sfc_dungeon", "Dungeon", "\u6D1E\u7A9F");
      game4.addSong("dq1_sfc_dungeon_floor_2", "Dungeon (Floor 2)", "\u6D1E\u7A9F\uFF08\u7B2C2\u968E\u5C64\uFF09");
      game4.addSong("dq1_sfc_dungeon_floor_3", "Dungeon (Floor 3)", "\u6D1E\u7A9F\uFF08\u7B2C3\u968E\u5C64\uFF09");
      game4.addSong("dq1_sfc_dungeon_floor_4", "Dungeon (Floor 4)", "\u6D1E\u7A9F\uFF08\u7B2C4\u968E\u5C64\uFF09");
      game4.addSong("dq1_sfc_gwaelins_love", "Gwaelin's Love", "\u30ED\u30FC\u30E9\u306E\u611B");
      game4.addSong("dq1_sfc_rainbow_staff", "Rainbow Staff", "\u8679\u306E\u6756");
      game4.addSong("dq1_sfc_dungeon_floor_5", "Dungeon (Floor 5)", "\u6D1E\u7A9F\uFF08\u7B2C5\u968E\u5C64\uFF09");
      game4.addSong("dq1_sfc_king_dragon", "King Dragon", "\u7ADC\u738B");
      game4.addSong("dq1_sfc_finale", "Finale", "\u30D5\u30A3\u30CA\u30FC\u30EC");
      game4.addSong("dq1_sfc_victory", "Victory", "\u52DD\u5229");
      game4.addSong("dq1_sfc_level_up", "Level Up", "\u30EC\u30D9\u30EB\u30FB\u30A2\u30C3\u30D7");
      game4.addSong("dq1_sfc_inn", "Inn", "\u5BBF\u5C4B");
      game4.addSong("dq1_sfc_important_item_found", "Important Item Found", "\u91CD\u8981\u30A2\u30A4\u30C6\u30E0\u767A\u898B");
      game4.addSong("dq1_sfc_curse", "Curse", "\u546A");
      game4.addSong("dq1_sfc_fairy_flute", "Fairy Flute", "\u306D\u3080\u308A\u306E\u7B1B");
      game4.addSong("dq1_sfc_rainbow_bridge_silver_harp", "Rainbow Bridge (Silver Harp)", "\u8679\u306E\u304B\u3051\u6A4B\uFF08\u9280\u306E\u7AEA\u7434\uFF09");
      game4.addSong("dq2_sfc_only_lonely_boy", "Only Lonely Boy", "Love Song \u63A2\u3057\u3066");
      game4.addSong("dq2_sfc_pastoral_catastrophe", "Pastoral ~ Catastrophe", "\u30D1\u30B9\u30C8\u30E9\u30FC\u30EB\uFF5E\u30AB\u30BF\u30B9\u30C8\u30ED\u30D5");
      game4.addSong("dq2_sfc_requiem", "Requiem", "\u30EC\u30AF\u30A4\u30A8\u30E0");
      game4.addSong("dq2_sfc_chateau", "Chateau", "\u738B\u57CE");
      game4.addSong("dq2_sfc_a_lonely_youth", "Distant Journey", "\u9065\u304B\u306A\u308B\u65C5\u8DEF");
      game4.addSong("dq2_sfc_deathfight", "Deathfight", "\u6226\u3044");
      game4.addSong("dq2_sfc_town", "Town", "\u8857\u306E\u8CD1\u308F\u3044");
      game4.addSong("dq2_sfc_fright_in_dungeon", "Fright in Dungeon", "\u6050\u6016\u306E\u5730\u4E0B\u6D1E");
      game4.addSong("dq2_sfc_encounter", "Encounter", "\u51FA\u4F1A\u3044");
      game4.addSong("dq2_sfc_holy_shrine", "Holy Shrine", "\u8056\u306A\u308B\u307B\u3053\u3089");
      game4.addSong("dq2_sfc_endless_world", "Endless World", "\u679C\u3066\u3057\u306A\u304D\u4E16\u754C");
      game4.addSong("dq2_sfc_devils_tower", "Devil's Tower", "\u9B54\u306E\u5854");
      game4.addSong("dq2_sfc_beyond_the_waves", "Beyond the Waves", "\u6D77\u539F\u3092\u884C\u304F");
      game4.addSong("dq2_sfc_charm_of_rubiss", "Charm of Rubiss", "\u30EB\u30D3\u30B9\u306E\u5B88\u308A");
      game4.addSong("dq2_sfc_dead_or_alive", "Dead or Alive", "\u6B7B\u3092\u8CED\u3057\u3066");
      game4.addSong("dq2_sfc_my_road_my_journey", "My Road, My Journey", "\u3053\u306E\u9053\u308F\u304C\u65C5");
      game4.addSong("dq2_sfc_inn", "Inn", "\u5BBF\u5C4B");
      game4.addSong("dq2_sfc_lottery_success", "Lottery Success", "\u798F\u5F15\u306E\u3042\u305F\u308A");
      game4.addSong("dq2_sfc_church", "Church", "\u6559\u4F1A");
      game4.addSong("dq2_sfc_echoing_flute", "Echoing Flute", "\u3084\u307E\u3073\u3053\u306E\u7B1B");
      game4.addSong("dq2_sfc_echoing_flute_echo", "Echoing Flute (Echo)", "\u3084\u307E\u3073\u3053\u306E\u7B1B\uFF08\u3053\u3060\u307E\uFF09");
      // Becomes filter index 3.
      dataList.add(new DQMusicFilter(icon4, platform4, game4.songs));

      // DRAGON QUEST I/II (GBC) FILTER
      final int icon5 = isJapanese ? DrawableIds.dq1_2_gbc_logo : DrawableIds.dw1_2_gbc_logo;
      // The label is fixed, but the icon still depends on language.
      final String platform5 = "GBC";
      // Same pattern. Its songs go into filter index 4.
      final GameSongSet game5 = new GameSongSet("Dragon Warrior I.II", "\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8I\u30FBII", "Game Boy Color", "\u30B2\u30FC\u30E0\u30DC\u30FC\u30A4\u30AB\u30E9\u30FC", "1999");
      game5.addSong("dq12_gb_church", "Church", "\u6559\u4F1A");
      game5.addSong("dq12_gb_curse", "Curse", "\u546A");
      game5.addSong("dq12_gb_death", "Death", "\u6B7B");
      game5.addSong("dq12_gb_it_appeared_1", "It Appeared! 1", "\u51FA\u305F\uFF011");
      game5.addSong("dq12_gb_it_appeared_2", "It Appeared! 2", "\u51FA\u305F\uFF012");
      game5.addSong("dq2_gb_jackpot_fanfare", "Jackpot Fanfare", "\u8D85\u5927\u5F53\u308A");
      game5.addSong("dq2_gb_win_fanfare", "Win Fanfare", "\u5F53\u308A");
      game5.addSong("dq2_gb_big_win_fanfare", "Big Win Fanfare", "\u5927\u5F53\u308A");
      game5.addSong("dq2_gb_inn", "Inn", "\u5BBF\u5C4B");
      game5.addSong("dq12_gb_level_up", "Level Up", "\u30EC\u30D9\u30EB\u30FB\u30A2\u30C3\u30D7");
      game5.addSong("dq2_gb_encounter", "Encounter", "\u51FA\u4F1A\u3044");
      game5.addSong("dq1_gb_people", "People", "\u8857\u306E\u4EBA\u3005");
      game5.addSong("dq1_gb_people_name_entry", "People (Name Entry)", "\u8857\u306E\u4EBA\u3005\uFF08\u540D\u524D\u5165\u529B\uFF09");
      game5.addSong("dq2_gb_distant_journey", "Distant Journey", "\u9065\u304B\u306A\u308B\u65C5\u8DEF");
      game5.addSong("dq1_gb_unknown_world", "Unknown World", "\u5E83\u91CE\u3092\u884C\u304F");
      game5.addSong("dq12_gb_overture_march", "Overture March", "\u5E8F\u66F2");
      game5.addSong("dq1_gb_chateau_ladutorm", "Chateau Ladutorm", "\u30E9\u30C0\u30C8\u30FC\u30E0\u57CE");
      game5.addSong("dq2_gb_town", "Town", "\u8857\u306E\u8CD1\u308F\u3044");
      game5.addSong("dq1_gb_fight", "Fight", "\u6226\u95D8");
      game5.addSong("dq2_gb_deathfight", "Deathfight", "\u6226\u3044");
      game5.addSong("dq2_gb_chateau", "Chateau", "\u738B\u57CE");
      game5.addSong("dq2_gb_only_lonely_boy", "Only Lonely Boy", "Love Song \u63A2\u3057\u3066");
      game5.addSong("dq2_gb_fright_in_dungeon", "Fright in Dungeon", "\u6050\u6016\u306E\u5730\u4E0B\u6D1E");
      game5.addSong("dq1_gb_finale", "Finale", "\u30D5\u30A3\u30CA\u30FC\u30EC");
      game5.addSong("dq1_gb_king_dragon", "King Dragon", "\u7ADC\u738B");
      game5.addSong("dq2_gb_pastoral_catastrophe", "Pastoral ~ Catastrophe", "\u30D1\u30B9\u30C8\u30E9\u30FC\u30EB\uFF5E\u30AB\u30BF\u30B9\u30C8\u30ED\u30D5");
      game5.addSong("dq2_gb_my_road_my_journey", "My Road, My Journey", "\u3053\u306E\u9053\u308F\u304C\u65C5");
      game5.addSong("dq2_gb_holy_shrine", "Holy Shrine", "\u8056\u306A\u308B\u307B\u3053\u3089");
      game5.addSong("dq2_gb_devils_tower", "Devil's Tower", "\u9B54\u306E\u5854");
      game5.addSong("dq2_gb_requiem", "Requiem", "\u30EC\u30AF\u30A4\u30A8\u30E0");
      game5.addSong("dq2_gb_endless_world", "Endless World", "\u679C\u3066\u3057\u306A\u304D\u4E16\u754C");
      game5.addSong("dq2_gb_dead_or_alive", "Dead or Alive", "\u6B7B\u3092\u8CED\u3057\u3066");
      game5.addSong("dq2_gb_beyond_the_waves", "Beyond the Waves", "\u6D77\u539F\u3092\u884C\u304F");
      game5.addSong("dq2_gb_echoing_flute_echo", "Echoing Flute (Echo)", "\u3084\u307E\u3073\u3053\u306E\u7B1B\uFF08\u3053\u3060\u307E\uFF09");
      game5.addSong("dq1_gb_fairy_flute", "Fairy Flute", "\u306D\u3080\u308A\u306E\u7B1B");
      game5.addSong("dq1_gb_inn", "Inn", "\u5BBF\u5C4B");
      game5.addSong("dq2_gb_lottery_success", "Lottery Success", "\u798F\u5F15\u306E\u3042\u305F\u308A");
      game5.addSong("dq1_gb_gwaelins_love", "Gwaelin's Love", "\u30ED\u30FC\u30E9\u306E\u611B");
      game5.addSong("dq2_gb_charm_of_rubiss", "Charm of Rubiss", "\u30EB\u30D3\u30B9\u306E\u5B88\u308A");
      game5.addSong("dq1_gb_rainbow_bridge_silver_harp", "Rainbow Bridge (Silver Harp)", "\u8679\u306E\u304B\u3051\u6A4B\uFF08\u9280\u306E\u7AEA\u7434\uFF09");
      game5.addSong("dq2_gb_echoing_flute", "Echoing Flute", "\u3084\u307E\u3073\u3053\u306E\u7B1B");
      game5.addSong("dq1_gb_rainbow_staff", "Rainbow Staff", "\u8679\u306E\u6756");
      game5.addSong("dq12_gb_important_item_found", "Important Item Found", "\u91CD\u8981\u30A2\u30A4\u30C6\u30E0\u767A\u898B");
      game5.addSong("dq1_gb_dungeon", "Dungeon", "\u6D1E\u7A9F");
      game5.addSong("dq1_gb_dungeon_floor_2", "Dungeon (Floor 2)", "\u6D1E\u7A9F\uFF08\u7B2C2\u968E\u5C64\uFF09");
      game5.addSong("dq1_gb_dungeon_floor_5", "Dungeon (Floor 5)", "\u6D1E\u7A9F\uFF08\u7B2C5\u968E\u5C64\uFF09");
      game5.addSong("dq1_gb_dungeon_floor_3", "Dungeon (Floor 3)", "\u6D1E\u7A9F\uFF08\u7B2C3\u968E\u5C64\uFF09");
      game5.addSong("dq1_gb_dungeon_floor_4", "Dungeon (Floor 4)", "\u6D1E\u7A9F\uFF08\u7B2C4\u968E\u5C64\uFF09");
      // Becomes filter index 4.
      dataList.add(new DQMusicFilter(icon5, platform5, game5.songs));

      // DRAGON WARRIOR III (NES) FILTER
      final int icon6 = isJapanese ? DrawableIds.dq3_fc_logo : DrawableIds.dw3_nes_logo;
      // Same label rule as the earlier cartridge filters.
      final String platform6 = isJapanese ? "FC" : "NES";
      // Shared game details for the songs below.
      final GameSongSet game6 = new GameSongSet("Dragon Warrior III", "\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8III \u305D\u3057\u3066\u4F1D\u8AAC\u3078\u2026", "Nintendo", "\u30D5\u30A1\u30DF\u30B3\u30F3", "1988");
      game6.addSong("dq3_nes_level_up", "Level Up", "\u30EC\u30D9\u30EB\u30A2\u30C3\u30D7");
      game6.addSong("dq3_nes_roto_fanfare", "Roto (Fanfare)", "\u30ED\u30C8\u306E\u30C6\u30FC\u30DE\uFF08\u30D5\u30A1\u30F3\u30D5\u30A1\u30FC\u30EC\uFF09");
      game6.addSong("dq3_nes_castle", "Rondo", "\u738B\u5BAE\u306E\u30ED\u30F3\u30C9");
      game6.addSong("dq3_nes_adventure", "Adventure", "\u5192\u967A\u306E\u65C5");
      game6.addSong("dq3_nes_unknown_world", "In Alefgard", "\u30A2\u30EC\u30D5\u30AC\u30EB\u30C9\u306B\u3066");
      game6.addSong("dq3_nes_jipangu", "Jipangu", "\u30B8\u30D1\u30F3\u30B0");
      game6.addSong("dq3_nes_dungeon", "Dungeon", "\u30C0\u30F3\u30B8\u30E7\u30F3");
      game6.addSong("dq3_nes_tower", "Tower", "\u5854");
      game6.addSong("dq3_nes_pyramids", "Pyramid", "\u30D4\u30E9\u30DF\u30C3\u30C9");
      game6.addSong("dq3_nes_small_shrine", "Small Shrine", "\u307B\u3053\u3089");
      game6.addSong("dq3_nes_sailing", "Sailing", "\u6D77\u3092\u8D8A\u3048\u3066");
      game6.addSong("dq3_nes_the_cursed_lorelei_rock", "The Cursed Lorelei Rock", "\u546A\u308F\u308C\u3057\u30ED\u30FC\u30EC\u30E9\u30A4\u306E\u5CA9");
      game6.addSong("dq3_nes_village", "Village", "\u6751");
      game6.addSong("dq3_nes_heavenly_flight", "Heavenly Flight", "\u304A\u304A\u305E\u3089\u3092\u3068\u3076");
      game6.addSong("dq3_nes_town", "Town", "\u8857");
      game6.addSong("dq3_nes_fighting_spirit", "Fighting Spirit", "\u6226\u95D8\u306E\u30C6\u30FC\u30DE");
      game6.addSong("dq3_nes_the_phantom_ship", "The Phantom Ship", "\u5E7D\u970A\u8239");
      game6.addSong("dq3_nes_heros_challenge", "Hero's Challenge", "\u52C7\u8005\u306E\u6311\u6226");
      game6.addSong("dq3_nes_requiem", "Requiem", "\u93EE\u9B42\u6B4C");
      game6.addSong("dq3_nes_inn", "Inn", "\u5BBF\u5C4B");
      game6.addSong("dq3_nes_church", "Church", "\u6559\u4F1A");
      game6.addSong("dq3_nes_victory", "Victory", "\u52DD\u5229");
      game6.addSong("dq3_nes_curse", "Curse", "\u546A\u3044");
      game6.addSong("dq3_nes_morning_in_alefgard", "Morning in Alefgard", "\u30A2\u30EC\u30D5\u30AC\u30EB\u30C9\u306B\u671D\u304C");
      game6.addSong("dq3_nes_into_the_legend", "Into the Legend", "\u305D\u3057\u3066\u4F1D\u8AAC\u3078\u2026");
      game6.addSong("dq3_nes_rainbow_harp", "Rainbow Harp", "\u30EC\u30A4\u30F3\u30DC\u30FC\u30FB\u30CF\u30FC\u30D7");
      game6.addSong("dq3_nes_silver_harp", "Silver Harp", "\u30B7\u30EB\u30D0\u30FC\u30FB\u30CF\u30FC\u30D7");
      game6.addSong("dq3_nes_fairy_flute", "Fairy Flute", "\u30D5\u30A7\u30A2\u30EA\u30FC\u30FB\u30D5\u30EB\u30FC\u30C8");
      game6.addSong("dq3_nes_echoing_flute_echo", "Echoing Flute (Echo)", "\u3084\u307E\u3073\u3053\u306E\u7B1B2");
      game6.addSong("dq3_nes_echoing_flute", "Echoing Flute", "\u3084\u307E\u3073\u3053\u306E\u7B1B1");
      game6.addSong("dq3_nes_roto", "Roto", "\u30ED\u30C8\u306E\u30C6\u30FC\u30DE");
      game6.addSong("dq3_nes_the_curse_is_lifted", "The Curse Is Lifted", "\u546A\u3044\u304C\u3068\u3051\u305F");
      // Becomes filter index 5.
      dataList.add(new DQMusicFilter(icon6, platform6, game6.songs));

      // DRAGON QUEST III (SNES) FILTER
      final int icon7 = DrawableIds.dq3_sfc_logo;
      // The label and icon are both fixed.
      final String platform7 = "SFC";
      // Same pattern for filter index 6.
      final GameSongSet game7 = new GameSongSet("Dragon Quest III", "\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8III \u305D\u3057\u3066\u4F1D\u8AAC\u3078\u2026", "Super Famicom", "\u30B9\u30FC\u30D1\u30FC\u30D5\u30A1\u30DF\u30B3\u30F3", "1996");
      game7.addSong("dq3_sfc_roto", "Roto", "\u30ED\u30C8\u306E\u30C6\u30FC\u30DE");
      game7.addSong("dq3_sfc_intermezzo", "Intermezzo", "\u9593\u594F\u66F2");
      game7.addSong("dq3_sfc_prologue", "Prologue", "\u307E\u3069\u308D\u307F\u306E\u4E2D\u3067");
      game7.addSong("dq3_sfc_distant_memories", "Distant Memories", "\u56DE\u60F3");
      game7.addSong("dq3_sfc_town", "Town", "\u8857");
      game7.addSong("dq3_sfc_town_at_night", "Town at Night", "\u8857\u306E\u591C");
      game7.addSong("dq3_sfc_rondo", "Rondo", "\u738B\u5BAE\u306E\u30ED\u30F3\u30C9");
      game7.addSong("dq3_sfc_royal_palace_at_night", "Royal Palace at Night", "\u738B\u5BAE\u306E\u591C");
      game7.addSong("dq3_sfc_adventure", "Adventure", "\u5192\u967A\u306E\u65C5");
      game7.addSong("dq3_sfc_fighting_spirit", "Fighting Spirit", "\u6226\u95D8\u306E\u30C6\u30FC\u30DE");
      game7.addSong("dq3_sfc_requiem", "Requiem", "\u93EE\u9B42\u6B4C");
      game7.addSong("dq3_sfc_dungeon", "Dungeon", "\u30C0\u30F3\u30B8\u30E7\u30F3");
      game7.addSong("dq3_sfc_village", "Village", "\u6751");
      game7.addSong("dq3_sfc_village_at_night", "Village at Night", "\u6751\u306E\u591C");
      game7.addSong("dq3_sfc_tower", "Tower", "\u5854");
      game7.addSong("dq3_sfc_small_shrine", "Small Shrine", "\u307B\u3053\u3089");
      game7.addSong("dq3_sfc_boogie_woogie", "Boogie-Woogie", "\u30D6\u30AE\u30A6\u30AE");
      game7.addSong("dq3_sfc_rolling_dice", "Rolling Dice", "\u30ED\u30FC\u30EA\u30F3\u30B0\u30FB\u30C0\u30A4\u30B9");
      game7.addSong("dq3_sfc_sleeping_village", "Sleeping Village", "\u306D\u3080\u308A\u306E\u6751");
      game7.addSong("dq3_sfc_awakening", "Awakening", "\u76EE\u899A\u3081");
      game7.addSong("dq3_sfc_pyramid", "Pyramid", "\u30D4\u30E9\u30DF\u30C3\u30C9");
      game7.addSong("dq3_sfc_sailing", "Sailing", "\u6D77\u3092\u8D8A\u3048\u3066");
      game7.addSong("dq3_sfc_jipangu", "Jipangu", "\u30B8\u30D1\u30F3\u30B0");
      game7.addSong("dq3_sfc_himikos_palace", "Himiko's Palace", "\u30D2\u30DF\u30B3\u306E\u5BAE\u6BBF");
      game7.addSong("dq3_sfc_the_phantom_ship", "The Phantom Ship", "\u5E7D\u970A\u8239");
      game7.addSong("dq3_sfc_the_cursed_lorelei_rock", "The Cursed Lorelei Rock", "\u546A\u308F\u308C\u3057\u30ED\u30FC\u30EC\u30E9\u30A4\u306E\u5CA9");
      game7.addSong("dq3_sfc_the_curse_is_lifted", "The Curse Is Lifted", "\u546A\u3044\u304C\u3068\u3051\u305F");
      game7.addSong("dq3_sfc_memories_of_love", "Memories of Love", "\u611B\u306E\u60F3\u3044\u51FA");
      game7.addSong("dq3_sfc_the_six_orbs_1", "The Six Orbs 1", "6\u3064\u306E\u30AA\u30FC\u30D61");
      game7.addSong("dq3_sfc_the_six_orbs_2", "The Six Orbs 2", "6\u3064\u306E\u30AA\u30FC\u30D62");
      game7.addSong("dq3_sfc_heavenly_flight", "Heavenly Flight", "\u304A\u304A\u305E\u3089\u3092\u3068\u3076");
      game7.addSong("dq3_sfc_zomas_castle", "Zoma's Castle", "\u30BE\u30FC\u30DE\u306E\u57CE");
      game7.addSong("dq3_sfc_gruelling_fight", "Gruelling Fight", "\u6226\u3044\u306E\u3068\u304D");
      game7.addSong("dq3_sfc_unknown_world", "Unknown World", "\u30A2\u30EC\u30D5\u30AC\u30EB\u30C9\uFF08\u5E83\u91CE\u3092\u884C\u304F\uFF09");
      game7.addSong("dq3_sfc_town_of_alefgard", "Town of Alefgard", "\u30A2\u30EC\u30D5\u30AC\u30EB\u30C9\u306E\u8857");
      game7.addSong("dq3_sfc_chateau_ladutorm", "Chateau Ladutorm", "\u30E9\u30C0\u30C8\u30FC\u30E0\u57CE");
      game7.addSong("dq3_sfc_cave_of_alefgard", "Cave of Alefgard", "\u30A2\u30EC\u30D5\u30AC\u30EB\u30C9\u306E\u6D1E\u7A9F");
      game7.addSong("dq3_sfc_fairy_flute", "Fairy Flute", "\u30D5\u30A7\u30A2\u30EA\u30FC\u30FB\u30D5\u30EB\u30FC\u30C8");
      game7.addSong("dq3_sfc_rainbow_harp", "Rainbow Harp", "\u30EC\u30A4\u30F3\u30DC\u30FC\u30FB\u30CF\u30FC\u30D7");
      game7.addSong("dq3_sfc_heros_challenge", "Hero's Challenge", "\u52C7\u8005\u306E\u6311\u6226");
      game7.addSong("dq3_sfc_morning_in_alefgard", "Morning in Alefgard", "\u30A2\u30EC\u30D5\u30AC\u30EB\u30C9\u306B\u671D\u304C");
      game7.addSong("dq3_sfc_into_the_legend", "Into the Legend", "\u305D\u3057\u3066\u4F1D\u8AAC\u3078\u2026");
      game7.addSong("dq3_sfc_healing", "Healing", "\u6CBB\u7642");
      game7.addSong("dq3_sfc_curse", "Curse", "\u546A\u3044");
      game7.addSong("dq3_sfc_echoing_flute_echo", "Echoing Flute (Echo)", "\u3084\u307E\u3073\u3053\u306E\u7B1B2");
      game7.addSong("dq3_sfc_echoing_flute", "Echoing Flute", "\u3084\u307E\u3073\u3053\u306E\u7B1B1");
      game7.addSong("dq3_sfc_jackpot", "Jackpot", "\u5F53\u305F\u308A");
      game7.addSong("dq3_sfc_big_jackpot", "Big Jackpot", "\u5927\u5F53\u305F\u308A");
      game7.addSong("dq3_sfc_super_big_jackpot", "Super Big Jackpot", "\u8D85\u5927\u5F53\u305F\u308A");
      game7.addSong("dq3_sfc_level_up", "Level Up", "\u30EC\u30D9\u30EB\u30FB\u30A2\u30C3\u30D7");
      game7.addSong("dq3_sfc_save", "Save", "\u30BB\u30FC\u30D6");
      game7.addSong("dq3_sfc_monster_harp", "Monster Harp", "\u30E2\u30F3\u30B9\u30BF\u30FC\u30FB\u30CF\u30FC\u30D7");
      game7.addSong("dq3_sfc_item", "Item", "\u30A2\u30A4\u30C6\u30E0");
      game7.addSong("dq3_sfc_victory", "Victory", "\u52DD\u5229");
      game7.addSong("dq3_sfc_inn", "Inn", "\u5BBF\u5C4B");
      // Becomes filter index 6.
      dataList.add(new DQMusicFilter(icon7, platform7, game7.songs));
      
      // DRAGON QUEST III (GBC) FILTER
      final int icon8 = isJapanese ? DrawableIds.dq3_gb_logo : DrawableIds.dw3_gb_logo;
      // The label is fixed, but the icon depends on language.
      final String platform8 = "GBC";
      // Same pattern for filter index 7.
      final GameSongSet game8 = new GameSongSet("Dragon Warrior III", "\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8III \u305D\u3057\u3066\u4F1D\u8AAC\u3078\u2026", "Game Boy Color", "\u30B2\u30FC\u30E0\u30DC\u30FC\u30A4\u30AB\u30E9\u30FC", "2000");
      game8.addSong("dq3_gb_roto", "Roto", "\u30ED\u30C8\u306E\u30C6\u30FC\u30DE");
      game8.addSong("dq3_gb_intermezzo", "Intermezzo", "\u9593\u594F\u66F2");
      game8.addSong("dq3_gb_adventure", "Adventure", "\u5192\u967A\u306E\u65C5");
      game8.addSong("dq3_gb_unknown_world", "Unknown World", "\u5E83\u91CE\u3092\u884C\u304F");
      game8.addSong("dq3_gb_morning_in_alefgard", "Morning in Alefgard", "\u30A2\u30EC\u30D5\u30AC\u30EB\u30C9\u306B\u671D\u304C");
      game8.addSong("dq3_gb_rondo", "Rondo", "\u738B\u5BAE\u306E\u30ED\u30F3\u30C9");
      game8.addSong("dq3_gb_royal_palace_at_night", "Royal Palace at Night", "\u738B\u5BAE\u306E\u591C");
      game8.addSong("dq3_gb_chateau_ladutorm", "Chateau Ladutorm", "\u30E9\u30C0\u30C8\u30FC\u30E0\u57CE");
      game8.addSong("dq3_gb_town", "Town", "\u8857");
      game8.addSong("dq3_gb_town_at_night", "Town at Night", "\u8857\u306E\u591C");
      game8.addSong("dq3_gb_jipangu", "Jipangu", "\u30B8\u30D1\u30F3\u30B0");
      game8.addSong("dq3_gb_himikos_palace", "Himiko's Palace", "\u30D2\u30DF\u30B3\u306E\u5BAE\u6BBF");
      game8.addSong("dq3_gb_people_of_the_town", "People of the Town", "\u8857\u306E\u4EBA\u3005");
      game8.addSong("dq3_gb_small_shrine", "Small Shrine", "\u307B\u3053\u3089");
      game8.addSong("dq3_gb_village", "Village", "\u6751");
      game8.addSong("dq3_gb_village_at_night", "Village at Night", "\u6751\u306E\u591C");
      game8.addSong("dq3_gb_dungeon", "Dungeon", "\u30C0\u30F3\u30B8\u30E7\u30F3");
      game8.addSong("dq3_gb_zomas_castle", "Zoma's Castle", "\u30BE\u30FC\u30DE\u306E\u57CE");
      game8.addSong("dq3_gb_dungeon_lower_world", "Dungeon (Lower World)", "\u30C0\u30F3\u30B8\u30E7\u30F3\uFF1C\u4E0B\u306E\u4E16\u754C\uFF1E");
      game8.addSong("dq3_gb_pyramid", "Pyramid", "\u30D4\u30E9\u30DF\u30C3\u30C9");
      game8.addSong("dq3_gb_tower", "Tower", "\u5854");
      game8.addSong("dq3_gb_fighting_spirit", "Fighting Spirit", "\u6226\u95D8\u306E\u30C6\u30FC\u30DE");
      game8.addSong("dq3_gb_gruelling_fight_zoma", "Gruelling Fight (Zoma)", "\u6226\u3044\u306E\u3068\u304D\uFF08\u30A4\u30F3\u30C8\u30ED\u4ED8\u304D\uFF09");
      game8.addSong("dq3_gb_heros_challenge", "Hero's Challenge", "\u52C7\u8005\u306E\u6311\u6226");
      game8.addSong("dq3_gb_requiem", "Requiem", "\u93EE\u9B42\u6B4C");
      game8.addSong("dq3_gb_heavenly_flight", "Heavenly Flight", "\u304A\u304A\u305E\u3089\u3092\u3068\u3076");
      game8.addSong("dq3_gb_sailing", "Sailing", "\u6D77\u3092\u8D8A\u3048\u3066");
      game8.addSong("dq3_gb_the_phantom_ship", "The Phantom Ship", "\u5E7D\u970A\u8239");
      game8.addSong("dq3_gb_distant_memories", "Distant Memories", "\u56DE\u60F3");
      game8.addSong("dq3_gb_gruelling_fight", "Gruelling Fight", "\u6226\u3044\u306E\u3068\u304D");
      game8.addSong("dq3_gb_boogie_woogie", "Boogie-Woogie", "\u30D6\u30AE\u30A6\u30AE");
      game8.addSong("dq3_gb_rolling_dice", "Rolling Dice", "\u30ED\u30FC\u30EA\u30F3\u30B0\u30FB\u30C0\u30A4\u30B9");
      game8.addSong("dq3_gb_prologue", "Prologue", "\u307E\u3069\u308D\u307F\u306E\u4E2D\u3067");
      game8.addSong("dq3_gb_inn", "Inn", "\u5BBF\u5C4B");
      game8.addSong("dq3_gb_church", "Church", "\u6559\u4F1A");
      game8.addSong("dq3_gb_level_up", "Level Up", "\u30EC\u30D9\u30EB\u30A2\u30C3\u30D7");
      game8.addSong("dq3_gb_victory", "Victory", "\u52DD\u5229");
      game8.addSong("dq3_gb_curse", "Curse", "\u546A\u3044");
      game8.addSong("dq3_gb_save", "Save", "\u30BB\u30FC\u30D6");
      game8.addSong("dq3_gb_important_item_found", "Important Item Found", "\u91CD\u8981\u30A2\u30A4\u30C6\u30E0\u767A\u898B");
      game8.addSong("dq3_gb_evil_motif", "Evil Motif", "\u60AA\u306E\u30E2\u30C1\u30FC\u30D5");
      game8.addSong("dq3_gb_jackpot", "Jackpot", "\u5F53\u308A");
      game8.addSong("dq3_gb_big_jackpot", "Big Jackpot", "\u5927\u5F53\u308A");
      game8.addSong("dq3_gb_super_big_jackpot", "Super Big Jackpot", "\u8D85\u5927\u5F53\u308A");
      game8.addSong("dq3_gb_awakening", "Awakening", "\u76EE\u899A\u3081");
      game8.addSong("dq3_gb_memories_of_love", "Memories of Love", "\u611B\u306E\u60F3\u3044\u51FA");
      game8.addSong("dq3_gb_echoing_flute", "Echoing Flute", "\u3084\u307E\u3073\u3053\u306E\u7B1B1");
      game8.addSong("dq3_gb_echoing_flute_echo", "Echoing Flute (Echo)", "\u3084\u307E\u3073\u3053\u306E\u7B1B2");
      game8.addSong("dq3_gb_fairy_flute", "Fairy Flute", "\u30D5\u30A7\u30A2\u30EA\u30FC\u30D5\u30EB\u30FC\u30C8");
      game8.addSong("dq3_gb_the_curse_is_lifted", "The Curse Is Lifted", "\u546A\u3044\u304C\u3068\u3051\u305F");
      game8.addSong("dq3_gb_olivia", "Olivia", "\u30AA\u30EA\u30D3\u30A2");
      game8.addSong("dq3_gb_the_six_orbs_1", "The Six Orbs 1", "6\u3064\u306E\u30AA\u30FC\u30D61");
      game8.addSong("dq3_gb_the_six_orbs_2", "The Six Orbs 2", "6\u3064\u306E\u30AA\u30FC\u30D62");
      game8.addSong("dq3_gb_rainbow_harp", "Rainbow Harp", "\u30EC\u30A4\u30F3\u30DC\u30A6\u30CF\u30FC\u30D7");
      game8.addSong("dq3_gb_silver_harp", "Silver Harp", "\u30B7\u30EB\u30D0\u30FC\u30CF\u30FC\u30D7");
      game8.addSong("dq3_gb_monster_harp", "Monster Harp", "\u30E2\u30F3\u30B9\u30BF\u30FC\u30CF\u30FC\u30D7");
      game8.addSong("dq3_gb_sleeping_village", "Sleeping Village", "\u306D\u3080\u308A\u306E\u6751");
      game8.addSong("dq3_gb_into_the_legend", "Into the Legend", "\u305D\u3057\u3066\u4F1D\u8AAC\u3078\u2026");
      game8.addSong("dq3_gb_dungeon_lower_world_2", "Dungeon (Lower World) 2", "\u30C0\u30F3\u30B8\u30E7\u30F3\uFF1C\u4E0B\u306E\u4E16\u754C\uFF1E2");
      game8.addSong("dq3_gb_dungeon_lower_world_3", "Dungeon (Lower World) 3", "\u30C0\u30F3\u30B8\u30E7\u30F3\uFF1C\u4E0B\u306E\u4E16\u754C\uFF1E3");
      game8.addSong("dq3_gb_dungeon_lower_world_4", "Dungeon (Lower World) 4", "\u30C0\u30F3\u30B8\u30E7\u30F3\uFF1C\u4E0B\u306E\u4E16\u754C\uFF1E4");
      game8.addSong("dq3_gb_dungeon_lower_world_5", "Dungeon (Lower World) 5", "\u30C0\u30F3\u30B8\u30E7\u30F3\uFF1C\u4E0B\u306E\u4E16\u754C\uFF1E5");
      // Becomes filter index 7.
      dataList.add(new DQMusicFilter(icon8, platform8, game8.songs));

      // DRAGON WARRIOR IV (NES) FILTER
      final int icon9 = isJapanese ? DrawableIds.dq4_fc_logo : DrawableIds.dw4_nes_logo;
      // The label depends on language. The list is not built here.
      final String platform9 = isJapanese ? "FC" : "NES";
      // The song list comes from HexCodec.getDragonWarriorIvTracks, and it is sorted later
      // together with the others.
      dataList.add(new DQMusicFilter(icon9, platform9, HexCodec.getDragonWarriorIvTracks()));

      // DRAGON QUEST IV (PSX) FILTER
      final int icon10 = DrawableIds.dq4_ps1_logo_jp;
      // The label differs by language while the icon does not.
      final String platform10 = isJapanese ? "PS" : "PS1";
      // Built by hand with two builder styles mixed in one list.
      final LinkedList<DQSong> dq4PSLinkedList = new LinkedList<>();
      // Uses the CountryCodes.withComposerAndPlatform form before setSongYear and build.
      dq4PSLinkedList.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder().setSongNameEn("The Warrior Conquers Alone").setSongNameJp("\u6226\u58EB\u306F\u3072\u3068\u308A\u5F81\u304F").setGameNameEn("Dragon Quest IV")
         .setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8IV \u5C0E\u304B\u308C\u3057\u8005\u305F\u3061").setSongComposerEn("Koichi Sugiyama"), "\u6919\u5C71 \u6D69\u4E00", "Sony PlayStation", "\u30D7\u30EC\u30A4\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3", "dq4_ps1_the_warrior_conquers_alone").setSongYear("2001").build());
      // Spells out each field through the builder's own setters, including the resource name, and
      // then builds.
      dq4PSLinkedList.add(new DQSong.Builder().setSongNameEn("Tomboy Princess' March").setSongNameJp("\u304A\u3066\u3093\u3070\u59EB\u306E\u884C\u9032").setGameNameEn("Dragon Quest IV").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8IV \u5C0E\u304B\u308C\u3057\u8005\u305F\u3061").setSongComposerEn("Koichi Sugiyama")
         .setSongComposerJp("\u6919\u5C71 \u6D69\u4E00").setPlatformNameEn("Sony PlayStation").setPlatformNameJp("\u30D7\u30EC\u30A4\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3").setSongResourceName("dq4_ps1_tomboy_princess_march").setSongYear("2001").build());
      dq4PSLinkedList.add(new DQSong.Builder().setSongNameEn("Weapon Merchant Torneko").setSongNameJp("\u6B66\u5668\u5546\u4EBA\u30C8\u30EB\u30CD\u30B3").setGameNameEn("Dragon Quest IV").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8IV \u5C0E\u304B\u308C\u3057\u8005\u305F\u3061").setSongComposerEn("Koichi Sugiyama")
         .setSongComposerJp("\u6919\u5C71 \u6D69\u4E00").setPlatformNameEn("Sony PlayStation").setPlatformNameJp("\u30D7\u30EC\u30A4\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3").setSongResourceName("dq4_ps1_weapon_merchant_torneko").setSongYear("2001").build());
      dq4PSLinkedList.add(new DQSong.Builder().setSongNameEn("Gypsy's Journey").setSongNameJp("\u30B8\u30D7\u30B7\u30FC\u306E\u65C5").setGameNameEn("Dragon Quest IV").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8IV \u5C0E\u304B\u308C\u3057\u8005\u305F\u3061").setSongComposerEn("Koichi Sugiyama")
         .setSongComposerJp("\u6919\u5C71 \u6D69\u4E00").setPlatformNameEn("Sony PlayStation").setPlatformNameJp("\u30D7\u30EC\u30A4\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3").setSongResourceName("dq4_ps1_gypsy_journey").setSongYear("2001").build());
      dq4PSLinkedList.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder().setSongNameEn("Homeland").setSongNameJp("\u52C7\u8005\u306E\u6545\u90F7").setGameNameEn("Dragon Quest IV").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8IV \u5C0E\u304B\u308C\u3057\u8005\u305F\u3061").setSongComposerEn("Koichi Sugiyama"), 
         "\u6919\u5C71 \u6D69\u4E00", "Sony PlayStation", "\u30D7\u30EC\u30A4\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3", "dq4_ps1_homeland").setSongYear("2001").build());
      dq4PSLinkedList.add(new DQSong.Builder().setSongNameEn("Wagon Wheel's March").setSongNameJp("\u99AC\u8ECA\u306E\u30DE\u30FC\u30C1").setGameNameEn("Dragon Quest IV").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8IV \u5C0E\u304B\u308C\u3057\u8005\u305F\u3061").setSongComposerEn("Koichi Sugiyama").setSongComposerJp("\u6919\u5C71 \u6D69\u4E00")
         .setPlatformNameEn("Sony PlayStation").setPlatformNameJp("\u30D7\u30EC\u30A4\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3").setSongResourceName("dq4_ps1_wagon_wheels_march").setSongYear("2001").build());
      // Five songs for this filter, index 9.
      dataList.add(new DQMusicFilter(icon10, platform10, dq4PSLinkedList));

      // DRAGON QUEST IV (DS) FILTER
      final int icon11 = isJapanese ? DrawableIds.dq4_ds_logo_jp : DrawableIds.dq4_ds_logo_en;
      // The label is fixed, but the icon depends on language.
      final String platform11 = "DS";
      // The list comes from SongCatalog.getDq4DsSongs.
      dataList.add(new DQMusicFilter(icon11, platform11, SongCatalog.getDq4DsSongs()));

      // DRAGON QUEST IV (APP) FILTER
      final int icon12 = isJapanese ? DrawableIds.dq4_ds_logo_jp : DrawableIds.dq4_aios_logo_en;
      // In Japanese this reuses the icon id chosen for the previous filter, with a separate
      // English icon.
      final String platform12 = isJapanese ? "\u30B9\u30DE\u30DB" : "MOBILE";
      // The list comes from SongCatalog.getDq4AppSongs.
      dataList.add(new DQMusicFilter(icon12, platform12, SongCatalog.getDq4AppSongs()));

      // DRAGON QUEST V (SNES) FILTER
      final int icon13 = DrawableIds.dq5_sfc_logo;
      // The label and icon are both fixed.
      final String platform13 = "SFC";
      // The list comes from HexCodec.getDragonQuestVTracks.
      dataList.add(new DQMusicFilter(icon13, platform13, HexCodec.getDragonQuestVTracks()));

      // DRAGON QUEST V (DS) FILTER
      final int icon14 = isJapanese ? DrawableIds.dq5_ds_logo_jp : DrawableIds.dq5_ds_logo_en;
      // The label is fixed, but the icon depends on language.
      final String platform14 = "DS";
      // Three songs are built here by hand with the same two builder styles as above.
      final LinkedList<DQSong> dq5DsLinkedList = new LinkedList<>();
      dq5DsLinkedList.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder().setSongNameEn("Toward the Horizon").setSongNameJp("\u5730\u5E73\u306E\u5F7C\u65B9\u3078").setGameNameEn("Dragon Quest V: Hand of the Heavenly Bride")
                                 .setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8V \u5929\u7A7A\u306E\u82B1\u5AC1").setSongComposerEn("Koichi Sugiyama"), "\u6919\u5C71 \u6D69\u4E00", "Nintendo DS", "\u30CB\u30F3\u30C6\u30F3\u30C9\u30FCDS", "dq5_ds_childhood_memories").setSongYear("2008").build());
      // Full builder chain, ending in a resource name, year and build.
      dq5DsLinkedList.add(new DQSong.Builder().setSongNameEn("Melody in an Ancient Town").setSongNameJp("\u8857\u89D2\u306E\u30E1\u30ED\u30C7\u30A3").setGameNameEn("Dragon Quest V: Hand of the Heavenly Bride").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8V \u5929\u7A7A\u306E\u82B1\u5AC1").setSongComposerEn("Koichi Sugiyama")
                                 .setSongComposerJp("\u6919\u5C71 \u6D69\u4E00").setPlatformNameEn("Nintendo DS").setPlatformNameJp("\u30CB\u30F3\u30C6\u30F3\u30C9\u30FCDS").setSongResourceName("dq5_ds_melody_in_an_ancient_town").setSongYear("2008").build());
      dq5DsLinkedList.add(new DQSong.Builder().setSongNameEn("World Without Light").setSongNameJp("\u6697\u9ED2\u306E\u4E16\u754C").setGameNameEn("Dragon Quest V: Hand of the Heavenly Bride").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8V \u5929\u7A7A\u306E\u82B1\u5AC1").setSongComposerEn("Koichi Sugiyama")
                                 .setSongComposerJp("\u6919\u5C71 \u6D69\u4E00").setPlatformNameEn("Nintendo DS").setPlatformNameJp("\u30CB\u30F3\u30C6\u30F3\u30C9\u30FCDS").setSongResourceName("dq5_ds_world_without_light").setSongYear("2008").build());
      // Becomes filter index 13.
      dataList.add(new DQMusicFilter(icon14, platform14, dq5DsLinkedList));

      // DRAGON QUEST V (APP) FILTER
      final int icon15 = isJapanese ? DrawableIds.dq5_ds_logo_jp : DrawableIds.dq5_aios_logo_en;
      final String platform15 = isJapanese ? "\u30B9\u30DE\u30DB" : "MOBILE";         
      // The list comes from SongCatalog.getDq5AppSongs.
      dataList.add(new DQMusicFilter(icon15, platform15, SongCatalog.getDq5AppSongs()));

      // DRAGON QUEST VI (SNES) FILTER
      final int icon16 = DrawableIds.dq6_sfc_logo;
      // The label and icon are both fixed.
      final String platform16 = "SFC";
      // The list comes from HexCodec.getDragonQuestVITracks.
      dataList.add(new DQMusicFilter(icon16, platform16, HexCodec.getDragonQuestVITracks()));

      // DRAGON QUEST VI (DS) FILTER
      final int icon17 = isJapanese ? DrawableIds.dq6_ds_logo : DrawableIds.dq6_ds_logo_en;
      // The same icon expression is used for this filter and the next one.
      final String platform17 = "DS";
      // The list comes from SongCatalog.getDq6DsSongs.
      dataList.add(new DQMusicFilter(icon17, platform17, SongCatalog.getDq6DsSongs()));

      // DRAGON QUEST VI (APP) FILTER
      final int icon18 = isJapanese ? DrawableIds.dq6_ds_logo : DrawableIds.dq6_ds_logo_en;
      // Label for the app filter, chosen by language.
      final String platform18 = isJapanese ? "\u30B9\u30DE\u30DB" : "MOBILE";         
      // The list comes from SongCatalog.getDq6AppSongs.
      dataList.add(new DQMusicFilter(icon18, platform18, SongCatalog.getDq6AppSongs()));
      
      // DRAGON QUEST VII (PSX) FILTER
      final int icon19 = DrawableIds.dq7_ps1_logo;
      // The label differs by language, and the icon is fixed.
      final String platform19 = isJapanese ? "PS" : "PS1";
      // A single-song list for this filter.
      final LinkedList<DQSong> dq7PsxLinkedList = new LinkedList<>();
      dq7PsxLinkedList.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder().setSongNameEn("Moving Through the Present").setSongNameJp("\u8DB3\u3069\u308A\u3082\u8EFD\u3084\u304B\u306B").setGameNameEn("Dragon Warrior VII").setGameNameJp("\u30C9\u30E9\u30B4\u30F3\u30AF\u30A8\u30B9\u30C8VII \u30A8\u30C7\u30F3\u306E\u6226\u58EB\u305F\u3061")
      .setSongComposerEn("Koichi Sugiyama"), "\u6919\u5C71 \u6D69\u4E00", "Sony PlayStation", "\u30D7\u30EC\u30A4\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3", "dq7_ps1_moving_through_the_present").setSongYear("2000").build());
      // Becomes filter index 18.
      dataList.add(new DQMusicFilter(icon19, platform19, dq7PsxLinkedList));

      // DRAGON QUEST VIII (PS2) FILTER
      final int icon20 = isJapanese ? DrawableIds.dq8_ps2_logo_jp : DrawableIds.dq8_ps2_logo_en;
      // The label is fixed, but the icon depends on language.
      final String platform20 = "PS2";
      // The list comes from SongCatalog.getDq8Songs.
      dataList.add(new DQMusicFilter(icon20, platform20, SongCatalog.getDq8Songs()));

      // DRAGON QUEST IX (NDS) FILTER
      final int icon21 = isJapanese ? DrawableIds.dq9_ds_logo : DrawableIds.dq9_ds_logo_en;
      // The label is fixed, but the icon depends on language.
      final String platform21 = "DS";
      // The last filter, index 20. filterList.size() is 21, which sets the upper bound of the
      // clamp below.
      dataList.add(new DQMusicFilter(icon21, platform21, SongCatalog.getDq9DsSongs()));
      
      // Sort each song list with a collator for the current language
      for (final DQMusicFilter item : dataList) {

         // Collections.sort reorders this returned list in place. No new list is handed back to
         // the filter.
         final LinkedList<DQSong> songsList = item.getSongList();
         // The same locale is picked on every pass, since isJapanese does not change inside the
         // loop.
         final Locale locale = isJapanese ? Locale.JAPANESE : Locale.ENGLISH;
         // Collator gives language-aware ordering instead of plain char-code comparison of the
         // names.
         final Collator collator = Collator.getInstance(locale);

         // SongNameComparator receives the language flag and the collator. The language flag lets
         // it compare the name that matches the chosen language.
         Collections.sort(songsList, new SongNameComparator(isJapanese, collator));
      }
      
      // Published only after every list is sorted, so setupSongList never sees unsorted lists.
      filterList = dataList;
      
      // Load saved filter position
      selectedFilter = tempPrefs.getInt("dq_song_filter", -1);
      // -1 is the getInt default when nothing is stored. Both it and a stale index reset to the
      // first filter. For example, a stored 25 with 21 filters becomes 0.
      if (selectedFilter < 0 || selectedFilter >= filterList.size()) {
         selectedFilter = 0;
      }
      
      // Horizontal and not reversed, so filter positions run left to right in the order they were
      // added.
      filterLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
      ((RecyclerView) binding.filterRecycler).setLayoutManager(filterLayoutManager);
      
      // The adapter receives the selected index and language so it can mark the active filter and
      // choose labels.
      filterAdapter = new FilterListAdapter(filterList, selectedFilter, language, context);
      // A back-reference set after construction, which lets the adapter call into this fragment.
      filterAdapter.fragment = this;
      ((RecyclerView) binding.filterRecycler).setAdapter(filterAdapter);
      
      ((RecyclerView) binding.filterRecycler).post(new TaskRunnable2(this, (byte)2));
   }
   
   /**
    * Centers a filter in the strip. The smooth mode measures a laid-out item view and scrolls by
    * the gap between centers. The instant mode computes an offset from the configured item width
    * instead, so it also works for positions not yet laid out.
    */
   public final void scrollToFilter(final int position, final boolean smooth) {
      
      // The width and padding read below come from this view's last layout.
      final RecyclerView recycler = (RecyclerView) binding.filterRecycler;
      
      // The smooth path needs the item to be laid out already. The instant path does not.
      if (smooth) {

         // Use scroll offset to center the item
         final View itemView = filterLayoutManager.findViewByPosition(position);
         // findViewByPosition returns null for items off screen or not yet laid out. In that case
         // the smooth request does nothing.
         if (itemView != null) {

            final int itemLeft = itemView.getLeft();
            final int itemRight = itemView.getRight();
            // For example, left 300 and right 500 give a center of 400.
            final int itemCenter = (itemLeft + itemRight) / 2;
            final int recyclerWidth = recycler.getWidth();
            final int recyclerCenter = recyclerWidth / 2;
            // With a recycler width of 600 the recycler center is 300, so scrollBy is 100 and the
            // content moves so the item shifts left by 100 pixels. A negative value scrolls the
            // other way.
            final int scrollBy = itemCenter - recyclerCenter;
            
            // Only horizontal movement, since the filter strip scrolls sideways.
            recycler.smoothScrollBy(scrollBy, 0);
         }
         
      } else {
         // For instant scroll, use scrollToPositionWithOffset
         final int itemWidth = getResources().getDimensionPixelSize(DimenIds.dq_music_filter_width);
         final int recyclerWidth = recycler.getWidth();
         final int padding = recycler.getPaddingLeft();
         // For example, a width of 1080, an item width of 200 and a left padding of 40 give (880 /
         // 2) - 40 = 400. That places the item's left edge 400 pixels in, which centers it.
         final int offset = (recyclerWidth - itemWidth) / 2 - padding;
         
         // The offset is measured from the start edge, so this lands the item centered when its
         // real width matches the dimension resource.
         filterLayoutManager.scrollToPositionWithOffset(position, offset);
      }
   }

   /**
    * Replaces the song adapter with one built for the selected filter. It is called from
    * setupViews after buildFilterList, when filterList and selectedFilter are valid.
    */
   public final void setupSongList() {
      
      // selectedFilter must be in range for filterList. The clamp in buildFilterList ensures this
      // when it ran first.
      final SongListAdapter adapter = new SongListAdapter(currentSong, filterList.get(selectedFilter).getSongList(), context);
      // Stable ids must be enabled before the adapter is attached to the recycler, or RecyclerView
      // throws.
      adapter.setHasStableIds(true);
      // The fragment is registered as the adapter's listener, so the adapter's events come back to
      // this instance.
      adapter.listener = this;
      ((RecyclerView) binding.songRecycler).setAdapter(adapter);
      
   }
   
   /**
    * Shows each arrow only when the song list can scroll further in its direction.
    */
   public final void updateScrollArrows() {
      // Skips the update when the view has been destroyed or was never bound.
      if (binding == null) return;
      
      // -1 asks about scrolling toward the top. At the first row it returns false and the top
      // arrow hides.
      final boolean canScrollUp = ((RecyclerView) binding.songRecycler).canScrollVertically(-1);
      ((ImageView) binding.topIndicator).setVisibility(canScrollUp ? View.VISIBLE : View.INVISIBLE);
      
      // 1 asks about scrolling toward the bottom. A list shorter than the viewport hides both
      // arrows.
      final boolean canScrollDown = ((RecyclerView) binding.songRecycler).canScrollVertically(1);
      ((ImageView) binding.bottomIndicator).setVisibility(canScrollDown ? View.VISIBLE : View.INVISIBLE);
   }

   /**
    * Keeps a single insets listener on the current root. A first call or a new root registers it,
    * and a repeat call on the same root applies the current insets directly.
    */
   public final void attachInsetsListener() {
      // Needed because onResume and setupViews can call this when no binding exists.
      if (binding == null) return;
      RelativeLayout root = (RelativeLayout) binding.root;
      // Differs on the first call after onCreateView, or once onDestroyView has cleared
      // insetsTarget.
      if (insetsTarget != root) {
         if (insetsTarget != null) {
            // Unhooks any listener left on an older root before moving to the new one.
            ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, null);
         }
         insetsTarget = root;
         // InsetsListener gets this fragment with selector 7. Inset dispatch then reaches the
         // fragment through it.
         InsetsApplier.setListener(root, new InsetsListener(this, (byte)7));
      } else {
         // The listener is already in place, so the root's present insets are fetched and
         // re-applied. This redoes padding and margins after setupViews rebuilt the views.
         WindowInsetsCompat current = InsetsApplier.getRootInsets(root);
         // Before the root has received insets this may be null, and then nothing is applied.
         if (current != null) applyInsets(current);
      }
   }

   /**
    * Applies system insets to the root and then sets fixed spacing for the list and player. The
    * spacing does not depend on the inset values themselves.
    */
   public final void applyInsets(WindowInsetsCompat insets) {
      if (binding == null) return;
      // Inset handling for the root is delegated to InsetsApplier.
      InsetsApplier.applyInsets((RelativeLayout) binding.root, insets);

      // No padding on the container itself
      ((LinearLayout) binding.container).setPadding(0, 0, 0, 0);

      // Converts dp to pixels with the screen density.
      final float density = getResources().getDisplayMetrics().density;
      // Adding 0.5 before the int cast rounds to the nearest pixel. For example, density 2.75
      // gives 44.5, which becomes 44, and density 1.5 gives 24.5, which becomes 24.
      final int horizontalPadding = (int) (16 * density + 0.5f);
      // Vertical list padding comes from a dimension resource and is already in pixels.
      final int verticalPadding = getResources().getDimensionPixelSize(DimenIds.dq_music_list_vertical_padding);

      ((RecyclerView) binding.songRecycler).setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
      );

      // Java pattern matching binds marginParams only if the params support margins. Otherwise the
      // player margins are left alone.
      if (((LinearLayout) binding.playerContainer).getLayoutParams() instanceof ViewGroup.MarginLayoutParams marginParams) {
         // The horizontal margins match the list's side padding, so the player lines up with the
         // song grid.
         marginParams.leftMargin = horizontalPadding;
         // The right margin equals the left, and the params are set back so the layout picks up
         // the change.
         marginParams.rightMargin = horizontalPadding;
         ((LinearLayout) binding.playerContainer).setLayoutParams(marginParams);
      }
   }

}
