/*
 * One lock-striped segment of a concurrent hash map. It extends ReentrantLock, so writers lock the
 * segment itself while readers walk the volatile table without locking. Buckets are chains of
 * HashEntry objects that are created, valued and copied through the owner's entryFactory, with
 * keys compared by the owner's keyEquivalence. put, resize and reattachChain never relink an
 * existing entry; they prepend entries or build new chains from copies, so a reader holding the
 * old table still sees complete chains. An entry whose key reads as null is treated as garbage and
 * triggers cleanup through drainQueues, which this class leaves empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public abstract class HashSegment extends ReentrantLock {
    /**
     * Counts reads since the last drain. recordAccess triggers a drain on every 64th increment,
     * and tryDrain resets the count to zero.
     */
    public final AtomicInteger accessCount = new AtomicInteger();

    public final SegmentedMap owner;

    /**
     * Bucket indexes are hash & (length - 1), which reaches every bucket only when the length is a
     * power of two. resize doubles the length and replaces the whole array.
     */
    public volatile AtomicReferenceArray table;

    /**
     * Number of live entries. It is volatile so lock-free readers see it, and getEntry skips the
     * scan entirely when it reads zero.
     */
    public volatile int count;

    /**
     * Incremented under the lock by each insertion and by each value replacement in put.
     */
    public int modCount;

    /**
     * Three quarters of the table length; for example, 16 buckets give 12. put resizes before an
     * insertion would pass it.
     */
    public int threshold;

    public HashSegment(SegmentedMap owner, int capacity) {
        AtomicReferenceArray atomicReferenceArray;
        this.owner = owner;
        atomicReferenceArray = new AtomicReferenceArray<HashEntry>(capacity);
        int newThreshold = (atomicReferenceArray.length() * 3) / 4;
        this.threshold = newThreshold;
        if (newThreshold == -1) {
            this.threshold = newThreshold + 1;
        }
        this.table = atomicReferenceArray;
    }

    /**
     * Lock-free lookup. It scans the key's bucket for an entry with the same hash and an
     * equivalent key, and returns null when none matches. An entry whose key reads as null is
     * skipped after a cleanup attempt.
     */
    public HashEntry getEntry(int hash, Object key) {
        SegmentedMap map;
        if (this.count != 0) {
            AtomicReferenceArray atomicReferenceArray = this.table;
            for (HashEntry entry = (HashEntry) atomicReferenceArray.get(hash & (atomicReferenceArray.length() - 1)); entry != null; entry = entry.getNext()) {
                if (entry.getHash() == hash) {
                    Object entryKey = entry.getKey();
                    if (entryKey == null) {
                        tryCleanup();
                    } else {
                        map = this.owner;
                        if (map.keyEquivalence.equivalent(key, entryKey)) {
                            return entry;
                        }
                    }
                }
            }
            return null;
        }
        return null;
    }

    public void postReadCleanup() {
    }

    public final void recordAccess() {
        // The masked value is zero at counts 64, 128 and so on, so draining is tried once per 64
        // reads rather than on every read.
        if ((this.accessCount.incrementAndGet() & 63) == 0) {
            tryDrain();
        }
    }

    /**
     * Returns null when a new entry was added. Returns PutOutcome.VALUE when the key was already
     * present, whether or not the value was replaced; onlyIfAbsent leaves an existing value
     * untouched.
     */
    public final Object put(Object key, int hash, Object value, boolean onlyIfAbsent) {
        AtomicReferenceArray atomicReferenceArray;
        int index;
        lock();
        try {
            tryDrain();
            int newCount = this.count + 1;
            // For example, with threshold 12 and count 12, newCount is 13, so the table doubles
            // first. At length 32 the threshold becomes 24.
            if (newCount > this.threshold) {
                resize();
                newCount = this.count + 1;
            }
            atomicReferenceArray = this.table;
            index = hash & (atomicReferenceArray.length() - 1);
            HashEntry first = (HashEntry) atomicReferenceArray.get(index);
            for (HashEntry entry = first; entry != null; entry = entry.getNext()) {
                Object entryKey = entry.getKey();
                // Entries with a null key are never matched, so a collected key cannot be revived
                // by a put.
                if (entry.getHash() == hash && entryKey != null) {
                    SegmentedMap map = this.owner;
                    if (map.keyEquivalence.equivalent(key, entryKey)) {
                        PutOutcome outcome = PutOutcome.VALUE;
                        if (!onlyIfAbsent) {
                            this.modCount++;
                            setValue(entry, value);
                        }
                        return outcome;
                    }
                }
            }
            this.modCount++;
            // The new entry links to the current head, so the existing chain stays unchanged for
            // concurrent readers.
            HashEntry newEntry = this.owner.entryFactory.newEntry(self(), key, hash, first);
            setValue(newEntry, value);
            atomicReferenceArray.set(index, newEntry);
            // count is written after the bucket is set, so a reader that sees the new count also
            // finds the entry.
            this.count = newCount;
            return null;
        } finally {
            unlock();
        }
    }

    public HashSegment self() {
        return this;
    }

    public final void setValue(HashEntry entry, Object value) {
        this.owner.entryFactory.setValue(self(), entry, value);
    }

    /**
     * Runs drainQueues only if the lock can be taken at once. When another thread holds the lock,
     * cleanup is skipped rather than waited for, so a read never blocks.
     */
    public final void tryCleanup() {
        if (tryLock()) {
            try {
                drainQueues();
                return;
            } finally {
                unlock();
            }
        }
    }

    /**
     * Works like tryCleanup but also resets accessCount, so recordAccess waits for 64 fresh reads
     * before the next attempt.
     */
    public final void tryDrain() {
        if (tryLock()) {
            try {
                drainQueues();
                this.accessCount.set(0);
            } finally {
                unlock();
            }
        }
    }

    public void drainQueues() {
    }

    /**
     * Must run while the segment lock is held, as it is inside put. It doubles the table and
     * redistributes every chain, then publishes the new table and count.
     */
    public final void resize() {
        AtomicReferenceArray atomicReferenceArray;
        AtomicReferenceArray oldTable = this.table;
        int length = oldTable.length();
        // 1073741824 is 2^30; at that length the table stops growing, and put inserts into the
        // existing table.
        if (length >= 1073741824) {
            return;
        }
        int newCount = this.count;
        atomicReferenceArray = new AtomicReferenceArray<HashEntry>(length << 1);
        this.threshold = (atomicReferenceArray.length() * 3) / 4;
        int mask = atomicReferenceArray.length() - 1;
        for (int oldIndex = 0; oldIndex < length; oldIndex++) {
            HashEntry head = (HashEntry) oldTable.get(oldIndex);
            if (head != null) {
                HashEntry next = head.getNext();
                // Doubling adds one bit to the mask, so each entry either keeps its old index or
                // moves up by exactly the old length.
                int headIndex = head.getHash() & mask;
                if (next == null) {
                    atomicReferenceArray.set(headIndex, head);
                } else {
                    // Reuse the longest tail whose entries all land in the same new bucket.
                    HashEntry tail = head;
                    while (next != null) {
                        int nextIndex = next.getHash() & mask;
                        if (nextIndex != headIndex) {
                            tail = next;
                            headIndex = nextIndex;
                        }
                        next = next.getNext();
                    }
                    // Entries from the tail onward keep their links in the new table; only the
                    // entries before the tail are copied.
                    atomicReferenceArray.set(headIndex, tail);
                    while (head != tail) {
                        int newIndex = head.getHash() & mask;
                        HashEntry newNext = (HashEntry) atomicReferenceArray.get(newIndex);
                        HashEntry copy = this.owner.entryFactory.copyEntry(self(), head, newNext);
                        // A null copy means the factory dropped the entry, so it is subtracted
                        // from the live count.
                        if (copy != null) {
                            atomicReferenceArray.set(newIndex, copy);
                        } else {
                            newCount--;
                        }
                        head = head.getNext();
                    }
                }
            }
        }
        this.table = atomicReferenceArray;
        this.count = newCount;
    }

    /**
     * Returns a new chain head that omits removed. Entries before it are copied in reverse order
     * onto removed's successor, and entries after it are shared. For example, A→B→C→D with C
     * removed gives B'→A'→D. The caller must store the returned head; removed itself is not
     * subtracted from count here.
     */
    public final HashEntry reattachChain(HashEntry first, HashEntry removed) {
        HashSegment self;
        int newCount = this.count;
        HashEntry newFirst = removed.getNext();
        while (first != removed) {
            self = self();
            HashEntry copy = this.owner.entryFactory.copyEntry(self, first, newFirst);
            if (copy != null) {
                newFirst = copy;
            } else {
                newCount--;
            }
            first = first.getNext();
        }
        this.count = newCount;
        return newFirst;
    }
}
