/*
 * Turns page selections of the title pager into title-screen updates: only onPageSelected acts,
 * and scroll progress and scroll-state changes are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.prirelin.dragongeo.Activities.DQTitleScreen;

/**
 * Follows the series pages of the title screen: the selected page becomes pageIndex, and the side
 * cursors, the page indicators and the background are updated for it.
 */
public final class TitlePageListener implements ViewPager.OnPageChangeListener {
    public final DQTitleScreen activity;

    public TitlePageListener(DQTitleScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Stored first, so any of the three calls below that reads pageIndex already sees the new
        // page; the byte cast keeps only the low eight bits of the position.
        activity.pageIndex = (byte) position;
        activity.updateCursorAnimations(position);
        activity.updatePageIndicators(position);
        activity.changeBackground(false);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
