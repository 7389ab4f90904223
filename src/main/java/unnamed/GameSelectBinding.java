/*
 * An immutable holder for the game select fragment's views, filled once through the constructor.
 * The portrait and landscape layouts give the third game different view ids, so the binding
 * carries two button and label pairs for it.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * Views of dg_game_select_fragment that GameSelectFragment uses, in the order onCreateView passes
 * them. The portrait third slot (dg1_r2_*) is dg3GlobeButton/dg3Label; the landscape one (dg3_*)
 * is dg3GlobeButtonAlt/dg3LabelAlt.
 */
public final class GameSelectBinding {
    public final FrameLayout rootView;
    public final ImageButton dg1GlobeButton; // dg1_globe_button
    public final ImageButton dg3GlobeButton; // dg1_r2_globe_button: third game in portrait
    public final TextView dg3Label; // dg1_r2_system: third label in portrait
    public final TextView dg1Label; // dg1_system
    public final ImageButton dg2GlobeButton; // dg2_globe_button
    public final TextView dg2Label; // dg2_system
    public final ImageButton dg3GlobeButtonAlt; // dg3_globe_button: third game in landscape
    public final TableLayout largeLayout; // dg3_menu_layout
    public final TextView dg3LabelAlt; // dg3_system: third label in landscape
    public final LinearLayout smallLayout; // dg_menu_row_2_layout
    public final FrameLayout multiWindowView; // dg_menu_series_row_1_layout
    public final TextView titleText; // dg_menu_series_text

    /**
     * Argument order must match the call in onCreateView. Several parameters share a type
     * (ImageButton, TextView), so swapping two of them still compiles but binds the wrong view.
     */
    public GameSelectBinding(FrameLayout rootView,
            ImageButton dg1GlobeButton,
            ImageButton dg3GlobeButton,
            TextView dg3Label,
            TextView dg1Label,
            ImageButton dg2GlobeButton,
            TextView dg2Label,
            ImageButton dg3GlobeButtonAlt,
            TableLayout largeLayout,
            TextView dg3LabelAlt,
            LinearLayout smallLayout,
            FrameLayout multiWindowView,
            TextView titleText) {
        // All fields are final, so a binding cannot be pointed at other views after construction.
        this.rootView = rootView;
        this.dg1GlobeButton = dg1GlobeButton;
        this.dg3GlobeButton = dg3GlobeButton;
        this.dg3Label = dg3Label;
        this.dg1Label = dg1Label;
        this.dg2GlobeButton = dg2GlobeButton;
        this.dg2Label = dg2Label;
        this.dg3GlobeButtonAlt = dg3GlobeButtonAlt;
        this.largeLayout = largeLayout;
        this.dg3LabelAlt = dg3LabelAlt;
        this.smallLayout = smallLayout;
        this.multiWindowView = multiWindowView;
        this.titleText = titleText;
    }
}
