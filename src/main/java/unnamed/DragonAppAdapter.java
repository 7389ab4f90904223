/*
 * Binds the app list to RecyclerView rows. onCreateViewHolder inflates a row and styles its texts
 * once. onBindViewHolder fills in the name and version and attaches a tap handler. The handler
 * calls fragment with no null check, so fragment must be assigned before any row is tapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirelin.dragongeo.Model.DQAppVersion;

import java.util.LinkedList;

/**
 * Rows of AppListFragment: one app per row, by name and version. apps stays null until
 * showApplications hands over the server's list. A tap asks whether to download the app, or says
 * that no browser can open it.
 */
public final class DragonAppAdapter extends RecyclerView.Adapter {
    public final Context context;
    public AppListFragment fragment;
    /**
     * Null until assigned. getItemCount treats null as an empty list, so the view shows no rows
     * instead of throwing.
     */
    public LinkedList<DQAppVersion> apps;

    public DragonAppAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return apps != null ? apps.size() : 0;
    }

    @Override
    public final long getItemId(int i) {
        // Ids are positions; the list is only ever replaced as a whole.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        AppRowHolder row = (AppRowHolder) viewHolder;
        // Captured per bind, so the tap handler uses the app bound at that moment. A recycled row
        // gets a new listener on its next bind.
        final DQAppVersion app = apps.get(n);
        row.name.setText(app.name);
        row.version.setText(app.versionName);
        row.layout.setOnClickListener(v -> {
            ActivityReporter.playSoundEffect(context, 1);
            // canOpenWebsite is checked at tap time, not bind time, so the chosen prompt reflects
            // whether a browser is available when the user taps.
            fragment.showDialog(fragment.canOpenWebsite() ? "DOWNLOAD_CONFIRMATION" : "NO_WEB_BROWSER", app);
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.dg_app_list_recycler_view_row, viewGroup, false);
        AppRowHolder row = new AppRowHolder(view);

        row.layout = (LinearLayout) view.findViewById(ViewIdConstants.dg_app_list_recycler_view_row_layout);
        row.name = (TextView) view.findViewById(ViewIdConstants.app_info_name);
        row.version = (TextView) view.findViewById(ViewIdConstants.app_info_version);

        // Typeface and shadow do not depend on the bound app, so they are set once here instead of
        // on every bind.
        row.name.setTypeface(TypefaceManager.getInstance().getTypeface(context));
        row.version.setTypeface(TypefaceManager.getInstance().getTypeface(context));
        row.name.setShadowLayer(4, 2, 2, Color.BLACK);
        return row;
    }

    /**
     * Holds one row's views. onCreateViewHolder fills the fields after construction.
     */
    public static final class AppRowHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView name;
        public TextView version;

        public AppRowHolder(View view) {
            super(view);
        }
    }
}
