/*
 * Downloads an image over HttpURLConnection and decodes it into a Bitmap. decode opens the
 * connection through the ConnectionDownloader held in wrapper, rejects error statuses, records in
 * loadedFrom whether the reply came from cache, reports network byte counts to the stats handler,
 * and hands the body to decodeStream. shouldRetry spends retryCount, and once it reaches zero
 * decode asks only for a cached response.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;

import it.sephiroth.android.library.picasso.Downloader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NetworkBitmapRequestHandler extends ImageRequestHandler {

    /**
     * Starts at 2 and only shouldRetry lowers it, and only while it is positive, so it never goes
     * below zero.
     */
    public int retryCount;

    public final TaggedWrapper wrapper;

    public NetworkBitmapRequestHandler(ImageLoader loader, ImageDispatcher dispatcher, MemoryCache memoryCache, StatsCollector stats,
            RequestCallback callback, TaggedWrapper wrapper) {
        super(loader, dispatcher, memoryCache, stats, callback);
        this.loadedFrom = 4;
        this.wrapper = wrapper;
        this.retryCount = 2;
        Context context = loader.context;
        // Without the INTERNET permission the handler is still built; a NoInternetAction is just
        // posted to the main handler.
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            ImageLoader.mainHandler.post(new NoInternetAction((byte) 4));
        }
    }

    public static Bitmap decodeStream(InputStream stream, ImageRequest request) throws IOException {
        RewindableInputStream markStream = new RewindableInputStream(stream);
        long mark = markStream.savePosition(65536);

        BitmapFactory.Options options = createOptions(request);
        // Bounds-only options mean two passes: one that reads dimensions for calculateScaling,
        // then the real decode.
        boolean calculateSize = options != null && options.inJustDecodeBounds;
        // Sniff the 12-byte RIFF container header.
        byte[] header = new byte[12];
        boolean isRiffFile = markStream.read(header, 0, 12) == 12
                && "RIFF".equals(new String(header, 0, 4, "US-ASCII"))
                && "".equals(new String(header, 8, 4, "US-ASCII"));
        // Rewinds past the 12 sniffed bytes so both decode paths see the stream from its start.
        markStream.reset(mark);
        if (isRiffFile) {
            // This path copies the whole remaining stream into memory, 4096 bytes at a time, so it
            // can be decoded twice from the same array without rewinding.
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = markStream.read(buffer)) != -1) {
                byteStream.write(buffer, 0, read);
            }
            byte[] bytes = byteStream.toByteArray();
            if (calculateSize) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                calculateScaling(request, options);
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }

        if (calculateSize) {
            BitmapFactory.decodeStream(markStream, null, options);
            calculateScaling(request, options);

            // The stream path instead rewinds to the saved position so the real decode starts
            // over.
            markStream.reset(mark);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(markStream, null, options);
        // A decoder that cannot read the data returns null; that is logged and passed on as null,
        // not thrown.
        if (bitmap == null) {
            Logger3.log("Failed to decode stream.");
            return null;
        }
        return bitmap;
    }

    @Override
    public final Bitmap decode(ImageRequest data) {
        try {
            // With retryCount 2, the first two attempts use the network normally; after
            // shouldRetry has counted it down to 0, the next decode sets the cache-only header.
            int networkPolicy = retryCount == 0 ? 1 : 0;

            Uri uri = data.uri;
            ConnectionDownloader downloader = (ConnectionDownloader) wrapper.payload;
            URL url = new URL(uri.toString());
            UrlFactory factory = downloader.factory;
            HttpURLConnection connection = factory.open(url, factory.proxy);
            // 15 s to connect and 20 s per read; setUseCaches lets an installed HTTP response
            // cache serve or store the reply.
            connection.setConnectTimeout(15 * 1000);
            connection.setReadTimeout(20 * 1000);
            connection.setUseCaches(true);
            if (networkPolicy != 0) {
                // Out of retries: only accept a cached response.
                connection.setRequestProperty("Cache-Control", "only-if-cached,max-age=2147483647");
            }
            int responseCode = connection.getResponseCode();
            // Any status of 300 or more disconnects first and raises a ResponseException with code
            // and message, e.g. "404 Not Found".
            if (responseCode >= 300) {
                connection.disconnect();
                throw new Downloader.ResponseException(responseCode + " " + connection.getResponseMessage());
            }

            // Falls back to the platform's response source header.
            String responseSource = connection.getHeaderField("OkHttp-Response-Source");
            if (responseSource == null) {
                responseSource = connection.getHeaderField("X-Android-Response-Source");
            }

            // A missing or non-numeric header yields -1, meaning unknown length, which skips both
            // the zero-length exit and the byte report.
            long contentLength = connection.getHeaderFieldInt("Content-Length", -1);
            boolean fromCache = ErrorReporter.isCachedResponse(responseSource);

            InputStream inputStream = connection.getInputStream();
            if (inputStream == null) {
                Logger2.warn("Stream may not be null.");
                return null;
            }

            // 2: served from cache, 4: fetched from the network
            int imageSource = (fromCache ? 2 : 4);
            this.loadedFrom = imageSource;

            if (contentLength == 0) {
                ErrorReporter.closeQuietly(inputStream);
                Logger3.log("Received response with 0 content-length header.");
                return null;
            }

            // Bytes are reported only for network replies with a known positive length; message 4
            // carries that length as a Long.
            if (imageSource == 4 && contentLength > 0) {
                Handler handler = stats.handler;
                handler.sendMessage(handler.obtainMessage(4, Long.valueOf(contentLength)));
            }
            try {
                return decodeStream(inputStream, data);
            } finally {
                ErrorReporter.closeQuietly(inputStream);
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, reaches the caller unchanged although decode
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean shouldRetry(NetworkInfo info) {
        // Each call while retries remain uses one up even when offline; e.g. with 1 left and no
        // connection it returns false and leaves 0.
        boolean hasRetries = retryCount > 0;
        if (!hasRetries) {
            return false;
        }
        retryCount--;
        return info == null || info.isConnected();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
