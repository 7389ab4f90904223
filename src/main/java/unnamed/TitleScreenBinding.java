/*
 * Holds the title screen's views in public final fields so the activity can reach them without
 * looking each one up again. Nothing here finds or inflates a view: whoever builds the binding
 * passes every view in, and the constructor stores each argument in the field of the same name.
 * Because the fields are final, the set of views is fixed for the binding's lifetime, and a screen
 * that creates new views needs a new binding. No argument is checked, so a null passed in stays
 * null in its field.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** Views of dg_title_screen that DQTitleScreen uses, in the order initViews passes them. */
public final class TitleScreenBinding {
    public final FrameLayout rootView; // title_screen_layout
    public final Button appsButton;
    public final FrameLayout centerButtonContainer;
    public final ImageView centerButtonContainerSpacer;
    public final Button creditsButton;
    public final ImageView dgBackground;
    public final FrameLayout dgFragmentContainer;
    public final ImageView dgLogo;
    public final FrameLayout dgMainActivityButtonContainer;
    public final LinearLayout dgMainActivityCenterContainer;
    /**
     * Typed as the androidx ViewPager, the class that TitlePagerAdapter and TitlePageListener are
     * written against.
     */
    public final ViewPager dgMainActivityFragmentPager;
    public final FrameLayout dgMainActivityPageContainer;
    public final LinearLayout dgMainActivityPageSubcontainer;
    public final FrameLayout dgMainActivitySceneryContainer;
    public final FrameLayout dgMainActivitySideButtonContainer;
    /**
     * dgPageSpacer is a TextView, unlike the ImageView centerButtonContainerSpacer, so code that
     * casts it must use TextView.
     */
    public final TextView dgPageSpacer;
    /**
     * Three images held as separate fields rather than an array, so code that picks one by index
     * has to map the index to the field itself.
     */
    public final ImageView dgSeriesPage1;
    public final ImageView dgSeriesPage2;
    public final ImageView dgSeriesPage3;
    public final LinearLayout leftButtonContainer;
    public final ImageButton leftSideButton;
    public final ImageView leftSideCursor;
    public final Button musicButton;
    public final Button nextButton;
    public final Button optionButton;
    public final LinearLayout rightButtonContainer;
    public final ImageButton rightSideButton;
    public final ImageView rightSideCursor;
    public final Button sceneryButton;
    public final LinearLayout sceneryButtonContainer;
    public final Button sceneryReturnButton;
    public final Button wallpaperButton;

    /**
     * Takes 32 views by position, with many of the same type (8 Buttons, 8 ImageViews, 7
     * FrameLayouts, 5 LinearLayouts), so swapping two arguments of one type still compiles but
     * binds the wrong view; the caller's argument order must match this parameter list exactly.
     */
    public TitleScreenBinding(FrameLayout rootView,
            Button appsButton,
            FrameLayout centerButtonContainer,
            ImageView centerButtonContainerSpacer,
            Button creditsButton,
            ImageView dgBackground,
            FrameLayout dgFragmentContainer,
            ImageView dgLogo,
            FrameLayout dgMainActivityButtonContainer,
            LinearLayout dgMainActivityCenterContainer,
            ViewPager dgMainActivityFragmentPager,
            FrameLayout dgMainActivityPageContainer,
            LinearLayout dgMainActivityPageSubcontainer,
            FrameLayout dgMainActivitySceneryContainer,
            FrameLayout dgMainActivitySideButtonContainer,
            TextView dgPageSpacer,
            ImageView dgSeriesPage1,
            ImageView dgSeriesPage2,
            ImageView dgSeriesPage3,
            LinearLayout leftButtonContainer,
            ImageButton leftSideButton,
            ImageView leftSideCursor,
            Button musicButton,
            Button nextButton,
            Button optionButton,
            LinearLayout rightButtonContainer,
            ImageButton rightSideButton,
            ImageView rightSideCursor,
            Button sceneryButton,
            LinearLayout sceneryButtonContainer,
            Button sceneryReturnButton,
            Button wallpaperButton) {
        // One assignment per parameter; a new view needs a field, a parameter and a line here, and
        // leaving out the line is a compile error because the field is final.
        this.rootView = rootView;
        this.appsButton = appsButton;
        this.centerButtonContainer = centerButtonContainer;
        this.centerButtonContainerSpacer = centerButtonContainerSpacer;
        this.creditsButton = creditsButton;
        this.dgBackground = dgBackground;
        this.dgFragmentContainer = dgFragmentContainer;
        this.dgLogo = dgLogo;
        this.dgMainActivityButtonContainer = dgMainActivityButtonContainer;
        this.dgMainActivityCenterContainer = dgMainActivityCenterContainer;
        this.dgMainActivityFragmentPager = dgMainActivityFragmentPager;
        this.dgMainActivityPageContainer = dgMainActivityPageContainer;
        this.dgMainActivityPageSubcontainer = dgMainActivityPageSubcontainer;
        this.dgMainActivitySceneryContainer = dgMainActivitySceneryContainer;
        this.dgMainActivitySideButtonContainer = dgMainActivitySideButtonContainer;
        this.dgPageSpacer = dgPageSpacer;
        this.dgSeriesPage1 = dgSeriesPage1;
        this.dgSeriesPage2 = dgSeriesPage2;
        this.dgSeriesPage3 = dgSeriesPage3;
        this.leftButtonContainer = leftButtonContainer;
        this.leftSideButton = leftSideButton;
        this.leftSideCursor = leftSideCursor;
        this.musicButton = musicButton;
        this.nextButton = nextButton;
        this.optionButton = optionButton;
        this.rightButtonContainer = rightButtonContainer;
        this.rightSideButton = rightSideButton;
        this.rightSideCursor = rightSideCursor;
        this.sceneryButton = sceneryButton;
        this.sceneryButtonContainer = sceneryButtonContainer;
        this.sceneryReturnButton = sceneryReturnButton;
        this.wallpaperButton = wallpaperButton;
    }
}
