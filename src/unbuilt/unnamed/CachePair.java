/*
 * Holds a disk cache editor and a policy wrapper together, without behavior.
 */
package unnamed;

public final class CachePair {

    public final DiskCacheEditor store;
    public final TaggedWrapper policy;

    public CachePair(DiskCacheEditor store, TaggedWrapper policy) {
        this.store = store;
        this.policy = policy;
    }
}
