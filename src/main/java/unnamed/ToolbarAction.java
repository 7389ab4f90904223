/*
 * Runs one of two toolbar operations chosen by the action byte. Action 0 collapses an expanded
 * action view, and any other value invalidates the menu so it is rebuilt.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final byte action;
    public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, byte action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                toolbar.collapseActionView();
                return;
            default:
                toolbar.invalidateMenu();
        }
    }
}
