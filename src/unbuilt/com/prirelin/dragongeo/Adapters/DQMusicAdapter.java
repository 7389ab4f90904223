/*
 * Shows every song from SongRepository in a RecyclerView, using English or Japanese text depending
 * on the language saved in the "dq_options" preferences, and prefixes the currently selected song
 * with an arrow. The constructor loads the list and the language before any row exists, because
 * both binding and the holder's text styling switch on that language. Tapping a row plays a sound
 * effect and starts that song's music. It then saves the song id and a not-stopped flag to
 * "dq_temps", tells the optional listener, and redraws all rows so the arrow moves.
 */
package com.prirelin.dragongeo.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirelin.dragongeo.Model.DQSong;
import com.prirelin.dragongeo.R;
import com.prirelin.dragongeo.UI.FontManager;
import com.prirelin.dragongeo.audio.EffectPlayer;
import com.prirelin.dragongeo.data.PrefsHelper;
import com.prirelin.dragongeo.data.SongRepository;

import java.util.LinkedList;

public class DQMusicAdapter extends RecyclerView.Adapter<DQMusicAdapter.DQSongRowViewHolder> {

    private static final String LOG_TAG = "DQMusicAdapter";

    /**
     * Adapter positions index straight into this list; getItemCount treats a null list as empty.
     */
    private LinkedList<DQSong> songs;
    /**
     * Must be non-null, because bindSong calls getSongId on it for every row. Rows are marked by
     * comparing song ids, not object identity.
     */
    private DQSong currentSong;

    /**
     * The "dq_temps" store, where a tap records the chosen song id and clears the music-stopped
     * flag.
     */
    private SharedPreferences tempPreferences;

    /**
     * Read once when the adapter is built, so a later language change shows only in a new adapter.
     * "Japanese" selects the Jp getters and any other value selects the En getters.
     */
    private String language;

    private Context context;

    /**
     * Optional; it stays null until setListener is called, and taps before that skip the callback.
     */
    private OnSongSelectedListener listener;

    /**
     * Called only after the tapped song is already playing and saved, so the receiver sees the new
     * state.
     */
    public interface OnSongSelectedListener {
        void onSongSelected(DQSong song);
    }

    /**
     * currentSong must be non-null. Preferences load here so that language is set before
     * RecyclerView asks for the first holder.
     */
    public DQMusicAdapter(DQSong currentSong, Context context) {
        this.currentSong = currentSong;
        this.context = context;
        this.songs = SongRepository.getSongs();
        loadPreferences();
    }

    @Override
    public DQSongRowViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createRowViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(DQSongRowViewHolder viewHolder, int position) {
        bindSong(viewHolder, position);
    }

    private DQSongRowViewHolder createRowViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View rowLayout = inflater.inflate(R.layout.dg_music_list_recycler_view_row, viewGroup, false);
        return new DQSongRowViewHolder(rowLayout);
    }

    /**
     * Picks the four language-dependent strings for the song at this position, while the year is
     * the same in both languages. It then adds the arrow prefix if this song's id equals
     * currentSong's id, and writes all five texts into the recycled holder.
     */
    private void bindSong(DQSongRowViewHolder viewHolder, final int position) {
        String songName, composer, gameName, platform;

        String year = songs.get(position).getYear();

        switch (language) {
            case "Japanese":
                songName = songs.get(position).getSongNameJp();
                composer = songs.get(position).getComposerJp();
                gameName = songs.get(position).getGameNameJp();
                platform = songs.get(position).getPlatformJp();
                break;
            default:
                songName = songs.get(position).getSongNameEn();
                composer = songs.get(position).getComposerEn();
                gameName = songs.get(position).getGameNameEn();
                platform = songs.get(position).getPlatformEn();
                break;
        }

        // mark the song that is currently selected
        if (currentSong.getSongId().equals(songs.get(position).getSongId()))
            songName = "\u25BA  " + songName;

        viewHolder.songName.setText(songName);
        viewHolder.composer.setText(composer);
        viewHolder.gameName.setText(gameName);
        viewHolder.platform.setText(platform);
        viewHolder.year.setText(year);

        // The listener captures the position from this bind. Because every tap calls
        // notifyDataSetChanged, each row is rebound and gets a listener for its current position.
        viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing currentSong before the redraw is what moves the arrow, since bindSong
                // compares against this field.
                currentSong = songs.get(position);
                EffectPlayer.playSoundEffect(1, context);
                EffectPlayer.playMusic(currentSong.getSongId(), null, true, context);
                PrefsHelper.saveCurrentSong(currentSong.getSongId(), tempPreferences);
                PrefsHelper.setMusicStopped(false, tempPreferences);
                if (listener != null) {
                    listener.onSongSelected(currentSong);
                }
                // Rebinds every visible row, so the old row loses its arrow and the tapped row
                // gains it.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (songs != null) {
            return songs.size();
        }
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, for example id 2 for the third row.
        return position;
    }

    /**
     * This is an inner class, not a static one, so applyTextStyle can read the adapter's language
     * and context.
     */
    class DQSongRowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dg_music_list_recycler_view_row_layout) LinearLayout rowLayout;
        @BindView(R.id.dg_music_list_recycler_view_row_song_name) TextView songName;
        @BindView(R.id.dg_music_list_recycler_view_row_composer) TextView composer;
        @BindView(R.id.dg_music_list_recycler_view_row_game) TextView gameName;
        @BindView(R.id.dg_music_list_recycler_view_row_year) TextView year;
        @BindView(R.id.dg_music_list_recycler_view_row_platform) TextView platform;

        DQSongRowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyTextStyle();
        }

        /**
         * Runs once per holder at creation, not on each bind. Japanese text is smaller:
         * 20/18/16/14 against 24/20/18/16 for song, composer, game and platform, and the year
         * keeps its layout size.
         */
        private void applyTextStyle() {
            switch (language) {
                case "Japanese":
                    songName.setTextSize(20);
                    composer.setTextSize(18);
                    gameName.setTextSize(16);
                    platform.setTextSize(14);
                    break;
                default:
                    songName.setTextSize(24);
                    composer.setTextSize(20);
                    gameName.setTextSize(18);
                    platform.setTextSize(16);
                    break;
            }
            // Only the song name gets a black shadow, with radius 4 and an offset of 2 right and 2
            // down.
            songName.setShadowLayer(4, 2, 2, Color.BLACK);
            songName.setTypeface(FontManager.getInstance().getTypeface(context));
            composer.setTypeface(FontManager.getInstance().getTypeface(context));
            gameName.setTypeface(FontManager.getInstance().getTypeface(context));
            platform.setTypeface(FontManager.getInstance().getTypeface(context));
            year.setTypeface(FontManager.getInstance().getTypeface(context));

        }
    }

    /**
     * Reads from two stores: "dq_options" supplies the language, and "dq_temps" is kept for the
     * click handler's writes.
     */
    private void loadPreferences() {
        SharedPreferences preferences = PrefsHelper.getPreferences("dq_options", context);

        tempPreferences = PrefsHelper.getPreferences("dq_temps", context);

        language = PrefsHelper.getLanguage(preferences);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setListener(OnSongSelectedListener listener) {
        this.listener = listener;
    }
}
