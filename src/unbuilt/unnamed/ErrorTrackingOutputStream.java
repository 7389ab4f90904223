/*
 * Wraps a file stream for a DiskCacheEditor so that write, flush and close never throw
 * IOException. Each failure instead sets the editor's hasErrors flag, which is then the only sign
 * that something went wrong.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {

    public final DiskCacheEditor owner;

    public ErrorTrackingOutputStream(DiskCacheEditor owner, FileOutputStream stream) {
        super(stream);
        this.owner = owner;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            this.owner.hasErrors = true;
        }

    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.owner.hasErrors = true;
        }

    }

    @Override
    public final void write(int b) {
        try {
            this.out.write(b);
        } catch (IOException e) {
            this.owner.hasErrors = true;
        }

    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        try {
            this.out.write(buffer, offset, length);
        } catch (IOException e) {
            this.owner.hasErrors = true;
        }
    }
}
