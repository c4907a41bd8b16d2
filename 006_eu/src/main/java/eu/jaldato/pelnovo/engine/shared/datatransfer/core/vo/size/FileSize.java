/*
 * Holds a byte count as a long, built either from a raw number or by asking a supplied
 * FileSizeProvider for a path's size. Any Exception the provider throws is rewrapped as a
 * DataTransferException whose message carries the path's raw text, and the original is kept as the
 * cause.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.Sizeable;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;

public final class FileSize implements Sizeable {
    /**
     * Not final, because plus adds to it in place.
     */
    private long size;

    public static FileSize of(PathValueObject path, FileSizeProvider fileSizeProvider) {
        try {
            return new FileSize(fileSizeProvider.size(path));
        } catch (Exception e) {
            throw new DataTransferException(
                    "[DataTransfer][FileSize] -> Could not recognize: " + path.rawPath() + " file size.", e);
        }
    }

    public interface FileSizeProvider {
        long size(PathValueObject path) throws Exception;
    }

    public static FileSize of(long fileSize) {
        return new FileSize(fileSize);
    }

    /**
     * Changes this instance, so its equals and hashCode results change too; there is no overflow
     * check, and a sum past Long.MAX_VALUE wraps to a negative value.
     */
    public void plus(long size) {
        this.size += size;
    }

    @Override
    public String toString() {
        return String.valueOf(size);
    }

    private FileSize(long size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FileSize other)) return false;
        if (this.size() != other.size()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $size = this.size();
        // Folds the 64-bit value into an int by XORing its high half onto itself; for size 2^32 +
        // 5 the high half is 1, 1 XOR size casts to 4, and the result is 59 + 4 = 63.
        result = result * PRIME + (int) ($size >>> 32 ^ $size);
        return result;
    }

    @Override
    public long size() {
        return size;
    }
}
