/*
 * A plain view holder with one field for the row's layout and one for each text it shows.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the song list; SongListAdapter looks the views up and fills them. */
public final class SongRowHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView songName;
    public TextView composer;
    public TextView game;
    public TextView year;
    public TextView platform;

    /**
     * Only the row view goes to super; the fields stay null until the adapter assigns them.
     */
    public SongRowHolder(View view) {
        super(view);
    }
}
