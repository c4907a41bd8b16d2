/*
 * Sealed parent of the three kinds of artifact transfer access.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

public sealed interface DestinationTransferAccess
        permits NativeCommandTransferAccess, ChangedBlockTransferAccess, BlockAccessTransferAccess {
}
