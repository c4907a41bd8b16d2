/*
 * Transfer counters for one destination; the constructor rejects negative values, and EMPTY holds
 * zero for both.
 */
package eu.jaldato.pelnovo.datatransfer.transfer.result;

public record DestinationMetrics(
        long transferredBytes,
        long transferredFiles
) {
    public static final DestinationMetrics EMPTY = new DestinationMetrics(0, 0);

    public DestinationMetrics {
        if (transferredBytes < 0) {
            throw new IllegalArgumentException("transferredBytes cannot be negative");
        }

        if (transferredFiles < 0) {
            throw new IllegalArgumentException("transferredFiles cannot be negative");
        }
    }
}
