/*
 * One mutable holder whose role is picked by kind and that reuses the same data and offset fields
 * for each role. As a growable bit set, data is a long array and offset shifts logical indexes. As
 * a char buffer, data is a char array with offset as the used length; it is appended to and
 * recycled into a shared pool. As a 1-based min-heap of TimedTask ordered by time, data is a
 * TimedTask array and offset is the last used slot. As an image-load callback, data is an
 * ImageViewHolder and offset is the token of the load it belongs to. Each method casts data to its
 * role's type without checking.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Arrays;

public final class BufferHolder implements BitArray, ImageLoadCallback {

    /**
     * Tags the role; toString renders kind 0 as a bit set, kind 3 as buffered text and any other
     * kind in the default Object form.
     */
    public final byte kind;

    public Object data;

    /**
     * Bit offset for the bit set, used length for the char buffer, index of the last heap slot for
     * the heap, and the load token for the image callback.
     */
    public int offset;

    @Override
    public boolean get(int i) {
        requireNonNegative(i);
        int i3 = wordIndexFor(i);
        // Logical bit i lives at absolute position i + offset: word (i + offset) / 64, bit (i +
        // offset) % 64; with offset 70 and i 3 that is word 1, bit 9. wordIndexFor grows the array
        // first, so reading past the end yields false rather than an index error.
        return (((long[]) this.data)[i3] & (1L << ((i + this.offset) % 64))) != 0L;
    }

    /**
     * Grows the char array when its length is at most i + i2, to the larger of that sum and twice
     * i; with i 10, i2 5 and length 12 the new length is 20. i is the used length, so the copy
     * keeps every written char.
     */
    public void ensureCapacity(int i, int i2) {
        int i3 = i2 + i;
        Object obj = this.data;
        if (((char[]) obj).length <= i3) {
            int i4 = i << 1;
            if (i3 < i4) {
                i3 = i4;
            }
            this.data = Arrays.copyOf((char[]) obj, i3);
        }
    }

    public void siftUp(int i, TimedTask task) {
        // The parent of slot i is i >> 1; reaching 0 means i is the root slot 1, so slot 0 is
        // never used.
        while (true) {
            int i2 = i >> 1;
            if (i2 == 0) {
                break;
            }
            TimedTask parent = ((TimedTask[]) this.data)[i2];
            long j = parent.time;
            // Stops once compareLongs(0, task.time - parent.time) is not positive, leaving the
            // task below that parent; otherwise the parent moves down into slot i.
            if (ExceptionReporter.compareLongs(0L, task.time - j) <= 0) {
                break;
            }
            // Keeping heapIndex equal to the slot after each move is what lets removeFromHeap find
            // a task without searching.
            parent.heapIndex = i;
            ((TimedTask[]) this.data)[i] = parent;
            i = i2;
        }
        ((TimedTask[]) this.data)[i] = task;
        task.heapIndex = i;
    }

    @Override
    public void setBit(int i) {
        requireNonNegative(i);
        ((long[]) this.data)[wordIndexFor(i)] |= 1L << ((i + this.offset) % 64);
    }

    @Override
    public void showPlaceholder() {
        // A result for an older load, whose token no longer matches the holder's, is ignored so it
        // cannot change views now showing another image; 8 is View.GONE, so the spinner is hidden
        // and the launcher icon is shown.
        if (this.offset != ((ImageViewHolder) this.data).loadToken) {
            return;
        }
        ((ImageViewHolder) this.data).progressView.setVisibility(8);
        ((ImageViewHolder) this.data).imageView.setImageResource(R.drawable.ic_launcher);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("{");
                ArrayList arrayList = new ArrayList();
                // Counts every bit position from the offset to the end of the array, so trailing
                // zero words are scanned but only set bits are listed, as in {1,5,9}.
                int length = (((long[]) this.data).length * 64) - this.offset;
                for (int i = 0; i < length; i++) {
                    if (get(i)) {
                        arrayList.add(Integer.valueOf(i));
                    }
                }
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (i2 > 0) {
                        sb.append(',');
                    }
                    sb.append(arrayList.get(i2));
                }
                sb.append('}');
                return sb.toString();
            case 3:
                // Only the first offset chars are written text; the rest of the array is spare
                // capacity.
                return new String((char[]) this.data, 0, this.offset);
            default:
                return super.toString();
        }
    }

    @Override
    public void trimFront(int i) {
        // Lowering offset by i makes a bit read at index k become index k + i, so i clear
        // positions appear at the front.
        int i3 = this.offset;
        requireNonNegative(i);
        int i4 = i3 - i;
        this.offset = i4;
        if (i4 < 0) {
            // prepend enough empty words to bring the offset back into range
            int i5 = (i4 / (-64)) + 1;
            Object obj = this.data;
            long[] longs = (long[]) obj;
            long[] grown = new long[i5 + longs.length];
            System.arraycopy((long[]) obj, 0, grown, i5, longs.length);
            this.data = grown;
            // Java's % keeps the sign of a negative offset, so adding 64 brings the remainder into
            // 1..64.
            this.offset = (this.offset % 64) + 64;
        }
    }

    @Override
    public void flipBit(int i) {
        requireNonNegative(i);
        ((long[]) this.data)[wordIndexFor(i)] ^= 1L << ((i + this.offset) % 64);
    }

    @Override
    public void onSuccess() {
        // Same token check as showPlaceholder; on success only the progress view is hidden and the
        // loaded image stays.
        if (this.offset != ((ImageViewHolder) this.data).loadToken) {
            return;
        }
        ((ImageViewHolder) this.data).progressView.setVisibility(8);
    }

    public BufferHolder(int i, String str) {
        this.kind = (byte) 2;
        this.offset = i;
        this.data = str;
    }

    /**
     * Zero passes; only negative values reach Logger2.fail.
     */
    public static void requireNonNegative(int i) {
        if (i >= 0) {
            return;
        }
        Logger2.fail(LabelFormatter.appendNumber(i, "input must be a positive number: "));
    }

    @Override
    public final void clear() {
        // Zeroes every word but keeps the array length and the offset.
        Arrays.fill((long[]) this.data, 0L);
    }

    /**
     * Hands the char array to the shared pool only while the pool's running char total stays below
     * PoolLimits.MAX_TOTAL_CHARS; the check and the update run together under the pool's lock.
     */
    public final void recycleBuffer() {
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] data = (char[]) this.data;
        pool.getClass();
        synchronized (pool) {
            int length = pool.size;
            if (data.length + length < PoolLimits.MAX_TOTAL_CHARS) {
                pool.size = data.length + length;
                pool.arrays.addLast(data);
            }
        }
    }

    public final int wordIndexFor(int i) {
        // Grows to exactly the needed word count and copies old words to the same positions, so
        // absolute bit positions and the offset stay valid.
        int i3 = (i + this.offset) / 64;
        long[] longs = (long[]) this.data;
        if (i3 > longs.length - 1) {
            long[] grown = new long[i3 + 1];
            if (longs != null) {
                System.arraycopy(longs, 0, grown, 0, longs.length);
            }
            this.data = grown;
        }
        return i3;
    }

    public BufferHolder(ConnectionResult connectionResult, int i) {
        this.kind = (byte) 7;
        HexCodec.checkNotNull(connectionResult);
        this.data = connectionResult;
        this.offset = i;
    }

    public BufferHolder(byte b) {
        this.kind = b;
    }

    public BufferHolder(ArrayList arrayList) {
        this.kind = (byte) 6;
        this.data = arrayList;
    }

    public BufferHolder(Object obj, int i, byte b) {
        this.kind = b;
        this.data = obj;
        this.offset = i;
    }

    public final void removeFromHeap(TimedTask task) {
        int i = task.heapIndex;
        // A heapIndex of -1 marks a task that is not in the heap; removing one fails the
        // requirement.
        if (i != -1) {
            int i3 = this.offset;
            // The last slot, at index offset, is emptied and the heap shrinks by one; its task
            // then fills the hole at slot i.
            TimedTask last = ((TimedTask[]) this.data)[i3];
            task.heapIndex = -1;
            ((TimedTask[]) this.data)[i3] = null;
            this.offset = i3 - 1;
            // Removing the last task itself needs no refill.
            if (task == last) {
                return;
            }
            long j2 = task.time;
            int order = ExceptionReporter.compareLongs(0L, last.time - j2);
            // With equal times the moved task takes slot i directly; when it is later than the
            // removed task it sifts down, and when it is earlier it sifts up.
            if (order == 0) {
                ((TimedTask[]) this.data)[i] = last;
                last.heapIndex = i;
                return;
            }
            if (order < 0) {
                // the moved last element is later than the removed one: sift it down
                while (true) {
                    // The children of slot i are 2i and 2i + 1; with both present, the right child
                    // is taken when compareLongs(0, right.time - left.time) is not negative.
                    int i4 = i << 1;
                    int i5 = i4 + 1;
                    int i6 = this.offset;
                    TimedTask child;
                    if (i5 <= i6) {
                        child = ((TimedTask[]) this.data)[i4];
                        TimedTask right = ((TimedTask[]) this.data)[i5];
                        long leftTime = child.time;
                        if (ExceptionReporter.compareLongs(0L, right.time - leftTime) >= 0) {
                            child = right;
                        }
                    }
                    else {
                        if (i4 > i6) {
                            break;
                        }
                        child = ((TimedTask[]) this.data)[i4];
                    }
                    long j6 = last.time;
                    // Sifting stops when compareLongs(0, child.time - last.time) is not positive;
                    // otherwise the child moves up into slot i and the loop continues from the
                    // child's old slot.
                    if (ExceptionReporter.compareLongs(0L, child.time - j6) <= 0) {
                        break;
                    }
                    int i7 = child.heapIndex;
                    child.heapIndex = i;
                    ((TimedTask[]) this.data)[i] = child;
                    i = i7;
                }
                ((TimedTask[]) this.data)[i] = last;
                last.heapIndex = i;
                return;
            }
            siftUp(i, last);
        }
        else {
            Logger2.fail("Failed requirement.");
        }
    }

    public final void appendString(String str) {
        // Empty strings return before ensureCapacity, so they never grow the buffer.
        int length = str.length();
        if (length == 0) {
            return;
        }
        // offset is both the used length and the write position; it advances by the appended
        // length after the copy, so 5 chars after 3 leave offset 8.
        ensureCapacity(this.offset, length);
        char[] chars = (char[]) this.data;
        int i = this.offset;
        str.getChars(0, str.length(), chars, i);
        this.offset += length;
    }
}
