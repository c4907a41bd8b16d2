/*
 * Transfer access that writes a buffer's bytes at a given block offset.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import java.nio.ByteBuffer;

public non-sealed interface BlockAccessTransferAccess extends DestinationTransferAccess {
    int write(ByteBuffer buffer, long blockOffset);
}
