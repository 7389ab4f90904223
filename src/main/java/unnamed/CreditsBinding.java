/*
 * A plain holder of view references: the constructor stores each argument in its field, and
 * nothing is looked up or checked here. Because most parameters are TextViews, arguments passed in
 * the wrong order still compile and simply bind one label to another field, so the parameter order
 * must match CreditsFragment.onCreateView exactly.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of dg_credits_fragment that CreditsFragment uses, in the order onCreateView passes them. */
public final class CreditsBinding {
    public final FrameLayout rootView;
    /**
     * Names are split across several views: beta testers and resources each span two TextViews and
     * cartographers span three, and each group has its own header view.
     */
    public final TextView betaTesterNames;
    public final TextView betaTesterNamesSecond;
    public final TextView betaTestersHeader;
    public final TextView cartographerNameOne;
    public final TextView cartographerNameTwo;
    public final TextView cartographerNameThree;
    public final TextView cartographersHeader;
    public final TextView copyrightNotice;
    public final ImageView creditsCenterSpacer;
    public final LinearLayout developerLayout;
    public final TextView developerNameText;
    public final TextView developerHeader;
    public final TextView titleText;
    public final FrameLayout titleTextBar;
    public final TextView legalHeader;
    public final FrameLayout legalTextBar;
    public final TextView resourcesList;
    public final TextView resourcesListSecond;
    public final TextView resourcesHeader;
    /**
     * These are the only two Buttons; CreditsClickListener kinds 0 and 1 handle LICENSES and
     * RETURN.
     */
    public final Button licensesButton;
    public final Button returnButton;

    /**
     * Takes twenty-two arguments, and none of them is checked for null.
     */
    public CreditsBinding(FrameLayout rootView,
            TextView betaTesterNames,
            TextView betaTesterNamesSecond,
            TextView betaTestersHeader,
            TextView cartographerNameOne,
            TextView cartographerNameTwo,
            TextView cartographerNameThree,
            TextView cartographersHeader,
            TextView copyrightNotice,
            ImageView creditsCenterSpacer,
            LinearLayout developerLayout,
            TextView developerNameText,
            TextView developerHeader,
            TextView titleText,
            FrameLayout titleTextBar,
            TextView legalHeader,
            FrameLayout legalTextBar,
            TextView resourcesList,
            TextView resourcesListSecond,
            TextView resourcesHeader,
            Button licensesButton,
            Button returnButton) {
        // The fields are final, so a binding stays tied to one inflated layout; a fresh inflation
        // needs a new binding.
        this.rootView = rootView;
        this.betaTesterNames = betaTesterNames;
        this.betaTesterNamesSecond = betaTesterNamesSecond;
        this.betaTestersHeader = betaTestersHeader;
        this.cartographerNameOne = cartographerNameOne;
        this.cartographerNameTwo = cartographerNameTwo;
        this.cartographerNameThree = cartographerNameThree;
        this.cartographersHeader = cartographersHeader;
        this.copyrightNotice = copyrightNotice;
        this.creditsCenterSpacer = creditsCenterSpacer;
        this.developerLayout = developerLayout;
        this.developerNameText = developerNameText;
        this.developerHeader = developerHeader;
        this.titleText = titleText;
        this.titleTextBar = titleTextBar;
        this.legalHeader = legalHeader;
        this.legalTextBar = legalTextBar;
        this.resourcesList = resourcesList;
        this.resourcesListSecond = resourcesListSecond;
        this.resourcesHeader = resourcesHeader;
        this.licensesButton = licensesButton;
        this.returnButton = returnButton;
    }
}
