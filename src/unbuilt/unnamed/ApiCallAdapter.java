/*
 * Wraps one of two operations on a client's pairs map and reports the outcome through a
 * CompletionSource. The CachePair constructor sets mode 0, which runs the pair's binding and
 * registers the pair under its entry's key; the ApiKey constructor sets mode 1, which removes the
 * pair stored under that key and runs its policy. runApi drives doExecute and turns failures into
 * callback exceptions, while the feature queries read the same pair, directly in mode 0 or by key
 * lookup in mode 1.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// API调用适配器，将ApiCall适配为具体的Google Play Services调用
public final class ApiCallAdapter extends ApiCall {
    /**
     * 0 when target holds a CachePair and 1 when it holds an ApiKey; every switch here casts
     * target according to this value.
     */
    public byte mode;
    public Object target;
    /**
     * Completed with FALSE when mode 1 finds no pair, or with an exception when runApi catches a
     * failure; otherwise it is handed to the accept calls.
     */
    public final CompletionSource callback;

    public ApiCallAdapter(ApiKey apiKey, CompletionSource completionSource) {
        this(4, completionSource);
        this.mode = (byte) 1;
        this.target = apiKey;
    }

    public ApiCallAdapter(int type, CompletionSource completionSource) {
        super(type);
        this.callback = completionSource;
    }

    public ApiCallAdapter(CachePair pair, CompletionSource completionSource) {
        this(3, completionSource);
        this.mode = (byte) 0;
        this.target = pair;
    }

    private void notifySuccess(ResultListener listener, boolean fromNotify) {
    }

    private void notifyFailure(ResultListener listener, boolean fromNotify) {
    }

    @Override
    public final boolean isFeatureSupported(ClientListener manager) {
        switch (this.mode) {
            case 0:
                return ((CachePair) this.target).store.hasErrors;
            default:
                // A key with no registered pair answers false here and null from
                // getRequiredFeatures.
                CachePair listener = (CachePair) manager.pairs.get((ApiKey) this.target);
                return listener != null && listener.store.hasErrors;
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientListener manager) {
        switch (this.mode) {
            case 0:
                return (Feature[]) ((CachePair) this.target).store.written;
            default:
                CachePair listener = (CachePair) manager.pairs.get((ApiKey) this.target);
                return listener == null ? null : (Feature[]) listener.store.written;
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        Exception apiException = new ApiException(status);
        this.callback.setException(apiException);
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        this.callback.setException(exception);
    }

    @Override
    public final void runApi(ClientListener client) throws DeadObjectException {
        // DeadObjectException is a subclass of RemoteException and must be caught first: it fails
        // the callback and is rethrown, while other remote errors only fail the callback and
        // runtime errors are passed to it as they are.
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCall.statusFromException(e));
            throw e;
        } catch (RemoteException e2) {
            failWithStatus(ApiCall.statusFromException(e2));
        } catch (RuntimeException e3) {
            failWithException(e3);
        }
    }

    @Override
    public final void notifyListener(ResultListener listener, boolean z) {
    }

    public final void doExecute(ClientListener client) throws RemoteException {
        switch (this.mode) {
            case 0:
                ((SystemCheckBinding) ((CacheWrapper) ((CachePair) this.target).store.cache).binding).accept(client.connection, this.callback);
                // The pair is registered only when its entry has a key; with a null key the
                // binding still runs but nothing is added to pairs.
                if (((KeyHolder) ((CachePair) this.target).store.entry).key != null) {
                    client.pairs.put((ApiKey) ((KeyHolder) ((CachePair) this.target).store.entry).key, (CachePair) this.target);
                    return;
                }
                return;
            default:
                // When no pair is registered under the key, the result is FALSE. When one is
                // found, its unregister call runs and completes the callback, then the entry's
                // listener and key are cleared.
                CachePair listener = (CachePair) client.pairs.remove((ApiKey) this.target);
                if (listener == null) {
                    this.callback.setResult(Boolean.FALSE);
                    return;
                }
                listener.policy.accept(client.connection, this.callback);
                ((KeyHolder) listener.store.entry).listener = null;
                ((KeyHolder) listener.store.entry).key = null;
                return;
        }
    }
}
