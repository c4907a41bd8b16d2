/*
 * Why a transfer stopped: the three short-circuit reasons plus SOURCE_EXHAUSTED and FAILED.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

public enum TransferStopReason {
    SOURCE_EXHAUSTED,
    SOURCE_SIZE_ZERO,
    READER_RETURNED_EOF,
    READER_RETURNED_ZERO,
    FAILED
}
