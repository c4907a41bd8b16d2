/*
 * A non-empty byte range starting at a non-negative offset.
 */
package eu.jaldato.pelnovo.datatransfer.source;

public record BlockReadRange(long startPosition, int lengthInBytes) {

    public BlockReadRange {
        if (startPosition < 0) {
            throw new IllegalArgumentException("startPosition cannot be negative");
        }
        if (lengthInBytes <= 0) {
            throw new IllegalArgumentException("lengthInBytes must be greater than zero");
        }
    }

    public long endPosition() {
        // Start plus length; addExact throws ArithmeticException on overflow, for example with
        // start Long.MAX_VALUE and length 1.
        return Math.addExact(startPosition, lengthInBytes);
    }
}
