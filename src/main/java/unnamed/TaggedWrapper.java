/*
 * Holds a Picasso load callback and a lazily built HTTP client wrapper, with `kind` and `payload`
 * picked per use. `createApi` builds a kind-6 instance once and keeps it in `cachedInstance`; its
 * payload is a Retrofit proxy of `AppVersionApi` that logs full bodies. `serializeEvent` is a
 * standalone helper that turns an event name and Bundle into a JSON string. The two callback
 * methods cast `payload` to `DQWorldView`, so only instances built around that activity may be
 * handed to Picasso. On success they reveal the map and sync flags in memory and preferences; on
 * error they stop music and route to the error screen.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.prirelin.dragongeo.Activities.DQWorldView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.SocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose object: {@code kind} selects which of the combined behaviours an instance
 * performs, {@code payload} holds the object it works on.
 */
public final class TaggedWrapper implements Callback {

    public static volatile TaggedWrapper instance;
    /**
     * Filled only by `createApi` and returned as-is on later calls.
     */
    public static TaggedWrapper cachedInstance;

    /**
     * `createApi` uses kind 6 for the API wrapper.
     */
    public final byte kind;
    /**
     * Either the `DQWorldView` the callbacks drive or, for kind 6, the Retrofit service proxy.
     */
    public Object payload;

    public TaggedWrapper(byte kind, boolean unused) {
        this.kind = kind;
    }

    public static TaggedWrapper createApi() {
        // Reading the static once into a local makes the null check and the return see the same
        // value.
        final TaggedWrapper cached = TaggedWrapper.cachedInstance;
        if (cached == null) {
            final TaggedWrapper result = new TaggedWrapper((byte) 6, false);

            final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs headers and full request and response bodies for every call.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            final OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(logging).build();
            // The base address is the code's own unless the system property dragongeo.api.base
            // names another; callbacks run on the main thread, as Retrofit does on Android.
            final String baseUrl = System.getProperty("dragongeo.api.base", "http://www.api-server.example/app/api/");
            result.payload = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addConverterFactory(MoshiConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(AppVersionApi.class);
            TaggedWrapper.cachedInstance = result;
            return result;
        }
        return cached;
    }

    /**
     * Stores `a` as the payload; this is the form the Picasso callbacks need, with a `DQWorldView`
     * as `a`.
     */
    public TaggedWrapper(Object a, byte kind) {
        super();
        this.kind = kind;
        this.payload = a;
    }

    /**
     * Copies every Bundle entry into a nested object, so "open" with {level=3} gives
     * {"name":"open","parameters":{"level":3}}. A null Bundle fails at `keySet`. A JSONException
     * propagates, for example from a NaN or infinite Double value.
     */
    public static String serializeEvent(String name, Bundle params) throws JSONException {
        JSONObject obj = new JSONObject();
        JSONObject param = new JSONObject();
        for (String key : params.keySet()) {
            param.put(key, params.get(key));
        }
        obj.put("name", name);
        obj.put("parameters", param);
        return obj.toString();
    }

    @Override
    public void onSuccess() {
        DQWorldView ctx = (DQWorldView) payload;
        // The map is fitted on a first load, when mapReload is false, or when a recalculation was
        // requested. A plain reload with no recalculation keeps the current matrix.
        if ((ctx.matrixRecalculate || !ctx.mapReload)) {
            ctx.fitMapToScreen();
        }
        ctx.binding.dgLoadingDisplay.setVisibility(View.INVISIBLE);
        ctx.binding.dqLoadingBackground.setImageDrawable(null);
        ctx.binding.dqMapBarBottom.setVisibility(View.VISIBLE);
        ctx.binding.dqMapBar3Layer.setVisibility(View.VISIBLE);
        ctx.binding.dqMapBar2Layer.setVisibility(View.VISIBLE);
        ctx.binding.dqMapBarTop.setVisibility(View.VISIBLE);
        if (ctx.overlayVisible) ctx.binding.dgFragmentContainer.setVisibility(View.VISIBLE);
        // With graphics mode 0 and custom tiles, the overlay is decoded at the map size, truncated
        // to int, so a width of 1024.7 becomes 1024. Otherwise it loads at its own size.
        if (MapState.getInstance().graphicsMode == 0 && MapState.getInstance().hasCustomTiles) {
            RequestCreator request = Picasso.with(ctx).load(MapState.getInstance().overlayTile);
            request.config(Bitmap.Config.ARGB_8888);
            request.resize((int) ctx.mapWidth, (int) ctx.mapHeight);
            request.into(ctx.binding.worldMapOverlay, null);
        } else {
            RequestCreator request = Picasso.with(ctx).load(MapState.getInstance().overlayTile);
            request.config(Bitmap.Config.ARGB_8888);
            request.into(ctx.binding.worldMapOverlay, null);
        }
        ctx.binding.worldMapOverlay.setVisibility(View.VISIBLE);
        ctx.binding.worldMapUnderlay.setBackgroundResource(MapState.getInstance().oceanBackground);
        boolean hasEncounters = MapState.getInstance().hasEncounters;
        TaskRunnable2 refreshTask = ctx.refreshTask;
        // Restarts the ocean animation from its first frame.
        ctx.oceanFrameIndex = 0;
        Handler currentHandler = DQWorldView.refreshHandler;
        // The handler is created lazily. When it already exists, any pending refresh is removed
        // first, so repeated successes never queue the task twice.
        if (currentHandler == null) {
            DQWorldView.refreshHandler = new DelayHandler(ctx);
        } else currentHandler.removeCallbacks(refreshTask);
        if (hasEncounters) {
            // Schedules the refresh after stepRate milliseconds.
            DQWorldView.refreshHandler.postDelayed(refreshTask, MapState.getInstance().stepRate);
        } else ctx.binding.worldMapUnderlay.setBackgroundResource(MapState.getInstance().oceanBackground);
        ctx.binding.worldMapUnderlay.setVisibility(View.VISIBLE);
        if (MapState.getInstance().hasInn) {
            // A shown icon leaves its spacer INVISIBLE so the bar keeps its gap; GONE on both
            // collapses that slot.
            ctx.binding.dqInnContainer.setVisibility(View.VISIBLE);
            ctx.binding.dqMapBarSpacer2.setVisibility(View.INVISIBLE);
        } else {
            ctx.binding.dqInnContainer.setVisibility(View.GONE);
            ctx.binding.dqMapBarSpacer2.setVisibility(View.GONE);
        }
        if (MapState.getInstance().hasItems) {
            ctx.setAnimationsRunning(true);
            ctx.binding.dqItemContainer.setVisibility(View.VISIBLE);
            ctx.binding.dqMapBarSpacer4.setVisibility(View.INVISIBLE);
        } else {
            ctx.binding.dqItemContainer.setVisibility(View.GONE);
            ctx.binding.dqMapBarSpacer4.setVisibility(View.GONE);
        }
        if (MapState.getInstance().hasWeapons || MapState.getInstance().hasArmor) {
            ctx.binding.dqEquipmentIconContainer.setVisibility(View.VISIBLE);
            ctx.binding.dqMapBarSpacer3.setVisibility(View.INVISIBLE);
        } else {
            ctx.binding.dqEquipmentIconContainer.setVisibility(View.GONE);
            ctx.binding.dqMapBarSpacer3.setVisibility(View.GONE);
        }
        if (MapState.getInstance().hasLinkedNames) {
            ctx.binding.dqTravelDoorContainer.setVisibility(View.VISIBLE);
            ctx.binding.dqMapBarSpacer5.setVisibility(View.INVISIBLE);
        } else {
            ctx.binding.dqTravelDoorContainer.setVisibility(View.GONE);
            ctx.binding.dqMapBarSpacer5.setVisibility(View.GONE);
        }
        // The treasure icon has no paired spacer.
        if (MapState.getInstance().hasTreasureList) ctx.binding.dqTreasureIconContainer.setVisibility(View.VISIBLE);
        else ctx.binding.dqTreasureIconContainer.setVisibility(View.GONE);
        ctx.binding.dqMapWindow1.setVisibility(View.GONE);
        ctx.binding.dqMapWindow2.setVisibility(View.GONE);
        ctx.binding.dqMapWindow3.setVisibility(View.GONE);
        // The literal string "NULL" marks that no menu is open; it is not a null reference.
        ctx.currentMenu = "NULL";
        // The tips dialog shows once, and the flag is persisted so later launches skip it.
        if (ctx.initialLaunch) {
            ctx.showTipsDialog();
            ctx.initialLaunch = false;
            MessageBuilder.putBoolean(ctx.optionsPrefs, "dq_initial_launch", false);
        }
        ctx.loadTileImage(false);
        // The flags are cleared both in the fields and in tempPrefs, so the next load reads the
        // same state from storage.
        ctx.isFirstRun = false;
        ctx.mapReload = false;
        ctx.matrixRecalculate = false;
        PreferenceReader.saveCurrentSong(ctx.tempPrefs, ctx.currentSong);
        PreferenceReader.setMapReload(false, ctx.tempPrefs);
        MessageBuilder.putBoolean(ctx.tempPrefs, "dq_matrix_recalculate", false);
    }

    @Override
    public void onError() {
        DQWorldView ctx = (DQWorldView) payload;
        // Music stops before the sound effect and the error handoff.
        FlowUtils.stopMusic();
        // Plays the error sound (curse) before the error screen.
        ActivityReporter.playSoundEffect(ctx, 2);
        ToastHelper.saveErrorAndRestart(ctx, "DQWORLDVIEW ACTIVITY\nMAP COULD NOT BE LOADED!");
    }

}
