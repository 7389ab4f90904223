/*
 * Feeds a RecyclerView with one row per song from a linked list, showing Japanese or English text
 * according to the language read once from the "dq_options" preferences. onCreateViewHolder
 * inflates a row, looks up its views, and applies per-language text sizes, a title shadow and the
 * shared typeface. onBindViewHolder fills those views for one song and marks the song whose
 * resource name matches currentSong. Each row's click goes to a GameClickListener built with this
 * adapter, the bound position and mode 6.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirelin.dragongeo.Model.DQSong;

import java.util.LinkedList;

public final class SongListAdapter extends RecyclerView.Adapter {
    /**
     * Compared by resource name in onBindViewHolder, so it must be non-null whenever rows bind.
     */
    public DQSong currentSong;
    public final Context context;
    public DqMusicFragment listener;
    /**
     * Fixed at construction, so a language change in preferences only shows up in a newly built
     * adapter.
     */
    public final String language;
    public final LinkedList songs;
    public final SharedPreferences tempPrefs;

    public SongListAdapter(DQSong currentSong, LinkedList linkedList, Context context) {
        this.currentSong = currentSong;
        this.context = context;
        this.songs = linkedList;
        SharedPreferences sharedPreferences = context.getSharedPreferences("dq_options", Context.MODE_PRIVATE);
        this.tempPrefs = context.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);
        // Both onCreateViewHolder and onBindViewHolder switch on this value, and any value other
        // than "Japanese" gets English text.
        language = PreferenceReader.getLanguage(sharedPreferences);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return songs != null ? songs.size() : 0;
    }

    @Override
    public final long getItemId(int i) {
        // The position serves as the item id, so ids move with their rows when songs are inserted
        // or removed ahead of them.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        SongRowHolder row = (SongRowHolder) viewHolder;
        // get(n) on a LinkedList walks from the nearer end, so each bind costs time proportional
        // to that distance.
        DQSong song = (DQSong) songs.get(n);
        String year = song.getSongYear();

        final String songName, composer, game, platform;

        switch (language) {
            case "Japanese":
                songName = song.getSongNameJp();
                composer = song.getSongComposerJp();
                game = song.getGameNameJp();
                platform = song.getPlatformNameJp();
                break;
            default:
                songName = song.getSongNameEn();
                composer = song.getSongComposerEn();
                game = song.getGameNameEn();
                platform = song.getPlatformNameEn();
                break;
        }

        // Marks the song that is currently playing
        String playingSong;
        // Matching by resource name rather than by identity means a different DQSong instance for
        // the same track still gets the marker.
        if (this.currentSong.getSongResourceName().equals(song.getSongResourceName())) {
            // For example, "Overture" becomes the triangle sign, two spaces, then "Overture".
            playingSong = StringHelper.concat("\u25ba  ", songName);
        } else {
            playingSong = songName;
        }
        row.songName.setText(playingSong);
        row.composer.setText(composer);
        row.game.setText(game);
        row.platform.setText(platform);
        row.year.setText(year);
        // The listener captures n at bind time, so a row whose position changes without a rebind
        // keeps the old index.
        row.layout.setOnClickListener(new GameClickListener(this, n, (byte)6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the row's layout params be built for it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.dg_music_list_recycler_view_row, viewGroup, false);
        SongRowHolder row =  new SongRowHolder(view);

        // Views are looked up once per holder here, so binding only has to set text.
        row.layout = (LinearLayout) view.findViewById(ViewIdConstants.dg_music_list_recycler_view_row_layout);
        row.songName = (TextView) view.findViewById(ViewIdConstants.dg_music_list_recycler_view_row_song_name);
        row.composer = (TextView) view.findViewById(ViewIdConstants.dg_music_list_recycler_view_row_composer);
        row.game = (TextView) view.findViewById(ViewIdConstants.dg_music_list_recycler_view_row_game);
        row.year= (TextView) view.findViewById(ViewIdConstants.dg_music_list_recycler_view_row_year);
        row.platform = (TextView) view.findViewById(ViewIdConstants.dg_music_list_recycler_view_row_platform);


        final TextView songName = row.songName;

        // Japanese sizes are 4, 2, 2 and 2 smaller than English for name, composer, game and
        // platform (20/24, 18/20, 16/18, 14/16), while the year keeps its layout size in both
        // languages.
        switch (language) {
            case "Japanese":
                songName.setTextSize(20.0f);
                row.composer.setTextSize(18.0f);
                row.game.setTextSize(16.0f);
                row.platform.setTextSize(14.0f);
                break;

            default:
                songName.setTextSize(24.0f);
                row.composer.setTextSize(20.0f);
                row.game.setTextSize(18.0f);
                row.platform.setTextSize(16.0f);
                break;
        }
        // Opaque black, with a 4 px blur offset 2 px right and down.
        row.songName.setShadowLayer(4.0f, 2.0f, 2.0f, Color.BLACK);

        // TypefaceManager is asked separately for each of the five text views.
        songName.setTypeface(TypefaceManager.getTypeface(context));

        row.composer.setTypeface(TypefaceManager.getTypeface(context));

        row.game.setTypeface(TypefaceManager.getTypeface(context));

        row.platform.setTypeface(TypefaceManager.getTypeface(context));

        row.year.setTypeface(TypefaceManager.getTypeface(context));

        return row;
    }

}
