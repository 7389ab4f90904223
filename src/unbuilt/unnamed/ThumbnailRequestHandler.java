/*
 * Loads images for requests in one of two ways, chosen by a byte kind, and records a rotation
 * before handing decoding to the base handler. Kind 0 treats the request uri as a media store
 * item. It reads the item's orientation column and tries a system thumbnail sized for the target,
 * falling back to the base loader when no thumbnail fits or none is returned. Any other kind reads
 * the EXIF orientation tag of the file at the uri's path while holding the shared decode lock.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailRequestHandler extends RequestHandlerBase {
    /**
     * Only the orientation column is queried.
     */
    public static final String[] PROJECTION = {"orientation"};
    /**
     * 0 selects the media store path; every other value selects the EXIF path.
     */
    public final byte kind;

    public ThumbnailRequestHandler(Context context, ImageLoader imageLoader, TaskDispatcher dispatcher, MemoryCache memoryCache, StatsCollector statsCollector, RequestAction action, byte b) {
        // The base constructor always receives 0 as its byte; this class keeps its own kind
        // separately.
        super(context, imageLoader, dispatcher, memoryCache, statsCollector, action, (byte) 0);
        kind = b;
    }

    @Override
    public final Bitmap loadThumbnail(ImageRequest request) {
        try {
            switch (kind) {
                case 0: {
                    int targetHeight = request.targetHeight;
                    int targetWidth = request.targetWidth;
                    Uri uri = request.uri;
                    ContentResolver contentResolver = ((Context) context).getContentResolver();
                    Uri queryUri = request.uri;
                    Cursor cursor = null;
                    int orientation;
                    try {
                        // A failed query, a null cursor or an empty result all give orientation 0,
                        // and the cursor is closed in every case.
                        cursor = contentResolver.query(queryUri, PROJECTION, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            orientation = cursor.getInt(0);
                        } else {
                            orientation = 0;
                        }
                    } catch (RuntimeException e) {
                        orientation = 0;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    rotation = orientation;
                    String type = contentResolver.getType(uri);
                    // Only a MIME type starting with video/ counts as video; a null type is
                    // treated as an image.
                    boolean isVideo = type != null && type.startsWith("video/");
                    Bitmap thumbnail;
                    // A target width of 0 skips the system thumbnails entirely, and the base
                    // loader handles the request.
                    if (targetWidth != 0) {
                        // 1: micro (96x96), 2: mini (512x384), 3: full size
                        int size;
                        // For example, 80x80 gives size 1, 300x200 gives size 2, and 600x400 gives
                        // size 3 because 600 exceeds 512.
                        if (targetWidth <= 96 && targetHeight <= 96) {
                            size = 1;
                        } else if (targetWidth <= 512 && targetHeight <= 384) {
                            size = 2;
                        } else {
                            size = 3;
                        }
                        // Full-size images go straight to the base loader; only videos still use a
                        // system thumbnail at size 3.
                        if (!isVideo && size == 3) {
                            return super.loadThumbnail(request);
                        }
                        // parseId requires a uri whose last segment is a numeric id. A uri without
                        // one throws, and the outer catch rethrows the exception.
                        long parseId = ContentUris.parseId(uri);
                        BitmapFactory.Options options = BitmapRequestTask.createDecodeOptions(request);
                        options.inJustDecodeBounds = true;
                        int maxWidth;
                        if (size != 1) {
                            if (size != 2) {
                                if (size != 3) {
                                    throw null;
                                }
                                maxWidth = -1;
                            } else {
                                maxWidth = 512;
                            }
                        } else {
                            maxWidth = 96;
                        }
                        int maxHeight;
                        if (size != 1) {
                            if (size != 2) {
                                if (size != 3) {
                                    throw null;
                                }
                                maxHeight = -1;
                            } else {
                                maxHeight = 384;
                            }
                        } else {
                            maxHeight = 96;
                        }
                        // The sample size is computed from the target and the chosen thumbnail
                        // limits and written into options.
                        BitmapRequestTask.calculateInSampleSize(targetWidth, targetHeight, maxWidth, maxHeight, options);
                        if (isVideo) {
                            // Videos at size 3 request thumbnail kind 1 directly; smaller sizes
                            // map through thumbnailKind.
                            thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, parseId,
                                    size != 3 ? CountryCodes.thumbnailKind(size) : 1, options);
                        } else {
                            if (size != 3) {
                                // Images reach this point only at size 1 or 2, so their computed
                                // sample size is always replaced by 1.
                                options.inSampleSize = 1;
                            }
                            try {
                                thumbnail = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, parseId,
                                        CountryCodes.thumbnailKind(size), options);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                return super.loadThumbnail(request);
                            }
                        }
                        // A null thumbnail falls through to the base loader below.
                        if (thumbnail != null) {
                            return thumbnail;
                        }
                    }
                    thumbnail = super.loadThumbnail(request);
                    return thumbnail;
                }
                default: {
                    Bitmap bitmap;
                    // The decode lock covers both the EXIF read and the base decode, so this path
                    // never overlaps other code holding the same lock.
                    synchronized (BitmapRequestTask.DECODE_LOCK) {
                        Uri uri = request.uri;
                        // The EXIF standard values map as follows: 3 gives 180 degrees, 6 gives 90
                        // and 8 gives 270. The default 1, and any other value, gives 0.
                        int attributeInt = new ExifInterface(uri.getPath()).getAttributeInt("Orientation", 1);
                        int degrees = 0;
                        if (attributeInt == 3) {
                            degrees = 180;
                        } else if (attributeInt != 6) {
                            if (attributeInt == 8) {
                                degrees = 270;
                            }
                        } else {
                            degrees = 90;
                        }
                        rotation = degrees;
                        bitmap = super.loadThumbnail(request);
                    }
                    return bitmap;
                }
            }
        } catch (Throwable throwable) {
            // Failures from either path leave as the original throwable, without wrapping.
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions such as those of ExifInterface pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
