/*
 * Looks up the six views of one song row by id under the given root view and stores them in the
 * holder's fields; unbind later sets the same fields back to null. The constructor does all the
 * lookups, while unbind clears both the fields and the stored holder, so unbind works only once.
 */
package com.prirelin.dragongeo.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirelin.dragongeo.R;

public class DQMusicAdapter$DQSongRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it is non-null from construction until unbind, and
   * null afterwards means the bindings are cleared.
   */
  private DQMusicAdapter.DQSongRowViewHolder target;

  public DQMusicAdapter$DQSongRowViewHolder_ViewBinding(DQMusicAdapter.DQSongRowViewHolder target,
      View source) {
    this.target = target;

    // Each ButterKnife lookup fails when the id is missing from the row layout or the view is not
    // of the requested type; the quoted field name goes into that error message.
    target.rowLayout = Utils.findRequiredViewAsType(source, R.id.dg_music_list_recycler_view_row_layout, "field 'rowLayout'", LinearLayout.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.dg_music_list_recycler_view_row_song_name, "field 'songName'", TextView.class);
    target.composer = Utils.findRequiredViewAsType(source, R.id.dg_music_list_recycler_view_row_composer, "field 'composer'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.dg_music_list_recycler_view_row_game, "field 'gameName'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.dg_music_list_recycler_view_row_year, "field 'year'", TextView.class);
    target.platform = Utils.findRequiredViewAsType(source, R.id.dg_music_list_recycler_view_row_platform, "field 'platform'", TextView.class);
  }

  @Override
  public void unbind() {
    DQMusicAdapter.DQSongRowViewHolder target = this.target;
    // A second unbind finds the stored holder already null and throws rather than silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowLayout = null;
    target.songName = null;
    target.composer = null;
    target.gameName = null;
    target.year = null;
    target.platform = null;
  }
}
