/*
 * ArrayAdapter keeps the strings array as its items and count, while getView ignores convertView
 * and has DialogBinding build every collapsed row from the separate labels array and the language.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prirelin.dragongeo.Activities.DQWorldView;

/** Adapter of the world view's map spinner; each shown row is built by DialogBinding. */
public final class WorldSpinnerAdapter extends ArrayAdapter {

    public final DialogBinding dialogBinding;
    public final DQWorldView worldView;
    public final String[] labels;
    public final String language;

    public WorldSpinnerAdapter(DialogBinding dialogBinding, DQWorldView context, int textViewResourceId, String[] strings, DQWorldView worldView, String[] labels, String language) {
        super(context, textViewResourceId, strings);
        this.dialogBinding = dialogBinding;
        this.worldView = worldView;
        this.labels = labels;
        this.language = language;
    }

    /**
     * Only getView is overridden, so the open dropdown still shows ArrayAdapter's default rows
     * built from textViewResourceId and strings.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return dialogBinding.createWorldSpinnerView(worldView, parent, labels, position, language);
    }

}
