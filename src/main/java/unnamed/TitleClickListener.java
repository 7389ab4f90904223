/*
 * Routes each title-screen button by kind. Most kinds play effect 1 and then act, while kinds 3, 5
 * and 8 call the panel openers directly and play no sound here.
 */
package unnamed;

import android.view.View;

import com.prirelin.dragongeo.Activities.DQTitleScreen;

/**
 * Buttons of the title screen. Kinds as set in DQTitleScreen.initViews: 0/1 side buttons, 2 APPS,
 * 3 CREDITS, 4 NEXT, 5 OPTIONS, 6 RETURN (scenery), 7 SCENERY, 8 MUSIC, 9 WALLPAPER, 10-12 page
 * indicators 1-3.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final byte kind;
    public final DQTitleScreen activity;

    public TitleClickListener(DQTitleScreen activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The pager ignores a page before the first one.
                ActivityReporter.playSoundEffect(activity, 1);
                activity.binding.dgMainActivityFragmentPager.setCurrentItem(activity.pageIndex - 1);
                return;
            case 1:
                ActivityReporter.playSoundEffect(activity, 1);
                // As in case 0, the index is not range-checked here.
                activity.binding.dgMainActivityFragmentPager.setCurrentItem(activity.pageIndex + 1);
                return;
            case 2: {
                // Opens the app list (tab 3) the way the other panels open; when another panel is
                // open, only the fragment is swapped.
                boolean overlayPersists = false;
                ActivityReporter.playSoundEffect(activity, 1);
                activity.setFooterVisible(false);
                if (activity.overlayVisible) {
                    // With tab 0, 1 or 2 shown over a visible overlay, overlayPersists is true, so
                    // the fragment swaps to the app list. With any other tab shown, neither test
                    // passes and nothing reloads. With no overlay, the list is shown and the
                    // overlay call below runs.
                    if (activity.currentTab == 2 || activity.currentTab == 0 || activity.currentTab == 1) {
                        overlayPersists = true;
                    }
                }
                if (!activity.overlayVisible || overlayPersists) {
                    activity.binding.dgFragmentContainer.removeAllViews();
                    activity.currentTab = 3; // 3 = app list
                    activity.showCurrentFragment();
                    // overlayPersists can be true only while the overlay is visible, so this runs
                    // exactly when the overlay was hidden, and it passes false as its first
                    // argument.
                    if (!activity.overlayVisible && !overlayPersists) activity.setOverlayHidden(activity.overlayVisible, false);
                }
                // Player mode is left after the panel change, whichever branch ran.
                if (activity.playerMode) activity.setPlayerMode(false);
                return;
            }
            case 3:
                activity.openCreditsPanel();
                return;
            case 4:
                ActivityReporter.playSoundEffect(activity, 1);
                activity.changeBackground(true);
                return;
            case 5:
                activity.openSceneryPanel();
                return;
            case 6:
                ActivityReporter.playSoundEffect(activity, 1);
                activity.setPlayerMode(false);
                return;
            case 7:
                ActivityReporter.playSoundEffect(activity, 1);
                activity.setPlayerMode(true);
                return;
            case 8:
                activity.openMusicPanel();
                return;
            case 9:
                ActivityReporter.playSoundEffect(activity, 1);
                // WALLPAPER names the dialog to show; this listener changes no wallpaper itself.
                activity.showConfirmDialog("WALLPAPER");
                return;
            case 10:
                ActivityReporter.playSoundEffect(activity, 1);
                // The indicators map straight to pages 0 to 2, unlike the side buttons, which move
                // relative to pageIndex.
                activity.binding.dgMainActivityFragmentPager.setCurrentItem(0);
                return;
            case 11:
                ActivityReporter.playSoundEffect(activity, 1);
                activity.binding.dgMainActivityFragmentPager.setCurrentItem(1);
                return;
            // The default covers kind 12 and any higher kind, all of which go to page 2.
            default:
                ActivityReporter.playSoundEffect(activity, 1);
                activity.binding.dgMainActivityFragmentPager.setCurrentItem(2);
                return;
        }
    }
}
