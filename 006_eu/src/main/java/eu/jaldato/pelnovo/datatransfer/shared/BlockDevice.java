/*
 * Holds a non-negative byte count; the constructor rejects any negative value.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

public record BlockDevice(long bytes) {

    public BlockDevice {
        if (bytes < 0) {
            throw new IllegalArgumentException("bytes cannot be negative");
        }
    }
}
