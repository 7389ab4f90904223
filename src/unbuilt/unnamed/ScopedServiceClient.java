/*
 * Client base that hands its connection callbacks, wrapped, to BaseClient and keeps the scope set
 * from ClientSettings. That set is returned as requested scopes at any time and as granted scopes
 * only while connected, and getAccount always returns null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

// 带作用域的服务客户端，管理确定的OAuth 2作用域集合
public abstract class ScopedServiceClient extends BaseClient implements ClientConnection {
    public final Set grantedScopes;

    public ScopedServiceClient(Context context, Looper looper, int serviceType, ClientSettings settings, ClientOptions connectedListenerCallbacks, ClientCallbacks connectionFailedListener) {
        super(context, looper, HostInfo.fromContext(context), ApiSupplier.INSTANCE, serviceType, new PayloadHolder(connectedListenerCallbacks, (byte)22), new TaggedWrapper(connectionFailedListener, (byte)20), (String) settings.clientName);
        // These null checks run after super, which has already wrapped both callbacks.
        HexCodec.checkNotNull(connectedListenerCallbacks);
        HexCodec.checkNotNull(connectionFailedListener);

        boolean impliedCheck = true;
        Set requestedScopes = (Set) settings.scopes;
        for (Scope scope : (Set<Scope>) requestedScopes) {
            if (!requestedScopes.contains(scope)) {
                impliedCheck = false;
                break;
            }
        }
        if (!impliedCheck) {
            CoroutineErrors.warn("Expanding scopes is not permitted, use implied scopes instead");
            throw null;
        }
        // The set from settings is stored as given, and both scope getters return this same
        // reference.
        this.grantedScopes = requestedScopes;
    }

    // 获取已授予的可访问作用域
    @Override
    public final Set getAppStandbyBuckets() {
        if (isConnected()) {
            return this.grantedScopes;
        }
        // Until isConnected() reports true, callers get the immutable empty set instead of the
        // stored scopes.
        return Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    // 获取已请求的可访问作用域
    @Override
    public final Set getRequestedScopes() {
        return this.grantedScopes;
    }
}
