/*
 * Bundles providers and handles; close() fetches the session store from sessionFactory and closes
 * it, expecting a SessionStoreImpl.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public PayloadHolder activeHandle;
    public InstanceProvider gate1;
    public InstanceProvider gate2;
    public InstanceProvider gate3;
    public InstanceProvider sessionFactory;
    public ComponentContext provider;

    @Override
    public final void close() {
        ((SessionStoreImpl)((SessionStore)this.sessionFactory.get())).close();
    }
}
