/*
 * Keeps public counters for cache hits, misses, downloads and bitmap sizes next to a memory cache,
 * and copies them with the cache's size and limit into a timestamped snapshot.
 */
package unnamed;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

import android.os.HandlerThread;

public final class StatsCollector {
    public final MemoryCache cache;
    public final DelayHandler handler;
    public long cacheHits;
    public long cacheMisses;
    public long totalDownloadBytes;
    public long downloadCount;
    public long originalBitmapCount;
    public long transformedBitmapCount;
    public int maxSize;
    public int currentSize;
    public long totalOriginalBytes;
    public long totalTransformedBytes;
    public int evictionCount;

    public StatsCollector(MemoryCache cache) {
        this.cache = cache;
        HandlerThread statsThread = new HandlerThread("Picasso-Stats", THREAD_PRIORITY_BACKGROUND);
        // The thread is started first because its looper only exists once it runs; the handler
        // then processes messages on that background thread.
        statsThread.start();
        this.handler = new DelayHandler(statsThread.getLooper(), this, (byte) 2);
    }


    /** Creates a snapshot of the current stats. */
    public final StatsSnapshot snapshot() {
        int size;
        // Size and limit are read under separate locks, so they may come from different moments;
        // the counters themselves are read without any lock.
        synchronized (cache) {
            size = cache.size;
        }
        int max;
        synchronized (cache) {
            max = cache.max;
        }
        return new StatsSnapshot(
                size,
                max,
                cacheHits,
                cacheMisses,
                totalDownloadBytes,
                totalOriginalBytes,
                totalTransformedBytes,
                downloadCount,
                originalBitmapCount,
                transformedBitmapCount,
                evictionCount,
                maxSize,
                currentSize,
                System.currentTimeMillis()

        );
    }
}
