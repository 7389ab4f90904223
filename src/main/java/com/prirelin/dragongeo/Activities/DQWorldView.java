/*
 * Shows a zoomable, pannable map image with icon bars around it, a map-picker spinner, list
 * windows, dialogs and a fragment overlay. onCreate looks up every required view to build the
 * binding, seeds the MapState singleton from defaults and the "dq_options" and "dq_temps"
 * preferences, loads sprites, adds OptionsFragment and fills the spinner. Picking a spinner item
 * calls loadMap, which updates MapState for that map, picks the music and starts loading the map
 * bitmap into worldMapView. onTouch edits currentMatrix for drags and pinches and applies it to
 * both the map and overlay views. fitMapToScreen depends on screenSize from updateScreenMetrics
 * and on mapWidth and mapHeight from loadMap, so those must run first; lifecycle methods save
 * state and pause music, animations and the refresh timer.
 */
package com.prirelin.dragongeo.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import unnamed.MapGestureListener;
import unnamed.CoroutineErrors;
import unnamed.DialogButtonListener;
import unnamed.AnimationIds;
import unnamed.TypefaceManager;
import unnamed.WorldViewBinding;
import unnamed.FlowUtils;
import unnamed.ErrorLog;
import unnamed.DrawableIds;
import unnamed.HostActivity;
import unnamed.PreferenceReader;
import unnamed.OptionsFragment;
import unnamed.ToastHelper;
import unnamed.ViewIdConstants;
import unnamed.LayoutIds;
import unnamed.DelayHandler;
import unnamed.ActivityReporter;
import unnamed.TaggedWrapper;
import unnamed.SpriteConfig;
import unnamed.TaskRunnable2;
import unnamed.MapState;
import unnamed.BackPressCallback;
import unnamed.PackageNameResolver;
import unnamed.WorldSpinnerAdapter;
import unnamed.StyleIds;
import unnamed.DialogBinding;
import unnamed.DebugHelper;
import unnamed.InsetsApplier;
import unnamed.InsetsListener;
import unnamed.ButtonClickListener;
import unnamed.WorldViewAppAdapter;
import unnamed.MapItemClickListener;
import unnamed.WorldViewTouchListener;

/**
 * An Activity which displays a game map. Various options are accessible via graphical
 * widgets and/or soft key input.
 */

public class DQWorldView extends FragmentActivity implements View.OnTouchListener,
    AdapterView.OnItemSelectedListener, HostActivity {

  /**
   * Session values live in tempPrefs ("dq_temps"): current song, selected world, reload and matrix
   * flags, return-call flag and selected game. onCreate assigns it, and restoreSessionState,
   * onPause and onResume read it.
   */
  public SharedPreferences tempPrefs;
  /**
   * User settings live here ("dq_options"): graphics mode, overlay, sound, music and language.
   * onCreate assigns it, and restoreSessionState reads it again.
   */
  public SharedPreferences optionsPrefs;

  /**
   * Read from "dq_initial_launch" in onCreate, defaulting to true when the key is absent.
   */
  public boolean initialLaunch;

  /**
   * Title from ActivityReporter.resolveDqTitle, defaulting to "STOPPED". A stored value of
   * "RESTART" makes restoreSessionState resolve it again. It is kept in both the instance Bundle
   * and tempPrefs.
   */
  public String currentSong;
  public String language;
  public boolean pendingInit = false;
  public boolean isRestoring = false;
  /**
   * onMultiWindowModeChanged sets this to true both when entering and when leaving multi-window
   * mode, and only the end of loadMap clears it. While true, loadMap plays no change sound and
   * onItemSelected loads maps even when paused.
   */
  public boolean isMultiWindow = false; // This activity is in multi-window mode.
  /**
   * Read from "dq_map_reload", default true. While true, restoreSessionState rebuilds the spinner,
   * onItemSelected loads maps even while paused, and loadMap skips the map-change sound.
   */
  public boolean mapReload = false;
  /**
   * onPause sets this and onResume clears it. onResume restores state only when it is set, and
   * onItemSelected refuses to load a map while it is set, unless mapReload or isMultiWindow is
   * true.
   */
  public boolean isPaused = false;
  /**
   * When true, the next onPause finishes the activity and returns before anything is saved or
   * paused.
   */
  public boolean exitRequested = false;

  /**
   * Set by FlowUtils.orientationIndex in updateScreenMetrics. Mode 1 hides the top bar and gives
   * the spinner container a wrap-content width, and mode 0 gives it a match-parent width.
   */
  public int orientationMode = 0;
  /**
   * Derived by FlowUtils from the display size and orientation. The thresholds used are 320, 480,
   * 540 to 551 (title size) and 1080.
   */
  public int screenWidthDp;
  /**
   * Sprite for the loading screen, which loadMap shows while the map bitmap loads.
   */
  public int mapImageRes;
  /**
   * Closed and open treasure chest sprites from SpriteConfig. At 1080 dp and wider,
   * loadGameResources replaces them with the 1080dp variants, and loadTileImage picks between the
   * two.
   */
  public int tileResA;
  public int tileResB;
  /**
   * Spinner position of the selected map. onItemSelected updates it and onPause saves it as
   * "dq_current_world". onResume and setupMapSpinner select it again.
   */
  public int currentWorld;

  // Map Bar Animations
  public AnimationDrawable animationLeft;
  /**
   * Frame animations that loadGameResources takes from the backgrounds of the item and menu icons.
   * They are null until then, and setAnimationsRunning catches the resulting NullPointerException.
   */
  public AnimationDrawable animationRight;

  /**
   * Builds the command and notice dialogs and is also handed to the spinner adapter.
   */
  public DialogBinding worldProvider;

  // Swipe/Fling Gesture Elements
  public GestureDetector gestureDetector;

  // Map translation values for panning, etc.
  public final Matrix currentMatrix = new Matrix();
  /**
   * Snapshot taken at the start of a gesture. Each move rebuilds currentMatrix from it plus the
   * total finger delta, so movement does not build up step by step.
   */
  public final Matrix baseMatrix = new Matrix();
  /**
   * Finger position at ACTION_DOWN; drag deltas are measured from here.
   */
  public final PointF startPoint = new PointF();
  /**
   * Pivot for pinch scaling. ACTION_POINTER_DOWN sets it to the midpoint between the two fingers,
   * and fitMapToScreen sets it to the screen centre.
   */
  public final PointF midPoint = new PointF(); // Zoom point.

  /**
   * Rectangle covering the full real display size, rebuilt in updateScreenMetrics. Drag clamping
   * in onTouch compares against it.
   */
  public RectF screenBounds; // Screen boundaries

  /**
   * Scratch array for Matrix.getValues, reused on every touch event so no new array is made per
   * event.
   */
  public final float[] matrixValues = new float[9];
  /**
   * Despite the name, this holds the spacing in pixels between two fingers at ACTION_POINTER_DOWN.
   * It is not a scale factor. onTouch divides the new spacing by it: spacing of 200 at the start
   * and 300 now gives a scale of 1.5.
   */
  public float currentZoom = 1.0f;
  /**
   * Pixel size of the map bitmap, read from the resource bounds in loadMap and halved in graphics
   * mode 0 with custom tiles. Drag bounds and fitMapToScreen are computed from these.
   */
  public float mapWidth;
  public float mapHeight;
  /**
   * minZoom is the scale at which the map plus a 10% margin fits the screen, and maxZoom is fixed
   * at 8. Both are set in fitMapToScreen and compared against the matrix's absolute scale.
   */
  public float minZoom;
  public float maxZoom;

  /**
   * A byte so the switch in onTouch can test the three states cheaply. POINTER_UP and UP both
   * reset it to 0.
   */
  public byte touchMode = 0; // Current matrix operation: 0 none, 1 drag, 2 zoom.

  /**
   * True while setOverlayHidden(false) has shown the fragment container. loadMap,
   * onConfigurationChanged and restoreSessionState check it.
   */
  public boolean overlayVisible = false;

  /**
   * Holds the last menu key passed to showSubMenu.
   */
  public String currentMenu = "";

  /**
   * While true, loadMap plays no map-change sound effect.
   */
  public boolean isFirstRun = true;

  // Lock access to the map while other UI elements are active.
  public boolean touchLocked = false;

  /**
   * Null until onCreate has found every required view. applyWindowInsets returns early while it is
   * null.
   */
  public WorldViewBinding binding;

  /**
   * Computes left and right insets as the larger of the system-bar inset and the display-cutout
   * safe inset, and the bottom inset from the navigation bar. Example: a system-bar left inset of
   * 0 with a cutout safe left of 88 gives 88. The status-bar height becomes the top bar's top
   * margin, the side insets become horizontal padding on both bars, and the navigation height
   * becomes bottom padding on the bottom bar. loadGameResources calls this directly; a null insets
   * object gives zero for all three of those insets.
   */
  public final void applyWindowInsets(final WindowInsets insets) {
    if (binding == null) return;
    final int statusBarHeight = InsetsApplier.getStatusBarHeight(insets);

    int imageLeft;
    if (insets == null) {
      imageLeft = 0;
    } else {
      WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets);
      imageLeft = compat.getInsets(WindowInsetsCompat.Type.systemBars()).left;
      DisplayCutoutCompat cutout = compat.getDisplayCutout();
      // The cutout's safe inset wins only when it is larger, so a notch on one side is never
      // covered by the bar's content.
      if (cutout != null && cutout.getSafeInsetLeft() > imageLeft) {
        imageLeft = cutout.getSafeInsetLeft();
      }
    }

    int imageRight;
    if (insets == null) {
      imageRight = 0;
    } else {
      WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets);
      imageRight = compat.getInsets(WindowInsetsCompat.Type.systemBars()).right;
      DisplayCutoutCompat cutout = compat.getDisplayCutout();
      if (cutout != null && cutout.getSafeInsetRight() > imageRight) {
        imageRight = cutout.getSafeInsetRight();
      }
    }

    // Only the navigation-bar bottom inset is used here. The status bar is handled through the top
    // bar's margin instead.
    final int bottomNavHeight = insets == null ? 0
        : WindowInsetsCompat.toWindowInsetsCompat(insets)
            .getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;

    // The margin is set only when the bar's layout params support margins; otherwise the top bar
    // keeps its current offset.
    if (binding.dqMapBarTop.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams mlp =
          (ViewGroup.MarginLayoutParams) binding.dqMapBarTop.getLayoutParams();
      mlp.topMargin = statusBarHeight;
      binding.dqMapBarTop.setLayoutParams(mlp);
    }

    // The top bar gets no vertical padding because its vertical offset already comes from the
    // margin.
    binding.dqMapBarTop.setPadding(imageLeft, 0, imageRight, 0);

    binding.dqMapBarBottom.setPadding(imageLeft, 0, imageRight, bottomNavHeight);
  }

  /**
   * Returns the Euclidean distance between pointers 0 and 1. Example: (0,0) and (30,40) give 50.
   * It needs at least two pointers, and onTouch wraps its calls in IllegalArgumentException
   * handlers.
   */
  public static float pointerSpacing(MotionEvent event) {
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(y * y + x * x);
  }

  /**
   * Scales currentMatrix by newZoomLevel about the given point, clamping so the resulting absolute
   * scale stays within minZoom and maxZoom. Example: current scale 4, maxZoom 8 and a request of 3
   * would give 12, so the factor becomes 8/4 = 2 and the final scale is 8. baseMatrix is left
   * alone, because the next ACTION_DOWN copies currentMatrix into it.
   */
  public final void zoomAt(final PointF point, final float newZoomLevel) {
    Matrix matrix = currentMatrix;
    float[] values = matrixValues;
    matrix.getValues(values);
    // Only MSCALE_X is read because every scaling here uses equal x and y factors, so the scale is
    // uniform.
    float currentZoom = values[Matrix.MSCALE_X];
    float zoomLevel = newZoomLevel;
    float total = zoomLevel * currentZoom;

    if (total > maxZoom)
      zoomLevel = maxZoom / currentZoom;
    else if (total < minZoom)
      zoomLevel = minZoom / currentZoom;

    // Both views get the same matrix so the overlay stays aligned with the map.
    matrix.postScale(zoomLevel, zoomLevel, point.x, point.y);
    binding.worldMapView.setImageMatrix(matrix);
    binding.worldMapOverlay.setImageMatrix(matrix);
  }

  /**
   * Reloads settings and session values into fields, MapState, FlowUtils and DebugHelper. When
   * mapReload is set it rebuilds the spinner and, for "dq1_nes", the sprites and animations. It
   * then restarts or stops music, and closes the overlay if a return call was flagged.
   */
  @Override
  public final void restoreSessionState() {
    // Read once here and used for the music decision near the end of the method.
    boolean soundOn = PreferenceReader.isMusicEnabled(optionsPrefs); /* Enable Music */
    boolean returnCall = tempPrefs.getBoolean("dq_return_call", false);
    // Same key as currentSong, read separately so the "RESTART" check below uses the stored value.
    String lastSong = tempPrefs.getString("dq_current_song", "STOPPED");

    currentSong = tempPrefs.getString("dq_current_song", "STOPPED");

    language = PreferenceReader.getLanguage(optionsPrefs); // Language

    mapReload = tempPrefs.getBoolean("dq_map_reload", true);
    matrixRecalculate = tempPrefs.getBoolean("dq_matrix_recalculate", true);

    // Graphics mode defaults to 2; loadMap has special handling only for modes 0 and 1 combined
    // with custom tiles.
    MapState.getInstance().graphicsMode = optionsPrefs.getInt("dq_graphics_mode", 2); /*
                                                                              * Set
                                                                              * Graphics
                                                                              * Mode
                                                                              */

    MapState.getInstance().language = PreferenceReader.getLanguage(optionsPrefs); // Language

    MapState.getInstance().useOverlay =
        optionsPrefs.getBoolean("dq_overlay_on", false); /* Set Overlay option */

    FlowUtils.setEnabled(PreferenceReader.isMusicEnabled(optionsPrefs));

    boolean soundTrackEnabled = optionsPrefs.getBoolean("dq_sound_on", true); /* Set sound */
    DebugHelper.ensureInstance();
    // ensureInstance runs first because DebugHelper.instance is dereferenced right after.
    DebugHelper.instance.soundEnabled = soundTrackEnabled;

    if (mapReload) {
      // Passing true makes setupMapSpinner select currentWorld again on the new adapter.
      setupMapSpinner(mapReload);

      updateTitleTextSize();

      // Sprites are reloaded and animations restarted only for the "dq1_nes" game id.
      if (MapState.getInstance().gameId.equals("dq1_nes")) {
        loadGameResources(MapState.getInstance().gameId);
        setAnimationsRunning(true);
      }
    }

    /* Check flags for preference 'Enable Music' (see above) */
    if (soundOn) {
      // The song is re-resolved only when the map has music and the stored song is the "RESTART"
      // marker. Passing null as the current song to resolveDqTitle, and the result is saved back.
      if (MapState.getInstance().mapMusic != null && lastSong.equals("RESTART")) {
        currentSong = ActivityReporter.resolveDqTitle(
            MapState.getInstance().mapMusic, null, false, this);
        PreferenceReader.saveCurrentSong(tempPrefs, currentSong);
      }
    } else {
      // With music disabled, any playing music is stopped.
      FlowUtils.stopMusic();
    }

    // A return call closes the overlay when it is open.
    if (returnCall) {
      // The return-call flag is cleared after use, so the overlay is closed only once per flagged
      // return.
      if (overlayVisible) setOverlayHidden(true);
      PreferenceReader.setReturnCallFlag(false, tempPrefs);
    }
  }

  /**
   * Loads the open chest (tileB true, tileResB) or the closed chest (tileResA) into the treasure
   * icon. Below 480 dp the image is resized to 24 by 24 px and center-cropped, matching the 24 px
   * icon size set in loadGameResources. At 480 dp and wider it loads at natural size.
   */
  public final void loadTileImage(boolean tileB) {
    if (tileB) {
      if (screenWidthDp < 480) {
        RequestCreator req = Picasso.with(this).load(tileResB);
        req.resize(24, 24);
        req.centerCrop();
        req.config(Bitmap.Config.ARGB_8888);
        req.into(binding.dqTreasureIcon, null);
      } else {
        RequestCreator req = Picasso.with(this).load(tileResB);
        req.config(Bitmap.Config.ARGB_8888);
        req.into(binding.dqTreasureIcon, null);
      }
    } else {
      if (screenWidthDp < 480) {
        RequestCreator req = Picasso.with(this).load(tileResA);
        req.resize(24, 24);
        req.centerCrop();
        req.config(Bitmap.Config.ARGB_8888);
        req.into(binding.dqTreasureIcon, null);
      } else {
        RequestCreator req = Picasso.with(this).load(tileResA);
        req.config(Bitmap.Config.ARGB_8888);
        req.into(binding.dqTreasureIcon, null);
      }
    }
  }

  /**
   * Builds the command dialog and hides row 3. Each of the four command buttons gets a
   * DialogButtonListener with codes 0 to 3, which carries the dialog so the listener can act on
   * it. Triggered by the Menu key in onKeyDown.
   */
  public final void showCommandDialog() {
    Dialog cDialog = worldProvider.createCommandDialog(this, "WORLDVIEW", language);
    Button command1 = (Button) cDialog.findViewById(ViewIdConstants.command_1_button);
    Button command2 = (Button) cDialog.findViewById(ViewIdConstants.command_2_button);
    Button command3 = (Button) cDialog.findViewById(ViewIdConstants.command_3_button);
    Button command4 = (Button) cDialog.findViewById(ViewIdConstants.command_4_button);

    LinearLayout row3Layout = (LinearLayout) cDialog.findViewById
        (ViewIdConstants.dg_command_dialog_row_3);
    row3Layout.setVisibility(View.GONE);

    command1.setOnClickListener(
        new DialogButtonListener(this, cDialog, (byte) 0));
    command2.setOnClickListener(
        new DialogButtonListener(this, cDialog, (byte) 1));
    command3.setOnClickListener(
        new DialogButtonListener(this, cDialog, (byte) 2));
    command4.setOnClickListener(
        new DialogButtonListener(this, cDialog, (byte) 3));

    cDialog.show();
  }

  /**
   * Builds the tips notice dialog from the current orientation and width and wires its close
   * button with listener code 4. A touch outside the dialog also cancels it.
   */
  public final void showTipsDialog() {
    final Dialog tipsDialog = worldProvider.createNoticeDialog(this, "WORLD_TIPS",
        language, getResources().getConfiguration().orientation, screenWidthDp);

    tipsDialog.setCanceledOnTouchOutside(true);

    Button close = (Button) tipsDialog.findViewById(ViewIdConstants.dialog_button_1);

    close.setOnClickListener(
        new DialogButtonListener(this, tipsDialog, (byte) 4));

    // Show Dialog
    tipsDialog.show();
  }

  /**
   * hidden = true hides the fragment container and unlocks the map, while false shows the
   * container and locks touches. overlayVisible is true while the container is shown.
   */
  public final void setOverlayHidden(boolean hidden) {
    // The visibility and both flags change before the binding null check below, so binding must
    // already exist here.
    if (hidden) {
      binding.dgFragmentContainer.setVisibility(View.INVISIBLE);
      overlayVisible = false;
      touchLocked = false;
    } else {
      binding.dgFragmentContainer.setVisibility(View.VISIBLE);
      overlayVisible = true;
      touchLocked = true;
    }
    final WorldViewBinding currentBinding = binding;
    if (currentBinding == null) return;

    final View root = currentBinding.rootView;
    // Padding is reset and insets re-requested so each state starts from zero padding.
    currentBinding.dgFragmentContainer.setPadding(0, 0, 0, 0);
    root.requestApplyInsets();
    // getRootWindowInsets returns null while the view is detached; in that case no padding is
    // applied.
    WindowInsets insets = root.getRootWindowInsets();
    if (insets == null) return;

    // With the overlay hidden, InsetsApplier pads the root from the current insets; with it shown,
    // the root padding stays zero.
    if (!overlayVisible) {
      final WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, root);
      InsetsApplier.applyInsets(root, compat);
    } else {
      root.setPadding(0, 0, 0, 0);
    }
  }

  /**
   * Fills up to three list text views from MapState for the given menu key; any other key clears
   * all three. With worldItems true, window 1 is shown and windows 2 and 3 follow the dualList and
   * triList flags; otherwise all three are hidden. Example: "TREASURES" with hasExtraTreasure
   * false and hasExtraNames true shows windows 1 and 3 and hides 2, leaving list 2's earlier text
   * hidden.
   */
  public final void showSubMenu(String menu, boolean worldItems) {
    boolean dualList = false, triList = false; // Multi-list parameters
    currentMenu = menu;
    // The typeface is set on every call, so lists pick up the manager's current face.
    binding.dqList1.setTypeface(TypefaceManager.getInstance().getTypeface(this));
    binding.dqList2.setTypeface(TypefaceManager.getInstance().getTypeface(this));
    binding.dqList3.setTypeface(TypefaceManager.getInstance().getTypeface(this));

    // Dependent on stored world values
    if (menu.equals("INN")) {
      binding.dqList1.setText(MapState.getInstance().innPrices);
    } else if (menu.equals("ITEMS")) {
      binding.dqList1.setText(MapState.getInstance().itemList);
    } else if (menu.equals("TRAVEL")) {
      binding.dqList1.setText(MapState.getInstance().linkedNames);
    } else if (menu.equals("EQUIPMENT")) {
      dualList = true;
      binding.dqList1.setText(MapState.getInstance().weaponList);
      binding.dqList2.setText(MapState.getInstance().armorList);
    } else if (menu.equals("TREASURES")) {
      binding.dqList1.setText(MapState.getInstance().treasureList);
      if (MapState.getInstance().hasExtraTreasure) {
        dualList = true;
        binding.dqList2.setText(MapState.getInstance().treasureListPart2);
      }
      if (MapState.getInstance().hasExtraNames) {
        triList = true;
        binding.dqList3.setText(MapState.getInstance().treasureListPart3);
      }
    } else {
      binding.dqList1.setText("");
      binding.dqList2.setText("");
      binding.dqList3.setText("");
    }

    // Set appropriate menu view properties based on activated icon.
    // Show scroll view containing list layout.
    if (worldItems) {
      binding.dqMapWindow1.setVisibility(View.VISIBLE);
      if (dualList) {
        binding.dqMapWindow2.setVisibility(View.VISIBLE);
      } else {
        binding.dqMapWindow2.setVisibility(View.GONE);
      }
      if (triList) {
        binding.dqMapWindow3.setVisibility(View.VISIBLE);
      } else {
        binding.dqMapWindow3.setVisibility(View.GONE);
      }
    } else {
      // Hide scroll view
      binding.dqMapWindow1.setVisibility(View.GONE);
      binding.dqMapWindow2.setVisibility(View.GONE);
      binding.dqMapWindow3.setVisibility(View.GONE);
    }
  }

  public final void loadMap(String screenName) {
    // The previous map and overlay images and the underlay background are cleared, and the bars
    // are hidden, before the loading screen appears.
    binding.worldMapView.setImageDrawable(null);
    binding.worldMapOverlay.setImageDrawable(null);
    binding.worldMapUnderlay.setBackground(null);
    binding.worldMapOverlay.setVisibility(View.INVISIBLE);
    binding.worldMapUnderlay.setVisibility(View.INVISIBLE);
    binding.dqMapBarBottom.setVisibility(View.INVISIBLE);
    binding.dqMapBar3Layer.setVisibility(View.INVISIBLE);
    binding.dqMapBar2Layer.setVisibility(View.INVISIBLE);
    // When the fragment overlay is open it is hidden during loading. The order matters: later code
    // keeps overlayVisible unchanged.
    if (overlayVisible) binding.dgFragmentContainer.setVisibility(View.INVISIBLE);
    // In orientation mode 1 the top bar is hidden while loading too.
    if (orientationMode == 1)
      binding.dqMapBarTop.setVisibility(View.INVISIBLE);

    // The loading screen shows mapImageRes from loadGameResources.
    RequestCreator request = Picasso.with(this).load(mapImageRes);
    request.config(Bitmap.Config.ARGB_8888);
    request.into(binding.dqLoadingBackground, null);
    binding.dgLoadingDisplay.setVisibility(View.VISIBLE);

    // The pending refresh task is removed so it does not fire while a new map loads.
    // refreshHandler is static and stays null until setRefreshTimer(true) runs.
    if (refreshHandler != null)
      refreshHandler.removeCallbacks(refreshTask);

    // MapState.loadMap must run before mapMusic and mapTile are read further down; it is what sets
    // them for the new map.
    binding.dqMapName.setText(screenName);
    // loadMap must run before mapMusic and mapTile are read below, because it sets them for the
    // new map.
    MapState.getInstance().loadMap(screenName);

    // The new map's music is resolved against the current song, and the result is saved so onPause
    // and restoreSessionState see it.
    currentSong = ActivityReporter.resolveDqTitle(
        MapState.getInstance().mapMusic, currentSong, false, this);
    PreferenceReader.saveCurrentSong(tempPrefs, currentSong);

    // Sound effect 5 plays only when the change is not the first run, not a reload and not the
    // load after a multi-window change.
    if (!isFirstRun && !mapReload && !isMultiWindow) {
      ActivityReporter.playSoundEffect(this, 5);
    }

    // Callback passed to the Picasso loads of the map image below; code 7 picks its behaviour
    // inside TaggedWrapper.
    TaggedWrapper option = new TaggedWrapper(this, (byte) 7);

    // Read only the bitmap bounds to get the map size.
    Resources resources = getResources();
    int resId = MapState.getInstance().mapTile;
    BitmapFactory.Options opts = new BitmapFactory.Options();
    // inJustDecodeBounds reads only the dimensions without allocating pixels. If decoding fails,
    // outWidth and outHeight come back as -1.
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(resources, resId, opts);
    mapWidth = opts.outWidth;
    mapHeight = opts.outHeight;

    // In graphics mode 0 with custom tiles, the map is loaded at half size. Example: 4096 by 2048
    // becomes 2048 by 1024, and Picasso resizes to that. A failed decode gives -0.5 after halving,
    // so both dimensions fall back to 2048.
    if (MapState.getInstance().graphicsMode == 0 && MapState.getInstance().hasCustomTiles) {
      mapWidth = mapWidth / 2.0f;
      mapHeight = mapHeight / 2.0f;

      boolean sanitize = false;
      float fallback = 2048f;

      // If original decode produced invalid values.
      if (mapWidth <= 0f || mapHeight <= 0f) {
        sanitize = true;
      }

      if (sanitize) {
        mapWidth = fallback;
        mapHeight = fallback;

      }

      if (mapWidth >= 0 && mapHeight >= 0) {
        request = Picasso.with(this).load(MapState.getInstance().mapTile);

        // A zero placeholder id raises an error and returns before isMultiWindow is cleared.
        if (DrawableIds.dq_transparent_tile != 0) {
          request.placeholder(DrawableIds.dq_transparent_tile);
        } else {
          CoroutineErrors.throwIllegalArgument("Placeholder image resource invalid.");
          return;
        }

        // Resize takes pixels, so the casts truncate, for example 1023.5 becomes 1023.
        request.resize((int) mapWidth, (int) mapHeight);

        request.config(Bitmap.Config.ARGB_8888);
        request.into(binding.worldMapView, option);
      }
    } else {
      final View root = binding.rootView;

      // Graphics mode 1 with custom tiles uses a software layer on the root; every other case on
      // this branch uses a hardware layer.
      if (MapState.getInstance().graphicsMode == 1 && MapState.getInstance().hasCustomTiles) {
        root.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      } else {
        root.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      }

      request = Picasso.with(this).load(MapState.getInstance().mapTile);

      if (DrawableIds.dq_transparent_tile != 0) {
        request.placeholder(DrawableIds.dq_transparent_tile);
      } else {
        CoroutineErrors.throwIllegalArgument("Placeholder image resource invalid.");
        return;
      }


      // On this branch the bitmap loads at its natural size, because no resize is requested.
      request.config(Bitmap.Config.ARGB_8888);
      request.into(binding.worldMapView, option);
    }

    // Cleared after every successful load so later map changes play the sound again.
    isMultiWindow = false;
  }

  /**
   * Static, so one handler is shared by every instance of this activity. setRefreshTimer creates
   * it lazily; loadMap, onPause and onDestroy remove refreshTask from it.
   */
  public static DelayHandler refreshHandler;
  /**
   * Read from "dq_matrix_recalculate", default true, in onCreate and restoreSessionState.
   */
  public boolean matrixRecalculate; // Should the matrix be recalculated.

  // A result code of 1 closes this activity as well.
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only resultCode is checked: a result of 1 is passed up with setResult(1) and this activity
    // finishes, so a chain of activities returning 1 all close.
    if (resultCode == 1) {
      setResult(1);
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // updateScreenMetrics runs first because fitMapToScreen and the layout updates read
    // screenSize, orientationMode and screenWidthDp. The fragment container is emptied and
    // OptionsFragment added again, the map is refitted (which resets pan and zoom), and the
    // overlay's touch lock and padding are reapplied if it was open.
    super.onConfigurationChanged(newConfig);
    // Display Utilities
    updateScreenMetrics();

    // Overlay Setup
    binding.dgFragmentContainer.removeAllViews();
    showMainFragment();
    updateMapLayout();
    fitMapToScreen();
    updateTitleTextSize();

    if (overlayVisible) setOverlayHidden(false);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Content is drawn behind the system bars, so applyWindowInsets has to pad the map bars
    // itself.
    EdgeToEdge.enable(this);

    // Only the song and the multi-window flag come from the Bundle. currentSong is read again from
    // tempPrefs further down, so the prefs value wins.
    if (savedInstanceState != null) {
      currentSong = savedInstanceState.getString("INSTANCE_CURRENT_SONG");
      isMultiWindow = savedInstanceState.getBoolean("INSTANCE_MULTI_WINDOW", false);
    }

    // User pressed Back.
    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, (byte) 2));

    // Instantiate dialog provider.
    worldProvider = new DialogBinding();

    // Display Utilities
    updateScreenMetrics();

    // Set Layout
    View view = getLayoutInflater().inflate(LayoutIds.dg_world_view, null, false);
    // Each required view is looked up with ViewBindings.findChildViewById. A missing one raises an
    // error naming the resource, and onCreate returns with binding still null. Some lookups only
    // check that the view exists and do not keep it.
    int rootId = ViewIdConstants.dg_background_display;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dg_fragment_container;
    FrameLayout fragmentContainer =
        (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (fragmentContainer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dg_loading_display;
    FrameLayout loadingDisplay =
        (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (loadingDisplay == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dg_loading_notice_layout;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_equipment_icon;
    ImageButton equipmentIcon = (ImageButton) ViewBindings.findChildViewById(view, rootId);
    if (equipmentIcon == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_equipment_icon_container;
    FrameLayout equipmentIconContainer =
        (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (equipmentIconContainer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_equipment_icon_subcontainer;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_inn_container;
    FrameLayout innContainer = (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (innContainer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_inn_icon;
    ImageButton innIcon = (ImageButton) ViewBindings.findChildViewById(view, rootId);
    if (innIcon == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_inn_subcontainer;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_item_container;
    FrameLayout itemContainer = (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (itemContainer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_item_icon;
    ImageButton itemIcon = (ImageButton) ViewBindings.findChildViewById(view, rootId);
    if (itemIcon == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_item_subcontainer;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_list_1;
    TextView list1 = (TextView) ViewBindings.findChildViewById(view, rootId);
    if (list1 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_list_2;
    TextView list2 = (TextView) ViewBindings.findChildViewById(view, rootId);
    if (list2 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_list_3;
    TextView list3 = (TextView) ViewBindings.findChildViewById(view, rootId);
    if (list3 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_loading_background;
    ImageView loadingBackground = (ImageView) ViewBindings.findChildViewById(view, rootId);
    if (loadingBackground == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_loading_notice;
    TextView loadingNotice = (TextView) ViewBindings.findChildViewById(view, rootId);
    if (loadingNotice == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_1_layer;
    if ((LinearLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_1_sublayer;
    if ((LinearLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_2_layer;
    LinearLayout mapBar2Layer = (LinearLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapBar2Layer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_2_sublayer;
    if ((LinearLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_3_layer;
    LinearLayout mapBar3Layer = (LinearLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapBar3Layer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_3_sublayer;
    if ((LinearLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_bottom;
    FrameLayout mapBarBottom = (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapBarBottom == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_spacer_1;
    if ((ImageView) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_spacer_2;
    ImageView spacer2 = (ImageView) ViewBindings.findChildViewById(view, rootId);
    if (spacer2 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_spacer_3;
    ImageView spacer3 = (ImageView) ViewBindings.findChildViewById(view, rootId);
    if (spacer3 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_spacer_4;
    ImageView spacer4 = (ImageView) ViewBindings.findChildViewById(view, rootId);
    if (spacer4 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_spacer_5;
    ImageView spacer5 = (ImageView) ViewBindings.findChildViewById(view, rootId);
    if (spacer5 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_spacer_6;
    if ((ImageView) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_spacer_7;
    if ((ImageView) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_bar_top;
    TableLayout mapBarTop = (TableLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapBarTop == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_icon;
    ImageButton mapIcon = (ImageButton) ViewBindings.findChildViewById(view, rootId);
    if (mapIcon == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_icon_container;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_left_button_container;
    if ((LinearLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_name;
    TextView mapName = (TextView) ViewBindings.findChildViewById(view, rootId);
    if (mapName == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_name_container;
    FrameLayout mapNameContainer = (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapNameContainer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_right_button_container;
    if ((LinearLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_search_icon;
    ImageButton mapSearchIcon = (ImageButton) ViewBindings.findChildViewById(view, rootId);
    if (mapSearchIcon == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_search_icon_container;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_search_spinner_container;
    LinearLayout mapSearchSpinnerContainer =
        (LinearLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapSearchSpinnerContainer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_spinner;
    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, rootId);
    if (spinner == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_window_1;
    FrameLayout mapWindow1 = (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapWindow1 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_window_2;
    FrameLayout mapWindow2 = (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapWindow2 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_map_window_3;
    FrameLayout mapWindow3 = (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (mapWindow3 == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_menu_icon;
    ImageButton menuIcon = (ImageButton) ViewBindings.findChildViewById(view, rootId);
    if (menuIcon == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_menu_icon_container;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_menu_icon_subcontainer;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_travel_door_container;
    FrameLayout travelDoorContainer =
        (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (travelDoorContainer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_travel_door_icon;
    ImageButton travelDoorIcon = (ImageButton) ViewBindings.findChildViewById(view, rootId);
    if (travelDoorIcon == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_travel_door_subcontainer;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_treasure_icon;
    ImageButton treasureIcon = (ImageButton) ViewBindings.findChildViewById(view, rootId);
    if (treasureIcon == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_treasure_icon_container;
    FrameLayout treasureIconContainer =
        (FrameLayout) ViewBindings.findChildViewById(view, rootId);
    if (treasureIconContainer == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.dq_treasure_icon_subcontainer;
    if ((FrameLayout) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.world_map_overlay;
    ImageView mapOverlay = (ImageView) ViewBindings.findChildViewById(view, rootId);
    if (mapOverlay == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.world_map_underlay;
    ImageView mapUnderlay = (ImageView) ViewBindings.findChildViewById(view, rootId);
    if (mapUnderlay == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.world_map_view;
    ImageView mapView = (ImageView) ViewBindings.findChildViewById(view, rootId);
    if (mapView == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    // The inflated root itself is cast, so the layout's root element must be a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) view;
    rootId = ViewIdConstants.zoom_button_spacer;
    if ((ImageView) ViewBindings.findChildViewById(view, rootId) == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.zoomInPlus;
    Button zoomInPlus = (Button) ViewBindings.findChildViewById(view, rootId);
    if (zoomInPlus == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    rootId = ViewIdConstants.zoomOutMinus;
    Button zoomOutMinus = (Button) ViewBindings.findChildViewById(view, rootId);
    if (zoomOutMinus == null) {
      ErrorLog.raise("Missing required view with ID: "
          + view.getResources().getResourceName(rootId));
      return;
    }
    // The binding is built only after all lookups pass. The argument order must match the
    // WorldViewBinding constructor exactly.
    this.binding =
        new WorldViewBinding(rootLayout, fragmentContainer, loadingDisplay, equipmentIcon,
            equipmentIconContainer, innContainer, innIcon, itemContainer, itemIcon, list1, list2,
            list3, loadingBackground, loadingNotice, mapBar2Layer, mapBar3Layer, mapBarBottom,
            spacer2, spacer3, spacer4, spacer5, mapBarTop, mapIcon, mapName, mapNameContainer,
            mapSearchIcon, mapSearchSpinnerContainer, spinner, mapWindow1, mapWindow2, mapWindow3,
            menuIcon, travelDoorContainer, travelDoorIcon, treasureIcon, treasureIconContainer,
            mapOverlay, mapUnderlay, mapView, zoomInPlus, zoomOutMinus);

    setContentView(rootLayout);

    // Default map state.
    MapState.getInstance().gameId = "dq1_nes";
    // Defaults are set, then reset() is called. gameId, graphicsMode, language and useOverlay are
    // overwritten from preferences just below; the music and tiles stay as these placeholders
    // until the first loadMap. The overlay defaults to true here but to false when read from
    // preferences.
    MapState.getInstance().graphicsMode = 2;
    MapState.getInstance().useOverlay = true;
    MapState.getInstance().language = "English";
    MapState.getInstance().mapMusic = "";
    MapState.getInstance().overlayTile = DrawableIds.dq_transparent_tile;
    MapState.getInstance().mapTile = DrawableIds.dq_transparent_tile;
    MapState.getInstance().oceanBackground = DrawableIds.dq_transparent_tile;
    MapState.getInstance().reset();

    // Clear the map images.
    binding.worldMapView.setImageDrawable(null);
    binding.worldMapOverlay.setImageDrawable(null);
    binding.worldMapUnderlay.setBackground(null);

    // Get SharedPreferences object.
    optionsPrefs = getSharedPreferences("dq_options", MODE_PRIVATE);
    // Read here from the options preferences, default true.
    initialLaunch = optionsPrefs.getBoolean("dq_initial_launch", true);

    // Retrieve language.
    language = PreferenceReader.getLanguage(optionsPrefs);

    // The temp preferences must be opened before the session values below are read.
    tempPrefs = getSharedPreferences("dq_temps", MODE_PRIVATE);
    // Get values stored in temporary settings.
    currentSong = tempPrefs.getString("dq_current_song", "STOPPED"); /* Get current song */
    mapReload = tempPrefs.getBoolean("dq_map_reload", true);
    matrixRecalculate = tempPrefs.getBoolean("dq_matrix_recalculate", true);
    currentWorld = tempPrefs.getInt("dq_current_world", 0);
    // The game id from tempPrefs decides which sprites and map list load below, default "dq1_nes".
    MapState.getInstance().gameId = tempPrefs.getString("dq_selected_game", "dq1_nes"); /*
                                                                               * Game ID
                                                                               */
    MapState.getInstance().graphicsMode = optionsPrefs.getInt("dq_graphics_mode", 2); /*
                                                                              * Set Graphics
                                                                              * Mode
                                                                              */
    MapState.getInstance().language = PreferenceReader.getLanguage(optionsPrefs); // Language
    MapState.getInstance().useOverlay =
        optionsPrefs.getBoolean("dq_overlay_on", false); /*
                                                          * Set Overlay Mode
                                                          */
    FlowUtils.setEnabled(PreferenceReader.isMusicEnabled(optionsPrefs)); /* Enable Music */
    // The sound setting enables the sound effects, as in restoreSessionState.
    DebugHelper.ensureInstance();
    DebugHelper.instance.soundEnabled = optionsPrefs.getBoolean("dq_sound_on", true); /*
                                                                      * Set Sound
                                                                      */

    // Button Listeners
    binding.dqMapNameContainer.setOnClickListener(new ButtonClickListener(this, (byte) 9));
    // Each ButtonClickListener gets a code that selects its action: 9 map name, 10 map icon, 0
    // menu, 1 search, 2 equipment, 3 inn, 4 item, 5 travel door, 6 treasure, 7 zoom in, 8 zoom
    // out.
    binding.dqMapIcon.setOnClickListener(new ButtonClickListener(this, (byte) 10));
    binding.dqMenuIcon.setOnClickListener(new ButtonClickListener(this, (byte) 0));
    binding.dqMapSearchIcon.setOnClickListener(new ButtonClickListener(this, (byte) 1));

    binding.dqEquipmentIcon.setOnClickListener(new ButtonClickListener(this, (byte) 2));

    binding.dqInnIcon.setOnClickListener(new ButtonClickListener(this, (byte) 3));

    binding.dqItemIcon.setOnClickListener(new ButtonClickListener(this, (byte) 4));

    binding.dqTravelDoorIcon.setOnClickListener(new ButtonClickListener(this, (byte) 5));

    binding.dqTreasureIcon.setOnClickListener(new ButtonClickListener(this, (byte) 6));

    binding.zoomInPlus.setOnClickListener(new ButtonClickListener(this, (byte) 7));

    binding.zoomOutMinus.setOnClickListener(new ButtonClickListener(this, (byte) 8));

    // loadGameResources needs the binding and screenWidthDp from updateScreenMetrics, and it
    // creates the animations that onWindowFocusChanged starts later. The spinner is set up last;
    // the first map then loads through onItemSelected once the spinner reports its selection.
    loadGameResources(MapState.getInstance().gameId);
    showMainFragment();

    // Spinner for list of maps
    setupMapSpinner(mapReload);

    // Map gesture listener.
    gestureDetector = new GestureDetector(this, new MapGestureListener(this));

    // Only the map view gets the touch listener; the overlay follows because onTouch applies the
    // same matrix to both.
    binding.worldMapView.setOnTouchListener(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The static handler can outlive this activity, so this instance's pending refreshTask is
    // removed here.
    DelayHandler refresh = refreshHandler;
    if (refresh != null)
      refresh.removeCallbacks(refreshTask);
    setAnimationsRunning(false);

    // The binding root is passed to PackageNameResolver.recycleBackground after super.onDestroy.
    PackageNameResolver.recycleBackground(binding.rootView, this);
  }

  /**
   * Created during field initialization, before onCreate, and attached to the spinner in
   * setupMapSpinner.
   */
  public final WorldViewTouchListener spinnerTouchListener = new WorldViewTouchListener(this);

  @Override
  public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    // The condition reduces to: not paused, or mapReload, or isMultiWindow. If nothing is
    // selected, currentWorld is selected first. A NullPointerException stops music, plays effect 2
    // and goes through ToastHelper.saveErrorAndRestart.
    if (!isPaused || (isPaused && mapReload) || (isPaused && isMultiWindow)) {
      try {
        if (binding.dqMapSpinner.getSelectedItem() == null) {
          binding.dqMapSpinner.setSelection(currentWorld);
        }
        loadMap(binding.dqMapSpinner.getSelectedItem().toString());
      } catch (NullPointerException e) {
        Log.e("DQWorldView", "Exception encountered when selecting item from Spinner: "
            + e.getMessage());
        FlowUtils.stopMusic();
        ActivityReporter.playSoundEffect(this, 2);
        ToastHelper.saveErrorAndRestart(this, "DQWORLDVIEW ACTIVITY\nNULL POINTER EXCEPTION OCCURRED "
            + "WHILE ATTEMPTING TO RETRIEVE THE MAP SELECTION FROM THE SPINNER!");
      }
    }
    // Recorded even when the load was skipped, so onPause saves the spinner's actual position.
    currentWorld = binding.dqMapSpinner.getSelectedItemPosition();
  }

  /**
   * An empty selection keeps the map that is already shown.
   */
  @Override
  public final void onNothingSelected(AdapterView parent) {
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // The Menu key opens the command dialog and the Search key opens the map list, each after
    // sound effect 1, and both events are consumed. Other keys go to the default handling.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      ActivityReporter.playSoundEffect(this, 1);
      showCommandDialog();
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
      ActivityReporter.playSoundEffect(this, 1);
      showWorldList();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  // Called when switching into/out of multi-window mode.
  @Override
  public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    // The flag is set on both transitions. When leaving multi-window mode, the selected map is
    // reloaded and animations restart, and loadMap then clears the flag. When entering, it stays
    // true until the next loadMap.
    super.onMultiWindowModeChanged(isInMultiWindowMode);
    isMultiWindow = true;

    if (!isInMultiWindowMode) {
      loadMap(binding.dqMapSpinner.getSelectedItem().toString());
      setAnimationsRunning(true);
    }
  }

  @Override
  public final void onPause() {
    // With exitRequested set, the activity finishes and returns early, so nothing is saved and
    // isPaused stays false.
    super.onPause();

    if (exitRequested) {
      finish();
      return;
    }

    // Save currently selected item
    // The selected world is saved to temp prefs so onResume, or a new instance, can reselect it.
    SharedPreferences.Editor editor = tempPrefs.edit();
    // apply writes asynchronously; onResume reads the same key back.
    editor.putInt("dq_current_world", currentWorld);
    editor.apply();

    PreferenceReader.saveCurrentSong(tempPrefs, currentSong); /* Current song */
    // Music and sound effects pause together, and animations and the encounter timer stop.
    FlowUtils.pauseMusic();
    DebugHelper.pauseSounds(this);

    // Animations
    setAnimationsRunning(false);

    // Encounters
    if (MapState.getInstance().hasEncounters) setRefreshTimer(false);

    // Set last, so onResume knows there is state to restore and onItemSelected holds off loading
    // while paused.
    isPaused = true;
  }

  @Override
  public final void onResume() {
    // Restoration runs only after an onPause. The saved world is selected while isPaused is still
    // true, so a selection callback at that moment loads only if mapReload or isMultiWindow is
    // set. The timer restarts only for maps with encounters.
    super.onResume();

    if (isPaused) {
      // Get saved currently selected item
      currentWorld = tempPrefs.getInt("dq_current_world", 0);
      binding.dqMapSpinner.setSelection(currentWorld);

      // Encounters
      if (MapState.getInstance().hasEncounters) setRefreshTimer(true);

      FlowUtils.resumeMusic(this);

      setAnimationsRunning(true);

      isPaused = false;
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // The keys match the ones onCreate reads from savedInstanceState.
    super.onSaveInstanceState(outState);
    outState.putString("INSTANCE_CURRENT_SONG", currentSong);
    outState.putBoolean("INSTANCE_MULTI_WINDOW", isMultiWindow);
  }

  //
  // Called by the view containing the Map.
  //

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // With touches locked, every event is consumed but ignored. Otherwise the gesture detector
    // sees each event before the matrix logic.
    if (!touchLocked) {
      gestureDetector.onTouchEvent(event);

      // ACTION_MASK strips the pointer index, so second-finger down and up events match their
      // cases.
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
          // Each gesture starts from a snapshot of the current matrix and the finger position.
          baseMatrix.set(currentMatrix);
          startPoint.set(event.getX(), event.getY());
          touchMode = 1;
          break;
        case MotionEvent.ACTION_MOVE:
          if (touchMode == 1) {
            currentMatrix.set(baseMatrix);
            currentMatrix.getValues(matrixValues);

            // The translation comes from the snapshot, so dx and dy are the total movement since
            // ACTION_DOWN.
            float translateX = matrixValues[Matrix.MTRANS_X], translateY = matrixValues[Matrix.MTRANS_Y];
            float localWidth = matrixValues[Matrix.MSCALE_X] * mapWidth;
            // MSCALE_X is used for height too because the scale is uniform.
            float localHeight = matrixValues[Matrix.MSCALE_X] * mapHeight;
            float dx = event.getX() - startPoint.x;
            float dy = event.getY() - startPoint.y;

            // Map rectangle on screen if the unclamped drag were applied.
            RectF newRect = new RectF(
                translateX + dx,
                translateY + dy,
                translateX + dx + localWidth,
                translateY + dy + localHeight
            );

            // Prevent the map from going off-screen.
            float
                yBufferLower = Math.min(
                screenBounds.bottom - newRect.bottom, screenBounds.top - newRect.top) - 100,
                yBufferUpper = Math.max(screenBounds.bottom - newRect.bottom,
                    screenBounds.top - newRect.top) + 100,
                xBufferLower = Math.min(
                    screenBounds.left - newRect.left, screenBounds.right - newRect.right) - 100,
                xBufferUpper = Math.max(
                    screenBounds.left - newRect.left, screenBounds.right - newRect.right) + 100;

            // A correction applies only when both edges on an axis sit past their screen edges in
            // the same direction by more than 100 px; the shift brings the nearer edge back to 100
            // px. Example on a 0 to 1000 screen: the map spans -500 to 850, so the gaps are 150
            // and 500. The lower buffer is 150 - 100 = 50, and dy grows by 50 so the bottom lands
            // at 900.
            if (yBufferLower > 0) {
              dy += yBufferLower;
            }
            if (yBufferUpper < 0) {
              dy += yBufferUpper;
            }
            if (xBufferLower > 0) {
              dx += xBufferLower;
            }
            if (xBufferUpper < 0) {
              dx += xBufferUpper;
            }

            // postTranslate applies to the restored snapshot, so the corrected total delta is
            // applied once.
            currentMatrix.postTranslate(dx, dy);
          } else if (touchMode == 2) {
            try {
              float newDist = pointerSpacing(event);
              // Moves with a finger spacing of 10 px or less leave the matrix unchanged.
              if (newDist > 10f) {
                currentMatrix.set(baseMatrix);
                // The scale is relative to the spacing at the start of the pinch. It is then
                // clamped against the snapshot's scale. Example: base scale 6, factor 1.5 gives 9,
                // which is above 8, so the factor becomes 8/6, about 1.33.
                float scale = newDist / currentZoom;

                currentMatrix.getValues(matrixValues);
                float currentZoom1 = matrixValues[Matrix.MSCALE_X];
                float newTotal = scale * currentZoom1;
                if (newTotal > maxZoom)
                  scale = maxZoom / currentZoom1;
                else if (newTotal < minZoom)
                  scale = minZoom / currentZoom1;

                // The pivot stays at the midpoint captured when the second finger went down, so
                // moving both fingers together does not pan.
                currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
              }
            } catch (IllegalArgumentException iae) {
              Log.e("DQWorldView", iae.getLocalizedMessage());
            }
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
          // Lifting either finger ends the gesture entirely; the remaining finger does not drag
          // until a new ACTION_DOWN.
          touchMode = 0;
          break;
        case MotionEvent.ACTION_POINTER_DOWN:
          try {
            // The starting spacing is stored here. A spacing of 10 px or less does not enter zoom
            // mode, which keeps the divisor in the move branch above 10.
            currentZoom = pointerSpacing(event);
            if (currentZoom > 10f) {
              baseMatrix.set(currentMatrix);
              midPoint.set(
                  (event.getX(0) + event.getX(1)) / 2,
                  (event.getY(0) + event.getY(1)) / 2
              );
              touchMode = 2;
            }
          } catch (IllegalArgumentException iae) {
            Log.e("DQWorldView", iae.getLocalizedMessage());
          }
          break;
      }

      // The matrix is applied to both views after every unlocked event, even when it did not
      // change.
      binding.worldMapView.setImageMatrix(currentMatrix);
      binding.worldMapOverlay.setImageMatrix(currentMatrix);
    }
    // Returning true claims every touch stream, including while locked, so the image view never
    // handles touches itself.
    return true;
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    // Animations are started whenever focus changes, whether it is gained or lost.
    super.onWindowFocusChanged(hasFocus);

    setAnimationsRunning(true);
  }

  /**
   * Sets minZoom so the map plus a 10% margin fits the screen, fixes maxZoom at 8, and builds
   * baseMatrix to centre the map at that scale. Example: a 1080 by 2340 screen and a 2048 px
   * square map give a margin of 204, and minZoom = min(1080/2252, 2340/2252), about 0.48.
   */
  public final void fitMapToScreen() {
    // Matrix fitting the view.
    int expandWidth = (int) (mapWidth * 0.1); // Bounds expansion.
    int expandHeight = (int) (mapHeight * 0.1);

    minZoom = Math.min(
        screenSize.x / (mapWidth + expandWidth),
        screenSize.y / (mapHeight + expandHeight));
    maxZoom = 8;

    // Algebraically this equals screenSize.x / 2, so the map centre goes to the screen centre;
    // Math.max only guards against negative sizes.
    float maxXMiddle = ((screenSize.x - (minZoom * mapWidth)) / 2) + ((minZoom * mapWidth) / 2);
    float maxYMiddle = ((screenSize.y - (minZoom * mapHeight)) / 2) + ((minZoom * mapHeight) / 2);

    float displayXMiddle = Math.max(0, maxXMiddle);
    float displayYMiddle = Math.max(0, maxYMiddle);

    midPoint.x = displayXMiddle;
    midPoint.y = displayYMiddle;

    baseMatrix.reset();
    // The map centre is moved to the origin, scaled, then moved to the screen centre, so scaling
    // happens about the map's centre.
    baseMatrix.postTranslate(-mapWidth / 2.0f, -mapHeight / 2.0f);
    baseMatrix.postScale(minZoom, minZoom);
    baseMatrix.postTranslate(displayXMiddle, displayYMiddle);

    binding.worldMapView.setImageMatrix(baseMatrix);
    binding.worldMapOverlay.setImageMatrix(baseMatrix);

    // currentMatrix is synced so the next drag or zoom starts from the fitted view.
    currentMatrix.set(baseMatrix);
  }

  /**
   * The left animation runs only when the map has items; the right one always runs. If
   * loadGameResources has not assigned them yet, the NullPointerException stops music, plays
   * effect 2 and goes through saveErrorAndRestart.
   */
  public final void setAnimationsRunning(boolean animationState) {
    try {
      if (animationState) {
        if (MapState.getInstance().hasItems) {
          animationLeft.start();
        }
        animationRight.start();
      } else {
        if (MapState.getInstance().hasItems) {
          animationLeft.stop();
        }
        animationRight.stop();
      }
    } catch (NullPointerException e) {
      Log.e("DQWorldView", "Exception encountered when starting animations: "
          + e.getMessage());
      FlowUtils.stopMusic();
      ActivityReporter.playSoundEffect(this, 2);
      ToastHelper.saveErrorAndRestart(this, "DQWORLDVIEW ACTIVITY\nNULL POINTER EXCEPTION OCCURRED "
          + "WHILE ATTEMPTING TO START ANIMATION!");
    }
  }

  /**
   * Replaces the fragment container's content with a new OptionsFragment using a fade. Each call
   * adds another back-stack entry. commitAllowingStateLoss lets this run after the state has been
   * saved, for example from onConfigurationChanged, without throwing.
   */
  public final void showMainFragment() {
    FragmentTransaction options = getSupportFragmentManager().beginTransaction();
    options.setCustomAnimations(AnimationIds.fade_in, AnimationIds.fade_out);
    options.replace(ViewIdConstants.dg_fragment_container, new OptionsFragment());
    options.addToBackStack(null); // User can navigate backwards using the
    // back button
    options.commitAllowingStateLoss();
  }

  /**
   * SpriteConfig is reset to defaults before the game's sprites are applied, so values from an
   * earlier game do not carry over.
   */
  public final void loadGameResources(String gameID) {
    SpriteConfig.getInstance().applyDefaultSprites();

    SpriteConfig.getInstance().applyGameSprites(gameID, language);

    // Each sprite id is copied to a local so the width checks below can swap regular and 1080dp
    // variants before loading.
    mapImageRes = SpriteConfig.getInstance().loadScreenSprite;
    int menuIcon = SpriteConfig.getInstance().heroWalkingSprite;
    int searchIcon = SpriteConfig.getInstance().globeSprite;
    int menuIconLarge = SpriteConfig.getInstance().heroWalkingSprite1080dp;
    int equipmentIcon = SpriteConfig.getInstance().equipmentIconSprite;
    int equipmentIconLarge = SpriteConfig.getInstance().equipmentIconSprite1080dp;
    int innIcon = SpriteConfig.getInstance().innIconSprite;
    int innIconLarge = SpriteConfig.getInstance().innIconSprite1080dp;
    int itemIcon = SpriteConfig.getInstance().itemIconSprite;
    int itemIconLarge = SpriteConfig.getInstance().itemIconSprite1080dp;
    int mapIcon = SpriteConfig.getInstance().chimaeraWingSprite;
    int mapIconLarge = SpriteConfig.getInstance().chimaeraWingSprite1080dp;
    int travelDoorIcon = SpriteConfig.getInstance().travelDoorSprite;
    int travelDoorIconLarge = SpriteConfig.getInstance().travelDoorSprite1080dp;
    int treasureIconLarge = SpriteConfig.getInstance().treasureChestSprite1080dp;
    int treasureOpenIconLarge = SpriteConfig.getInstance().openTreasureChestSprite1080dp;

    tileResA = SpriteConfig.getInstance().treasureChestSprite;
    tileResB = SpriteConfig.getInstance().openTreasureChestSprite;

    final View root = binding.rootView;
    root.setOnApplyWindowInsetsListener(new InsetsListener(this, (byte) 1));
    // Insets are requested and the listener installed, and current insets are applied at once when
    // the view is attached; otherwise getRootWindowInsets returns null and the listener applies
    // them later.
    root.requestApplyInsets();

    WindowInsets insets = root.getRootWindowInsets();
    if (insets != null) {
      applyWindowInsets(insets);
    }

    if (orientationMode == 1) {
      binding.dqMapBarTop.setVisibility(View.INVISIBLE);
    }
    updateMapLayout();

    binding.dqMapName.setTypeface(TypefaceManager.getInstance().getTypeface(this));
    binding.dqLoadingNotice.setTypeface(TypefaceManager.getInstance().getTypeface(this));

    updateTitleTextSize();

    // Resize command icons based on screen width.
    boolean smallDisplay;
    int iconSize;
    // Below 480 dp, the loading image gets a 120 px box (under 320 dp) or a 240 px box. All seven
    // command icons get 24 by 24 px layout params.
    if (screenWidthDp < 480) {
      if (screenWidthDp < 320) {
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(120, 120);
        binding.dqLoadingBackground.setLayoutParams(layoutParams);
      } else {
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(240, 240);
        binding.dqLoadingBackground.setLayoutParams(layoutParams);
      }

      final ViewGroup.LayoutParams leftParams = binding.dqEquipmentIcon.getLayoutParams();
      final ViewGroup.LayoutParams innParams = binding.dqInnIcon.getLayoutParams();
      final ViewGroup.LayoutParams itemParams = binding.dqItemIcon.getLayoutParams();
      final ViewGroup.LayoutParams rightParams = binding.dqMenuIcon.getLayoutParams();
      final ViewGroup.LayoutParams globeParams = binding.dqMapSearchIcon.getLayoutParams();
      final ViewGroup.LayoutParams chimaeraParams = binding.dqTravelDoorIcon.getLayoutParams();
      final ViewGroup.LayoutParams treasureParams = binding.dqTreasureIcon.getLayoutParams();

      leftParams.height = 24;
      innParams.height = 24;
      itemParams.height = 24;
      rightParams.height = 24;
      globeParams.height = 24;
      chimaeraParams.height = 24;
      treasureParams.height = 24;

      leftParams.width = 24;
      innParams.width = 24;
      itemParams.width = 24;
      rightParams.width = 24;
      globeParams.width = 24;
      chimaeraParams.width = 24;
      treasureParams.width = 24;

      binding.dqEquipmentIcon.setLayoutParams(leftParams);
      binding.dqInnIcon.setLayoutParams(innParams);
      binding.dqItemIcon.setLayoutParams(itemParams);
      binding.dqMenuIcon.setLayoutParams(rightParams);
      binding.dqMapSearchIcon.setLayoutParams(globeParams);
      binding.dqTravelDoorIcon.setLayoutParams(chimaeraParams);
      binding.dqTreasureIcon.setLayoutParams(treasureParams);

      // Small displays load every icon at 24 px. The loading image is also decoded at 24 px and
      // then scaled into its larger box.
      smallDisplay = true;
      iconSize = 24;
    } else {
      smallDisplay = false;
      iconSize = 48;
    }

    // Medium width: only the search icon is resized.
    boolean mediumDisplay;
    // Between 480 and 1079 dp only the search icon is resized, to 48 px; the others keep their
    // layout sizes.
    if (screenWidthDp >= 480 && screenWidthDp < 1080) {
      ViewGroup.LayoutParams globeParams = binding.dqMapSearchIcon.getLayoutParams();
      iconSize = 48;
      globeParams.width = 48;
      globeParams.height = 48;
      binding.dqMapSearchIcon.setLayoutParams(globeParams);
      mediumDisplay = true;
    } else {
      mediumDisplay = false;
    }

    // At 1080 dp and wider, the loading image gets a 960 px box, and the treasure, map and travel
    // icons switch to their 1080dp sprites. The menu, equipment, inn and item icons keep their
    // 1080dp variables.
    if (screenWidthDp >= 1080) {
      FrameLayout.LayoutParams layoutParams =
          new FrameLayout.LayoutParams(960, 960);
      binding.dqLoadingBackground.setLayoutParams(layoutParams);

      tileResA = treasureIconLarge;
      tileResB = treasureOpenIconLarge;
      mapIcon = mapIconLarge;
      travelDoorIcon = travelDoorIconLarge;
    } else {
      // Below 1080 the regular sprites replace the large ones.
      menuIconLarge = menuIcon;
      equipmentIconLarge = equipmentIcon;
      innIconLarge = innIcon;
      itemIconLarge = itemIcon;
    }

    // The search icon is resized for both small and medium widths; wide displays load it at
    // natural size in the else branch below.
    if (smallDisplay || mediumDisplay) {
      RequestCreator globeRequest = Picasso.with(this).load(searchIcon);
      globeRequest.resize(iconSize, iconSize);
      globeRequest.centerCrop();
      globeRequest.config(Bitmap.Config.ARGB_8888);
      globeRequest.into(binding.dqMapSearchIcon, null);
    }

    if (smallDisplay) {
      RequestCreator equipmentRequest =
          Picasso.with(this).load(equipmentIconLarge);
      equipmentRequest.resize(iconSize, iconSize);
      equipmentRequest.centerCrop();
      equipmentRequest.config(Bitmap.Config.ARGB_8888);
      equipmentRequest.into(binding.dqEquipmentIcon, null);

      RequestCreator innRequest = Picasso.with(this).load(innIconLarge);
      innRequest.resize(iconSize, iconSize);
      innRequest.centerCrop();
      innRequest.config(Bitmap.Config.ARGB_8888);
      innRequest.into(binding.dqInnIcon, null);

      RequestCreator itemRequest = Picasso.with(this).load(itemIconLarge);
      itemRequest.resize(iconSize, iconSize);
      itemRequest.centerCrop();
      itemRequest.config(Bitmap.Config.ARGB_8888);
      itemRequest.into(binding.dqItemIcon, null);

      RequestCreator screenRequest = Picasso.with(this).load(mapImageRes);
      screenRequest.resize(iconSize, iconSize);
      screenRequest.centerCrop();
      screenRequest.config(Bitmap.Config.ARGB_8888);
      screenRequest.into(binding.dqLoadingBackground, null);

      RequestCreator chimaeraRequest = Picasso.with(this).load(mapIcon);
      chimaeraRequest.resize(iconSize, iconSize);
      chimaeraRequest.centerCrop();
      chimaeraRequest.config(Bitmap.Config.ARGB_8888);
      chimaeraRequest.into(binding.dqMapIcon, null);

      RequestCreator travelRequest = Picasso.with(this).load(travelDoorIcon);
      travelRequest.resize(iconSize, iconSize);
      travelRequest.centerCrop();
      travelRequest.config(Bitmap.Config.ARGB_8888);
      travelRequest.into(binding.dqTravelDoorIcon, null);

      RequestCreator treasureRequest = Picasso.with(this).load(tileResA);
      treasureRequest.resize(iconSize, iconSize);
      treasureRequest.centerCrop();
      treasureRequest.config(Bitmap.Config.ARGB_8888);
      treasureRequest.into(binding.dqTreasureIcon, null);
    } else {
      RequestCreator equipmentRequest =
          Picasso.with(this).load(equipmentIconLarge);
      equipmentRequest.config(Bitmap.Config.ARGB_8888);
      equipmentRequest.into(binding.dqEquipmentIcon, null);

      RequestCreator innRequest = Picasso.with(this).load(innIconLarge);
      innRequest.config(Bitmap.Config.ARGB_8888);
      innRequest.into(binding.dqInnIcon, null);

      RequestCreator itemRequest = Picasso.with(this).load(itemIconLarge);
      itemRequest.config(Bitmap.Config.ARGB_8888);
      itemRequest.into(binding.dqItemIcon, null);

      RequestCreator screenRequest = Picasso.with(this).load(mapImageRes);
      screenRequest.config(Bitmap.Config.ARGB_8888);
      screenRequest.into(binding.dqLoadingBackground, null);

      RequestCreator chimaeraRequest = Picasso.with(this).load(mapIcon);
      chimaeraRequest.config(Bitmap.Config.ARGB_8888);
      chimaeraRequest.into(binding.dqMapIcon, null);

      RequestCreator travelRequest = Picasso.with(this).load(travelDoorIcon);
      travelRequest.config(Bitmap.Config.ARGB_8888);
      travelRequest.into(binding.dqTravelDoorIcon, null);

      RequestCreator treasureRequest = Picasso.with(this).load(tileResA);
      treasureRequest.config(Bitmap.Config.ARGB_8888);
      treasureRequest.into(binding.dqTreasureIcon, null);

      // Load the search icon if not already loaded.
      if (!mediumDisplay) {
        RequestCreator globeRequest = Picasso.with(this).load(searchIcon);
        globeRequest.config(Bitmap.Config.ARGB_8888);
        globeRequest.into(binding.dqMapSearchIcon, null);
      }
    }

    // Menu and item icons use their sprites as backgrounds, and the cast below requires those
    // resources to be animation drawables.
    binding.dqMenuIcon.setBackgroundResource(menuIconLarge);
    binding.dqItemIcon.setBackgroundResource(itemIconLarge);
    animationRight = (AnimationDrawable) binding.dqMenuIcon.getBackground();
    animationLeft = (AnimationDrawable) binding.dqItemIcon.getBackground();
  }

  /**
   * Fetches the map names for the current game and language from DialogBinding and sets a new
   * adapter on the spinner. With screenChanged true, currentWorld is selected again. The listeners
   * are reattached each time.
   */
  public final void setupMapSpinner(boolean screenChanged) {
    // Collect the list of available maps to display within the
    // Spinner.
    String[] maps = DialogBinding.getMapList(this, MapState.getInstance().gameId,
        language);

    binding.dqMapSpinner.setAdapter(new WorldSpinnerAdapter(worldProvider, this,
        LayoutIds.dg_world_spinner_textview, maps, this, maps, language));
    if (screenChanged) binding.dqMapSpinner.setSelection(currentWorld);

    // Spinner Listeners
    binding.dqMapSpinner.setOnItemSelectedListener(this);
    binding.dqMapSpinner.setOnTouchListener(spinnerTouchListener);
  }

  public final void showWorldList() {
    // Gather Spinner's data;
    String[] maps = DialogBinding.getMapList(this, MapState.getInstance().gameId,
        language);
    // A null or empty map list opens nothing.
    if (maps != null && maps.length != 0) {
      int selected = binding.dqMapSpinner.getSelectedItemPosition();

      // Builds a borderless dialog holding a transparent ListView of the same map names, scrolled
      // to the spinner's position. MapItemClickListener receives the dialog so a tap can act on
      // it.
      Dialog mapList = new Dialog(this, StyleIds.DGDialog);
      ListView mapListView = new ListView(this);
      mapListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
      mapListView.setDividerHeight(0);
      mapListView.setCacheColorHint(Color.TRANSPARENT);
      mapListView.setSelector(android.R.color.transparent);
      mapListView.setBackgroundColor(Color.TRANSPARENT);

      mapListView.setAdapter(new WorldViewAppAdapter(this, this,
          LayoutIds.dg_world_spinner_textview, maps, maps));
      mapListView.setSelection(selected);

      // ListView listener
      mapListView.setOnItemClickListener(new MapItemClickListener(this, mapList));

      mapList.setContentView(mapListView);
      mapList.setCanceledOnTouchOutside(true);
      // Remove dialog border.
      if (mapList.getWindow() != null) {
        mapList.getWindow().setBackgroundDrawable(
            new ColorDrawable(Color.TRANSPARENT));
      }

      // Show Dialog
      mapList.show();
    }
  }

  public final void updateMapLayout() {
    // Orientation mode 0 gives the spinner container full width, and mode 1 sizes it to its
    // content; other modes leave the layout params unchanged.
    if (orientationMode == 0) {
      LinearLayout.LayoutParams scrollLayoutParameters =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      binding.dqMapSearchSpinnerContainer.setLayoutParams(scrollLayoutParameters);
    } else if (orientationMode == 1) {
      LinearLayout.LayoutParams scrollLayoutParameters =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
      binding.dqMapSearchSpinnerContainer.setLayoutParams(scrollLayoutParameters);
    }
  }

  /**
   * Enabling creates the static handler on first use and posts refreshTask after
   * MapState.stepRate. Each call with true queues another post, and false removes refreshTask from
   * the handler if it exists.
   */
  public final void setRefreshTimer(boolean enabled) {
    // Handler
    if (enabled) {
      DelayHandler handler = refreshHandler;
      if (handler == null) {
        handler = new DelayHandler(this);
        refreshHandler = handler;
      }
      handler.postDelayed(refreshTask, MapState.getInstance().stepRate);
    } else {
      DelayHandler handler = refreshHandler;
      if (handler != null)
        handler.removeCallbacks(refreshTask);
    }
  }

  /**
   * A single instance, so removeCallbacks in loadMap, onPause and onDestroy matches what was
   * posted; code 6 selects its behaviour in TaskRunnable2.
   */
  public final TaskRunnable2 refreshTask =
      new TaskRunnable2(this,  (byte) 6);

  public final void updateScreenMetrics() {
    // Recomputes orientation mode, width in dp, real screen size and screen bounds. onCreate and
    // onConfigurationChanged call it before the layout and fitting code that reads these values.
    Display display = getWindowManager().getDefaultDisplay();
    orientationMode = FlowUtils.orientationIndex(this);
    screenWidthDp = FlowUtils.coordinate(FlowUtils.size(display), orientationMode);

    Point screenSize = new Point();
    // getRealSize reports the full display including system-bar areas, matching the edge-to-edge
    // layout.
    display.getRealSize(screenSize);
    this.screenSize = screenSize;

    screenBounds = new RectF(0, 0, this.screenSize.x, this.screenSize.y);
  }

  public final void updateTitleTextSize() {
    // English titles use 15 sp in orientation mode 0 at widths of 540 to 551 dp and 20 sp
    // otherwise. Japanese uses 17 sp, and other languages keep the current size. Example: English
    // at 545 dp in mode 0 gives 15.
    if (language.equals("English")) {
      if (orientationMode == 0
          && (screenWidthDp >= 540 && screenWidthDp < 552)) {
        binding.dqMapName.setTextSize(15);
      } else {
        binding.dqMapName.setTextSize(20);
      }
    } else if (language.equals("Japanese")) {
      binding.dqMapName.setTextSize(17);
    }
  }

  /**
   * Replaced by updateScreenMetrics; it stays 0 by 0 until that first runs, and fitMapToScreen
   * divides it by the map size.
   */
  public Point screenSize = new Point(); // Screen size

  public int oceanFrameIndex = 0;

}
