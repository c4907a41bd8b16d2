/*
 * Outcome of one destination; TransferResult counts SUCCESS values to classify the whole transfer.
 */
package eu.jaldato.pelnovo.datatransfer.transfer.result;

public enum DestinationTransferStatus {
    SUCCESS,
    FAILED
}
