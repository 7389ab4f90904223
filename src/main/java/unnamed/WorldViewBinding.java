/*
 * Holds the world view's views in public final fields, filled once by the constructor and never
 * reassigned. The binding looks nothing up itself; the caller supplies all 41 views and each is
 * stored under the parameter of the same name. Among them are map windows, list text views, shop
 * and inn icons with their containers, the map spinner, zoom buttons and three world map image
 * layers. Because the fields are final, new views mean a new binding, and no argument is
 * null-checked, so a missing view shows up only when a field is used.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

/** Holds the views of the dg_world_view layout that DQWorldView works with. */
public final class WorldViewBinding {

    public final FrameLayout rootView;
    public final FrameLayout dgFragmentContainer;
    public final FrameLayout dgLoadingDisplay;
    public final ImageButton dqEquipmentIcon;
    public final FrameLayout dqEquipmentIconContainer;
    public final FrameLayout dqInnContainer;
    public final ImageButton dqInnIcon;
    public final FrameLayout dqItemContainer;
    public final ImageButton dqItemIcon;
    /**
     * Three TextViews held as separate fields rather than an array, so code that fills them by
     * index must pick the field itself.
     */
    public final TextView dqList1;
    public final TextView dqList2;
    public final TextView dqList3;
    public final ImageView dqLoadingBackground;
    public final TextView dqLoadingNotice;
    public final LinearLayout dqMapBar2Layer;
    public final LinearLayout dqMapBar3Layer;
    public final FrameLayout dqMapBarBottom;
    /**
     * The spacer fields are numbered 2 to 5; there is no spacer numbered 1 in this binding.
     */
    public final ImageView dqMapBarSpacer2;
    public final ImageView dqMapBarSpacer3;
    public final ImageView dqMapBarSpacer4;
    public final ImageView dqMapBarSpacer5;
    /**
     * The only TableLayout here, so the top bar's rows are reached through this container rather
     * than through fields of their own.
     */
    public final TableLayout dqMapBarTop;
    public final ImageButton dqMapIcon;
    public final TextView dqMapName;
    public final FrameLayout dqMapNameContainer;
    public final ImageButton dqMapSearchIcon;
    public final LinearLayout dqMapSearchSpinnerContainer;
    /**
     * Declared as the framework Spinner, so any SpinnerAdapter, WorldSpinnerAdapter included since
     * it extends ArrayAdapter, can be set on it.
     */
    public final Spinner dqMapSpinner;
    public final FrameLayout dqMapWindow1;
    public final FrameLayout dqMapWindow2;
    public final FrameLayout dqMapWindow3;
    public final ImageButton dqMenuIcon;
    public final FrameLayout dqTravelDoorContainer;
    public final ImageButton dqTravelDoorIcon;
    public final ImageButton dqTreasureIcon;
    public final FrameLayout dqTreasureIconContainer;
    public final ImageView worldMapOverlay;
    public final ImageView worldMapUnderlay;
    public final ImageView worldMapView;
    /**
     * The zoom controls are the only plain Buttons in this binding; the other tappable icons are
     * ImageButtons.
     */
    public final Button zoomInPlus;
    public final Button zoomOutMinus;

    /**
     * Takes 41 views by position with heavy type repetition (13 FrameLayouts, 8 ImageButtons, 8
     * ImageViews, 5 TextViews), so two swapped arguments of one type compile but bind the wrong
     * view; the call's order must match this list.
     */
    public WorldViewBinding(FrameLayout rootView, FrameLayout dgFragmentContainer,
            FrameLayout dgLoadingDisplay, ImageButton dqEquipmentIcon,
            FrameLayout dqEquipmentIconContainer, FrameLayout dqInnContainer, ImageButton dqInnIcon,
            FrameLayout dqItemContainer, ImageButton dqItemIcon, TextView dqList1, TextView dqList2,
            TextView dqList3, ImageView dqLoadingBackground, TextView dqLoadingNotice,
            LinearLayout dqMapBar2Layer, LinearLayout dqMapBar3Layer, FrameLayout dqMapBarBottom,
            ImageView dqMapBarSpacer2, ImageView dqMapBarSpacer3, ImageView dqMapBarSpacer4,
            ImageView dqMapBarSpacer5, TableLayout dqMapBarTop, ImageButton dqMapIcon,
            TextView dqMapName, FrameLayout dqMapNameContainer, ImageButton dqMapSearchIcon,
            LinearLayout dqMapSearchSpinnerContainer, Spinner dqMapSpinner, FrameLayout dqMapWindow1,
            FrameLayout dqMapWindow2, FrameLayout dqMapWindow3, ImageButton dqMenuIcon,
            FrameLayout dqTravelDoorContainer, ImageButton dqTravelDoorIcon,
            ImageButton dqTreasureIcon, FrameLayout dqTreasureIconContainer,
            ImageView worldMapOverlay, ImageView worldMapUnderlay, ImageView worldMapView,
            Button zoomInPlus, Button zoomOutMinus) {
        // One assignment per parameter; a new view needs a field, a parameter and a line here, and
        // a missing line fails to compile because the field is final.
        this.rootView = rootView;
        this.dgFragmentContainer = dgFragmentContainer;
        this.dgLoadingDisplay = dgLoadingDisplay;
        this.dqEquipmentIcon = dqEquipmentIcon;
        this.dqEquipmentIconContainer = dqEquipmentIconContainer;
        this.dqInnContainer = dqInnContainer;
        this.dqInnIcon = dqInnIcon;
        this.dqItemContainer = dqItemContainer;
        this.dqItemIcon = dqItemIcon;
        this.dqList1 = dqList1;
        this.dqList2 = dqList2;
        this.dqList3 = dqList3;
        this.dqLoadingBackground = dqLoadingBackground;
        this.dqLoadingNotice = dqLoadingNotice;
        this.dqMapBar2Layer = dqMapBar2Layer;
        this.dqMapBar3Layer = dqMapBar3Layer;
        this.dqMapBarBottom = dqMapBarBottom;
        this.dqMapBarSpacer2 = dqMapBarSpacer2;
        this.dqMapBarSpacer3 = dqMapBarSpacer3;
        this.dqMapBarSpacer4 = dqMapBarSpacer4;
        this.dqMapBarSpacer5 = dqMapBarSpacer5;
        this.dqMapBarTop = dqMapBarTop;
        this.dqMapIcon = dqMapIcon;
        this.dqMapName = dqMapName;
        this.dqMapNameContainer = dqMapNameContainer;
        this.dqMapSearchIcon = dqMapSearchIcon;
        this.dqMapSearchSpinnerContainer = dqMapSearchSpinnerContainer;
        this.dqMapSpinner = dqMapSpinner;
        this.dqMapWindow1 = dqMapWindow1;
        this.dqMapWindow2 = dqMapWindow2;
        this.dqMapWindow3 = dqMapWindow3;
        this.dqMenuIcon = dqMenuIcon;
        this.dqTravelDoorContainer = dqTravelDoorContainer;
        this.dqTravelDoorIcon = dqTravelDoorIcon;
        this.dqTreasureIcon = dqTreasureIcon;
        this.dqTreasureIconContainer = dqTreasureIconContainer;
        this.worldMapOverlay = worldMapOverlay;
        this.worldMapUnderlay = worldMapUnderlay;
        this.worldMapView = worldMapView;
        this.zoomInPlus = zoomInPlus;
        this.zoomOutMinus = zoomOutMinus;
    }

}
