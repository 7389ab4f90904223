/*
 * Array adapter over the given strings whose rows are built by the world view's worldProvider.
 * Each row gets the labels array, the position and the world view's current language.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prirelin.dragongeo.Activities.DQWorldView;

public final class WorldViewAppAdapter extends ArrayAdapter {

    public final String[] labels;
    public final DQWorldView worldView;

    public WorldViewAppAdapter(DQWorldView worldView, DQWorldView context, int textViewResourceId, String[] strings, String[] labels) {
        super(context, textViewResourceId, strings);
        this.worldView = worldView;
        this.labels = labels;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not passed on, so row reuse depends entirely on createWorldSpinnerView.
        return worldView.worldProvider.createWorldSpinnerView(worldView, parent, labels, position, worldView.language);
    }

}
