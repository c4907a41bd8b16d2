/*
 * Describes a byte range to read, made of a start offset and a length; the compact constructor
 * rejects a negative start or a length of zero or less.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental.blockread;

public record BlockReadRange(long startPosition, int lengthInBytes) {
    public BlockReadRange {
        if (startPosition < 0) {
            throw new IllegalArgumentException("startPosition cannot be negative");
        }
        if (lengthInBytes <= 0) {
            throw new IllegalArgumentException("lengthInBytes must be greater than zero");
        }
    }
}
