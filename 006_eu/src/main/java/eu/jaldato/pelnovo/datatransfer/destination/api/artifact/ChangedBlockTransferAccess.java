/*
 * Transfer access that applies one changed block from a buffer at a given destination offset.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import java.nio.ByteBuffer;

public non-sealed interface ChangedBlockTransferAccess extends DestinationTransferAccess {
    int applyChangedBlock(ByteBuffer buffer, long destinationOffset);
}
