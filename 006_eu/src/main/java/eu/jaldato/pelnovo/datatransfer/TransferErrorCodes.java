/*
 * Holds string error codes for transfer results. Each constant's value equals its own name, and
 * the private constructor blocks instantiation.
 */
package eu.jaldato.pelnovo.datatransfer;

public final class TransferErrorCodes {

    public static final String NO_COMMON_TRANSFER_MODE = "NO_COMMON_TRANSFER_MODE";
    public static final String SOURCE_MODE_NOT_SUPPORTED = "SOURCE_MODE_NOT_SUPPORTED";
    public static final String DESTINATION_MODE_NOT_SUPPORTED = "DESTINATION_MODE_NOT_SUPPORTED";
    public static final String PARTIAL_TRANSFER_FAILED = "PARTIAL_TRANSFER_FAILED";
    public static final String NOT_IMPLEMENTED = "NOT_IMPLEMENTED";

    private TransferErrorCodes() {
    }
}
