package eu.jaldato.pelnovo.datatransfer.payload;

/** Physical source payload format used by a transfer request. */
public enum TransferPayloadFormat {
    FULL_BLOCK_STREAM,
    INCREMENTAL_BLOCK_STREAM,
    /**
     * This is the only format for which TransferDestinationPlan prefers NATIVE_COMMAND over
     * BLOCK_ACCESS.
     */
    MATERIALIZED_FILE
}
