/*
 * Holds one block read result as an offset, a byte count and a checksum, and rejects negative
 * numbers. The checksum array is copied on the way in and on the way out, so callers cannot change
 * a stored record. Equality and hashing compare checksum contents rather than array identity.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental.blockread;

import java.util.Arrays;
import java.util.Objects;

/**
 * Immutable Blocks row produced during a successful disk block read.
 */
public final class BlockReadRecord {
    private final long offset;
    private final int bytesRead;
    private final byte[] checksum;

    public BlockReadRecord(long offset, int bytesRead, byte[] checksum) {
        if (offset < 0) {
            throw new IllegalArgumentException("offset cannot be negative");
        }
        if (bytesRead < 0) {
            throw new IllegalArgumentException("bytesRead cannot be negative");
        }
        this.offset = offset;
        this.bytesRead = bytesRead;
        // A null checksum fails before the copy, and the copy keeps later changes to the caller's
        // array from reaching this record.
        this.checksum = Arrays.copyOf(Objects.requireNonNull(checksum, "checksum cannot be null"), checksum.length);
    }

    public long offset() {
        return offset;
    }

    public int bytesRead() {
        return bytesRead;
    }

    public byte[] checksum() {
        return Arrays.copyOf(checksum, checksum.length);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockReadRecord row)) {
            return false;
        }
        return offset == row.offset
                && bytesRead == row.bytesRead
                && Arrays.equals(checksum, row.checksum);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(offset, bytesRead);
        result = 31 * result + Arrays.hashCode(checksum);
        return result;
    }
}
