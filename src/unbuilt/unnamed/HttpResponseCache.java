/*
 * Stores HTTP responses on disk, keyed by a hash of the request URL, through a journal-backed
 * UploadBuffer. The constructor recovers or rebuilds the journal. openCacheRequest writes new
 * entries for GET responses, and update rewrites an existing entry from a fresh network response.
 * getCachedResponse reads an entry back and serves it only if URL, method and header values still
 * match the request. invalidatesCache drops the entry when a POST, PATCH, PUT or DELETE goes
 * through.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class HttpResponseCache extends ResponseCache implements CacheHook {
   public final UploadBuffer diskCache;

   public HttpResponseCache(File directory, long maxSize) {
      Pattern pattern = UploadBuffer.KEY_PATTERN;
      // A non-positive maxSize is rejected before any file is touched.
      if (maxSize <= 0L) {
         CoroutineErrors.illegalArgument("maxSize <= 0");
         throw null;
      }
      File backupFile = new File(directory, "journal.bkp");
      // If both journal and backup exist, the backup is stale and is deleted. If only the backup
      // exists, it is renamed to become the journal.
      if (backupFile.exists()) {
         File journalFile = new File(directory, "journal");
         if (journalFile.exists()) {
            backupFile.delete();
         } else {
            UploadBuffer.renameTo(backupFile, journalFile, false);
         }
      }
      UploadBuffer cache = new UploadBuffer(directory, maxSize);
      File journal = cache.journalFile;
      initialized: {
         if (journal.exists()) {
            try {
               // The journal is read and processed first. The writer is then opened in append
               // mode, so new records follow the existing ones.
               cache.readJournal();
               cache.processJournal();
               FileOutputStream stream = new FileOutputStream(journal, true);
               OutputStreamSink sink = new OutputStreamSink(stream);
               cache.journalWriter = new BufferedSinkImpl(sink);
               // Leaving the labelled block skips the rebuild below.
               break initialized;
            } catch (IOException e) {
               Platform platform = Platform.INSTANCE;
               // A journal that cannot be read is logged, the cache is closed and the directory is
               // emptied. Control then falls through to a fresh cache.
               String message = "DiskLruCache " + directory + " is corrupt: " + e.getMessage() + ", removing";
               System.out.println(message);
               cache.close();
               TaskDispatcher.deleteContents(cache.directory);
            }
         }
         // Missing or corrupt journal: start over with an empty cache.
         directory.mkdirs();
         cache = new UploadBuffer(directory, maxSize);
         cache.rebuildJournal();
      }
      this.diskCache = cache;
   }

   /**
    * A line that is not an integer is logged and yields 0 instead of an exception. For example,
    * "abc" returns 0.
    */
   public static int readInt(OutputSink source) throws EOFException {
      String line = source.readLine();

      try {
         return Integer.parseInt(line);
      } catch (NumberFormatException var4) {
         StringBuilder sb = new StringBuilder().append("Expected an integer but was \"");
         sb.append(line);
         sb.append("\"");
         ErrorLog.log(sb.toString());
         return 0;
      }
   }

   public static String cacheKey(HttpRequest request) {
      String urlString = request.url.toString();
      byte[] empty = TaskDispatcher.EMPTY_BYTE_ARRAY;

      try {
         // Hashes the UTF-8 bytes of the full URL with MD5 and hex-encodes the digest. Requests to
         // the same URL share a key whatever their method.
         return ByteArrayPoolPool.of(MessageDigest.getInstance("MD5").digest(urlString.getBytes("UTF-8"))).hex();
      } catch (NoSuchAlgorithmException var6) {
         CoroutineErrors.report(var6);
         return null;
      } catch (UnsupportedEncodingException var7) {
         CoroutineErrors.report(var7);
         return null;
      }
   }

   @Override
   public final boolean invalidatesCache(HttpRequest request) {
      String method = request.method;
      LinkedHashSet methods = HttpMethod.METHODS;
      // Only these four methods invalidate. GET or HEAD returns false and leaves the entry in
      // place.
      if (!method.equals("POST") && !method.equals("PATCH") && !method.equals("PUT") && !method.equals("DELETE")) {
         return false;
      }
      try {
         // Lets the catch below compile; the call can throw IOException undeclared.
         if (false) {
            throw (IOException) null;
         }
         // A failure to remove the entry is swallowed, and the method still returns true.
         this.diskCache.remove(cacheKey(request));
      } catch (IOException e) {
      }
      return true;
   }

   @Override
   public final Response getCachedResponse(HttpRequest request) {
      String key = cacheKey(request);

      Snapshot snapshot;
      ResponseBuilder entry;
      try {
         // A missing snapshot is a cache miss.
         snapshot = this.diskCache.get(key);
         if (snapshot == null) {
            return null;
         }

         // Stream 0 of the snapshot holds the stored metadata that the entry is parsed from.
         entry = new ResponseBuilder(snapshot.sources[0]);
      } catch (IOException var7) {
         return null;
      }

      // A read entry keeps the status line in handshake, the request method in status,
      // the handshake in body and the vary headers in request.
      HeaderList headers = (HeaderList) entry.headers;
      // Stored Content-Type and Content-Length are dropped before the headers are rebuilt.
      headers.removeAll("Content-Type");
      headers.removeAll("Content-Length");
      ResponseBuilder builder = new ResponseBuilder((byte) 3);
      builder.request = request;
      String statusLine = (String) entry.handshake;
      try {
         // A malformed stored status line becomes an unchecked IllegalArgumentException.
         builder.status = new StatusLine(statusLine);
      } catch (IOException e) {
         throw new IllegalArgumentException(e);
      }
      builder.headers = headers.build();
      // The body streams from the same snapshot, so the snapshot stays open until the body is
      // closed.
      builder.body = new CacheBody(snapshot);
      builder.handshake = (Handshake) entry.body;
      Response response = builder.build();
      // The entry matches only if the stored URL and method equal the request's. The loop then
      // compares stored and request values for each response header name, and returns the response
      // only if no name differs.
      if (((String) entry.url).equals(request.url.toString()) && ((String) entry.status).equals(request.method)) {
         HeaderList varyHeaders = (HeaderList) entry.request;
         Iterator iter = ((Set) response.headers().names).iterator();

         String name;
         do {
            if (!iter.hasNext()) {
               return response;
            }

            name = (String) iter.next();
         } while (TaskDispatcher.equal(varyHeaders.values(name), request.headers.values(name)));
      }

      // On any mismatch the body is closed to release the snapshot, and the result is a miss.
      TaskDispatcher.closeQuietly(response.body);
      return null;
   }

   @Override
   public final synchronized void trackConditionalCacheHit() {
   }

   @Override
   public final void update(Response cached, Response network) {
      ResponseBuilder var3 = new ResponseBuilder(network);
      Snapshot snapshot = ((CacheBody) cached.body).snapshot;
      DiskCacheEditor editor = null;

      try {
         // Edits the entry at the snapshot's sequence number. If no editor is returned, nothing is
         // written.
         editor = snapshot.cache.edit(snapshot.key, snapshot.sequenceNumber);
         if (editor != null) {
            var3.writeEntry(editor);
            boolean hasErrors = editor.hasErrors;
            UploadBuffer cache = (UploadBuffer) editor.cache;
            // An edit that recorded errors is committed as failed and its entry removed, so a
            // partial entry is never served.
            if (hasErrors) {
               cache.completeEdit(editor, false);
               cache.remove(((DiskEntry) editor.entry).key);
               return;
            }
            cache.completeEdit(editor, true);
            return;
         }
      } catch (IOException var6) {
         // After an I/O failure the open edit is aborted, so the entry is not left locked.
         if (editor != null) {
            try {
               // Lets the catch below compile; the call can throw IOException undeclared.
               if (false) {
                  throw (IOException) null;
               }
               editor.abortEdit();
            } catch (IOException var5) {
            }
         }
      }
   }

   @Override
   public final synchronized void onTrimMemory(int i) {
      CommonUtils.consume(i);
   }

   @Override
   public final CacheRequest openCacheRequest(Response response) {
      HttpRequest request = response.request;
      String method = request.method;
      // Only GET responses are cached. invalidatesCache is called first and also removes the entry
      // for mutating methods. Responses with a header named "*" are skipped.
      if (!invalidatesCache(request) && method.equals("GET") && !((Set) response.headers().names).contains("*")) {
         ResponseBuilder var4 = new ResponseBuilder(response);
         DiskCacheEditor editor = null;

         try {
            editor = this.diskCache.edit(cacheKey(request), -1L);
            if (editor != null) {
               var4.writeEntry(editor);
               // The caller writes the body through the returned request, which owns the editor
               // from here on.
               return new CacheRequestImpl(this, editor);
            }
         } catch (IOException var7) {
            if (editor != null) {
               try {
                  // Lets the catch below compile; the call can throw IOException undeclared.
                  if (false) {
                     throw (IOException) null;
                  }
                  editor.abortEdit();
               } catch (IOException var6) {
               }
            }
         }
      }
      // Null tells the caller not to cache this response.
      return null;
   }

   @Override
   public final CacheResponse get(URI var1, String var2, Map var3) {
      // Only the HttpRequest-based methods are supported. The URI-based ResponseCache entry points
      // always throw.
      throw new UnsupportedOperationException("This is not a general purpose response cache.");
   }

   @Override
   public final CacheRequest put(URI var1, URLConnection var2) {
      throw new UnsupportedOperationException("This is not a general purpose response cache.");
   }
}
