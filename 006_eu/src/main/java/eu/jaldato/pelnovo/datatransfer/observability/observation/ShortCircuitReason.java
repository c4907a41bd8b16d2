/*
 * Reasons a block transfer may end early; each also appears in TransferStopReason.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

public enum ShortCircuitReason {
    SOURCE_SIZE_ZERO,
    READER_RETURNED_EOF,
    READER_RETURNED_ZERO
}
