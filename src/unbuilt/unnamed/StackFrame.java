/*
 * Value type for one frame of a crash stack. It holds a program counter, symbol, optional file,
 * offset and importance, and bases equality, hashing and text output on all five.
 */
package unnamed;

public final class StackFrame extends CrashFrame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashFrame) {
            // symbol must be non-null, since equals calls it directly. file may be null and then
            // matches only another null file.
            StackFrame frame = (StackFrame) ((CrashFrame) obj);
            String str = this.file;
            return this.pc == frame.pc && this.symbol.equals(frame.symbol) && (str != null ? str.equals(frame.file) : frame.file == null) && this.offset == frame.offset && this.importance == frame.importance;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash;
        long pcValue = this.pc;
        // Each long is folded to an int by xoring its high and low halves, as Long.hashCode does.
        // For example, a pc of 0x100000002 gives 1 ^ 2 = 3.
        int hashCode = (((((int) (pcValue ^ (pcValue >>> 32))) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        // A null file hashes as 0, consistent with equals treating two null files as equal.
        if (str == null) {
            hash = 0;
        } else {
            hash = str.hashCode();
        }
        int i = (hashCode ^ hash) * 1000003;
        long offsetValue = this.offset;
        return ((i ^ ((int) (offsetValue ^ (offsetValue >>> 32)))) * 1000003) ^ this.importance;
    }

    @Override
    public final String toString() {
        return "Frame{pc=" + this.pc + ", symbol=" + this.symbol + ", file=" + this.file + ", offset=" + this.offset + ", importance=" + this.importance + "}";
    }
}
