/*
 * Declares per-index bit set, unset, toggle and read, plus clear.
 */
package unnamed;

public interface BitArray {
    void set(int bitIndex);

    void unset(int bitIndex);

    void clear();

    void toggle(int bitIndex);

    boolean get(int bitIndex);
}
