/*
 * Holds the system check's views once they are looked up. The constructor takes concrete widgets
 * but stores plain Views, so readers cast loadingProgress back to ProgressBar before using it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of the system check layout (dg_system_check_activity) looked up by DQSystemCheck. The
 * progress bar is read by DQSystemCheck and by its update-check callback (PayloadHolder kind 7).
 */
public final class SystemCheckBinding {
    public final View rootView;
    public final View loadingProgress;
    public final View versionText;
    public final byte kind;

    public SystemCheckBinding(FrameLayout rootView, ProgressBar loadingProgress, TextView versionText, byte kind) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
        this.versionText = versionText;
        this.kind = kind;
    }
}
