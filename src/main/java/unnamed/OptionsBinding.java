/*
 * An immutable holder for the options screen's views, set once by the constructor. Each toggle
 * option has both an ImageButton sprite and a Button, and OptionsClickListener gives each its own
 * kind code.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of dg_options_fragment that OptionsFragment uses, in the order onCreateView passes them. */
public final class OptionsBinding {
    public final FrameLayout root;
    public final LinearLayout menuRow1;
    /** dg_options_text_bar_row */
    public final LinearLayout textBar;
    public final ImageButton languageSprite;
    public final ImageButton musicSprite;
    /** dq_options_text_bar */
    public final TextView headerText;
    public final ImageButton overlaySprite;
    public final ImageButton reportingSprite;
    public final ImageButton resolutionSprite;
    public final ImageButton soundSprite;
    public final Button languageButton;
    public final Button musicButton;
    public final Button overlayButton;
    public final Button reportingButton;
    public final Button resolutionButton;
    /**
     * RETURN is the only option with a Button but no sprite.
     */
    public final Button returnButton;
    public final Button soundButton;

    /**
     * Seventeen parameters share only a few types, so the argument order in onCreateView must
     * match exactly. Swapping two Buttons compiles but wires the wrong view.
     */
    public OptionsBinding(FrameLayout root,
            LinearLayout menuRow1,
            LinearLayout textBar,
            ImageButton languageSprite,
            ImageButton musicSprite,
            TextView headerText,
            ImageButton overlaySprite,
            ImageButton reportingSprite,
            ImageButton resolutionSprite,
            ImageButton soundSprite,
            Button languageButton,
            Button musicButton,
            Button overlayButton,
            Button reportingButton,
            Button resolutionButton,
            Button returnButton,
            Button soundButton) {
        this.root = root;
        this.menuRow1 = menuRow1;
        this.textBar = textBar;
        this.languageSprite = languageSprite;
        this.musicSprite = musicSprite;
        this.headerText = headerText;
        this.overlaySprite = overlaySprite;
        this.reportingSprite = reportingSprite;
        this.resolutionSprite = resolutionSprite;
        this.soundSprite = soundSprite;
        this.languageButton = languageButton;
        this.musicButton = musicButton;
        this.overlayButton = overlayButton;
        this.reportingButton = reportingButton;
        this.resolutionButton = resolutionButton;
        this.returnButton = returnButton;
        this.soundButton = soundButton;
    }
}
