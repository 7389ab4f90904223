/*
 * Builds each filter button in code, as a vertical LinearLayout with a logo over a label, and
 * binds it from the filter list. A tap goes from FilterHolder.onClick to selectFilter.
 * selectFilter updates this adapter, the owning DqMusicFragment and the temporary preferences,
 * then rebuilds the song list and scrolls the bar. fragment must be assigned before any tap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirelin.dragongeo.Model.DQMusicFilter;

import java.util.ArrayList;

/**
 * The music panel's filter bar: one button per game and platform (logo over platform label). The
 * selected filter shows at full strength, the others dimmed. Tapping a filter selects it, stores
 * it in dq_song_filter, shows its songs and centres it in the bar.
 */
public final class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.FilterHolder> {
    public final ArrayList<DQMusicFilter> filters;
    /**
     * Position of the highlighted filter, set by the constructor and by selectFilter. A value
     * outside the list highlights no button.
     */
    public int selected;
    public final String language;
    public final Context context;
    /**
     * The owning music panel. It is assigned after construction and read only by selectFilter.
     */
    public DqMusicFragment fragment;

    public FilterListAdapter(ArrayList<DQMusicFilter> filters, int selected, String language, Context context) {
        this.filters = filters;
        this.selected = selected;
        this.language = language;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return filters.size();
    }

    @Override
    public final FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Every button has the width scrollToFilter centres by.
        int width = parent.getResources().getDimensionPixelSize(DimenIds.dq_music_filter_width);
        layout.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView logo = new ImageView(parent.getContext());
        logo.setAdjustViewBounds(true);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(logo, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView platform = new TextView(parent.getContext());
        platform.setGravity(Gravity.CENTER);
        platform.setTextColor(Color.WHITE);
        // Japanese labels get 12 and other languages 16. setTextSize takes scaled pixels.
        platform.setTextSize(language.equals("Japanese") ? 12 : 16);
        platform.setShadowLayer(4, 2, 2, Color.BLACK);
        platform.setTypeface(TypefaceManager.getInstance().getTypeface(context));
        layout.addView(platform, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FilterHolder holder = new FilterHolder(layout, logo, platform);
        // The holder is its own click listener, so a tap reads the holder's position at tap time,
        // not a position captured at creation.
        layout.setOnClickListener(holder);
        return holder;
    }

    @Override
    public final void onBindViewHolder(FilterHolder holder, int position) {
        DQMusicFilter filter = filters.get(position);
        holder.logo.setImageResource(filter.getIcon());
        holder.platform.setText(filter.getPlatform());
        // Selection is shown only through alpha: 1.0 for the selected position and 0.4 for the
        // rest, worked out again on every bind.
        holder.itemView.setAlpha(position == selected ? 1.0f : 0.4f);
    }

    /** Selects the filter at position; the panel shows its songs from the top. */
    public final void selectFilter(int position) {
        ActivityReporter.playSoundEffect(context, 1);
        selected = position;
        // The whole list is rebound because both the old and the new selected buttons change
        // alpha.
        notifyDataSetChanged();
        fragment.selectedFilter = position;
        // The saved song list position is reset to 0 in the same edit that stores the filter.
        // apply writes in the background.
        fragment.tempPrefs.edit().putInt("dq_song_filter", position).putInt("dq_song_list_position", 0).apply();
        fragment.setupSongList();
        fragment.scrollToFilter(position, true);
    }

    public final class FilterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView logo;
        public final TextView platform;

        public FilterHolder(View view, ImageView logo, TextView platform) {
            super(view);
            this.logo = logo;
            this.platform = platform;
        }

        @Override
        public final void onClick(View view) {
            // The position is read from the holder when the tap happens, so it follows the row's
            // current binding.
            selectFilter(getBindingAdapterPosition());
        }
    }
}
