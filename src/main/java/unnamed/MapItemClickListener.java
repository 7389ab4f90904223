/*
 * Links the list dialog to the spinner. The row position goes straight to the spinner, so both
 * must list the maps in the same order.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.prirelin.dragongeo.Activities.DQWorldView;

/**
 * Row click of the world view's map list dialog: closes the dialog and selects the same row in
 * the map spinner, whose selection listener loads the map.
 */
public final class MapItemClickListener implements AdapterView.OnItemClickListener {

    public final DQWorldView worldView;
    public final Dialog dialog;

    public MapItemClickListener(DQWorldView worldView, Dialog dialog) {
        this.worldView = worldView;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ActivityReporter.playSoundEffect(worldView, 1);
        // The dialog is dismissed before the selection, so it is already closed when the spinner's
        // listener reacts.
        dialog.dismiss();
        worldView.binding.dqMapSpinner.setSelection(position);
    }

}
