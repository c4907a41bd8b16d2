package eu.jaldato.pelnovo.datatransfer.mode;

/**
 * Selects the transfer path; destinations are still validated for both capabilities.
 */
public enum TransferMode {
    /** Read and write bytes through random-access block operations. */
    BLOCK_ACCESS,

    /** Transfer through native commands. */
    NATIVE_COMMAND
}
