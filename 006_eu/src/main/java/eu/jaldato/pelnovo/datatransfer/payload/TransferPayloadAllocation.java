/*
 * Enumerates two payload allocation kinds, REGULAR and SPARSE, with no other behavior.
 */
package eu.jaldato.pelnovo.datatransfer.payload;

public enum TransferPayloadAllocation {
    REGULAR,
    SPARSE
}
