/*
 * The three possible outcome states held by a transfer result.
 */
package eu.jaldato.pelnovo.datatransfer;

public enum TransferStatus {
    SUCCESS,
    PARTIAL_FAILED,
    FAILED
}
