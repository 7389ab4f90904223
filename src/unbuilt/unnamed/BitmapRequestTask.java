/*
 * Loads one bitmap request on a worker thread. resolveBitmap first tries the memory cache unless
 * the request skips it. Otherwise decodeAndTransform calls the subclass's decode, applies scaling,
 * cropping and rotation through transformResult, and then runs the request's custom
 * transformations. Decoded and transformed sizes are reported to the stats handler. run stores the
 * bitmap in result and tells the dispatcher that the task completed, or posts a message for the
 * failure or delayed-retry path. The future field drives every cancellation check, and loadedFrom
 * records where the bitmap came from.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.net.NetworkInfo;
import android.os.Handler;

import it.sephiroth.android.library.picasso.Downloader;
import it.sephiroth.android.library.picasso.Transformation;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public abstract class BitmapRequestTask
    implements Runnable
{

    /**
     * Shared by every task, so only one transformation pass runs at a time across all threads.
     */
    public static final Object DECODE_LOCK = new Object();
    /**
     * setThreadName keeps the first 8 characters of this per-thread builder and replaces the rest,
     * so the builder must already hold at least 8 characters.
     */
    public static final ThreadLocalStringBuilder THREAD_NAME_BUILDER = new ThreadLocalStringBuilder((byte) 0);
    public ArrayList actions;
    public final ImageLoader context;
    public final RequestData data;
    public final Dispatcher dispatcher;
    public int exifRotation;
    public Future future;
    public final String key;
    public int loadedFrom;
    public final MemoryCache cache;
    public Request request;
    public Bitmap result;
    public final boolean skipMemoryCache;
    public final StatsCollector stats;

    public BitmapRequestTask(ImageLoader context, Dispatcher dispatcher, 
            MemoryCache cache, StatsCollector stats, Request request)
    {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
        this.request = request;
        key = request.key;
        data = request.data;
        skipMemoryCache = request.skipMemoryCache;
    }

    /**
     * Takes target width and height, then raw width and height. When the raw image exceeds the
     * target in either dimension, the sample size is the smaller of the two floored ratios. For
     * example, a 100x100 target with a 450x250 raw image gives min(4, 2) = 2.
     */
    public static void calculateSampleSize(int i, int j, int k, int l, Options options)
    {
        int i1 = 1;
        if (l > j || k > i) {
            int j1 = (int)Math.floor((float)l / (float)j);
            i1 = (int)Math.floor((float)k / (float)i);
            if (j1 < i1)
            {
                i1 = j1;
            }
        }
        options.inSampleSize = i1;
        // Clearing the bounds-only flag makes the next decode with these options produce pixels.
        options.inJustDecodeBounds = false;
    }

    public static void calculateSampleSizeFor(RequestData requestdata, Options options)
    {
        calculateSampleSize(requestdata.targetWidth, requestdata.targetHeight, options.outWidth, options.outHeight, options);
    }

    /**
     * Returns null when there is no target width and no caller options. Otherwise it reuses and
     * mutates the caller's options, or creates new ones, and requests a bounds-only first pass
     * only when a target width is set.
     */
    public static Options createDecodeOptions(RequestData requestdata) {
        Options options=null;
        boolean flag= requestdata.targetWidth!= 0;
        boolean flag1;
        if(requestdata.options!=null){
            flag1=true;
        }else{
            flag1=false;
        }
        if(flag||flag1){
            if(flag1){
                options=requestdata.options;
            }else{
                options=new Options();
            }
            options.inJustDecodeBounds=flag;
        }
        return options;
    }

    /**
     * centerCrop scales by the larger ratio and crops the centre of the source. For example,
     * 200x100 to 100x100 gives f=0.5 and f2=1.0, so a 100-wide strip starting at x=50 is kept at
     * scale 1.0. centerInside scales by the smaller ratio. Otherwise both axes are stretched to
     * the target when it is fully set and differs from the source. The value i is the rotation in
     * degrees.
     */
    public static Bitmap transformResult(RequestData requestdata, Bitmap bitmap, int i) {
        int j = bitmap.getWidth();
        int k = bitmap.getHeight();
        int l = 0;
        int i1 = 0;
        Matrix matrix = new Matrix();
        if(requestdata.needsTransformation()){
            int j1 = requestdata.targetWidth;
            int k1 = requestdata.targetHeight;
            if(requestdata.centerCrop){
                float f = (float)j1 / (float)j;
                float f2 = (float)k1 / (float)k;
                if(f > f2){
                    int l1=(int)Math.ceil(f2/f*(float)k);
                    i1=(k-l1)/2;
                    k=l1;
                }else{
                    int l1=(int)Math.ceil(f/f2*(float)j);
                    l=(j-l1)/2;
                    j=l1;
                    f=f2;
                }
                matrix.preScale(f, f);
            }else if(requestdata.centerInside){
                float f1 = (float)j1 / (float)j;
                float f5 = (float)k1 / (float)k;
                float f6;
                if(f1<f5){
                    f6=f1;
                }else{
                    f6=f5;
                }
                matrix.preScale(f6, f6);
            }else{
                if(j1!=0&&k1!=0){
                    if(j1!=j||k1!=k){
                        float f7=(float)j1/(float)j;
                        float f5=(float)k1/(float)k;
                        matrix.preScale(f7, f5);
                    }
                }
            }
        }
        if(i!=0){
            matrix.preRotate(i);
        }

        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, l, i1, j, k, matrix, true);
        // The source is recycled only when a new bitmap was produced, and it is kept when the
        // caller's options supply an inBitmap.
        if(bitmap1!=bitmap){
            Options options = requestdata.options;
            if (options != null)
            {
                if (options.inBitmap == null)
                {
                    bitmap.recycle();
                }
            } else
            {
                bitmap.recycle();
            }
            bitmap = bitmap1;
        }
        return bitmap;
    }

    /**
     * Names the thread after the URI path, or after the resource id in hex when there is no URI.
     */
    public static void setThreadName(RequestData requestdata)
    {
        String s;
        if (requestdata.uri != null)
        {
            s = requestdata.uri.getPath();
        } else
        {
            Integer integer = Integer.valueOf(requestdata.resourceId);
            s = Integer.toHexString(integer.intValue());
        }
        StringBuilder builder = (StringBuilder) THREAD_NAME_BUILDER.get();
        builder.ensureCapacity(8 + s.length());
        StringBuilder sb = builder.replace(8, builder.length(), s);
        Thread.currentThread().setName(sb.toString());
    }

    /**
     * Subclasses that can load the request override this method, and the base version always
     * throws.
     */
    public Bitmap decode(RequestData requestdata) throws IOException {
        throw new IllegalStateException("Custom Uri can be used only with a Generator");
    }

    /**
     * A task cancelled during decode discards its bitmap. Stats get message 2 with the decoded
     * size and message 3 with the final size.
     */
    public final Bitmap decodeAndTransform() throws IOException {
        Bitmap bitmap=this.decode(this.data);
        if(this.isCancelled()){
            bitmap=null;
            return bitmap;
        }
        if(bitmap!=null){
            StatsCollector statscollector=this.stats;
            int i=ToastHelper.getBitmapSize(bitmap);
            statscollector.handler.sendMessage(statscollector.handler.obtainMessage(2, i, 0));
        }else{
            return bitmap;
        }
        RequestData requestdata=this.data;
        // Skips the shared lock entirely when there is no scaling, no custom transformation and no
        // rotation.
        if(!requestdata.needsTransformation()){
            List list=this.data.transformations;
            if(list== null){
                if(this.exifRotation==0){
                    return bitmap;
                }
            }
        }
        synchronized(DECODE_LOCK){
            if(this.data.needsTransformation()||this.exifRotation!=0){
                bitmap=BitmapRequestTask.transformResult(this.data, bitmap, this.exifRotation);
            }
            List list=this.data.transformations;
            if(list!=null){
                // Each custom transformation takes the previous one's bitmap, in list order.
                for(int t=0;t<list.size();t++){
                    bitmap=((Transformation) list.get(t)).transform(bitmap);
                }
            }
        }
        if(bitmap!= null){
            StatsCollector statscollector1 = this.stats;
            int j = ToastHelper.getBitmapSize(bitmap);
            statscollector1.handler.sendMessage(statscollector1.handler.obtainMessage(3, j, 0));
        }
        return bitmap;
    }

    public String getKey()
    {
        return key;
    }

    public int getLoadedFrom()
    {
        return loadedFrom;
    }

    /**
     * A cache hit sends stats message 0 and sets loadedFrom to 1. Cancellation is checked again
     * after the cache miss so that no decode starts for a dropped task.
     */
    public final Bitmap resolveBitmap() throws IOException
    {
        if (isCancelled()){
            return null;
        }
        Bitmap bitmap;
        if (!skipMemoryCache)
        {
            bitmap = cache.get(key);
            if (bitmap != null)
            {
                stats.handler.sendEmptyMessage(0);
                loadedFrom = 1;
                return bitmap;
            }
        }
        if (isCancelled())
        {
            return null;
        }
        // Decodes that carry caller-supplied options run one at a time on the class lock, since
        // createDecodeOptions mutates those shared options.
        if(data.options!=null){
        synchronized(BitmapRequestTask.class){
        bitmap=decodeAndTransform();
        return bitmap;
        }
        }
        bitmap=decodeAndTransform();
        return bitmap;
    }

    /**
     * Stays false until a future has been assigned to the task.
     */
    public final boolean isCancelled()
    {
        return future != null && future.isCancelled();
    }

    public boolean shouldRetry(NetworkInfo networkinfo)
    {
        return false;
    }

    /**
     * A null result, a response exception, an out-of-memory error or any other exception posts
     * message 6 with this task. An IOException instead posts message 5 after 500 ms.
     */
    public final void run()
    {
        try{
            setThreadName(data);
            result = resolveBitmap();
            if(this.result==null){
                dispatcher.handler.sendMessage(dispatcher.handler.obtainMessage(6, this));
                return;
            }
            dispatcher.dispatchComplete(this);
        }
        catch(Downloader.ResponseException responseexception){
        dispatcher.handler.sendMessage(dispatcher.handler.obtainMessage(6, this));
        return;
        }catch(IOException ioexception){
            Handler handler = dispatcher.handler;
            handler.sendMessageDelayed(handler.obtainMessage(5, this), 500L);
        return;
        }catch(OutOfMemoryError outofmemoryerror){
            StringWriter stringwriter = new StringWriter();
            stats.snapshot().dump(new PrintWriter(stringwriter));
            new RuntimeException(stringwriter.toString(), outofmemoryerror);
            dispatcher.handler.sendMessage(dispatcher.handler.obtainMessage(6, this));
            return;
        }catch(Exception ex){
        dispatcher.handler.sendMessage(dispatcher.handler.obtainMessage(6, this));
        ex.printStackTrace();
        return;
        }finally{
        // Resets the thread name on every exit path.
        Thread.currentThread().setName("Picasso-Idle");
        }
    }
    
}
