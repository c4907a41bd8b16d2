/*
 * Writes one block to one destination and records the result in that destination's progress and
 * transfer state.
 */
package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

import java.nio.ByteBuffer;
import java.nio.file.Path;

final class DestinationBlockWriter {
    private DestinationBlockWriter() {
    }

    static void write(
            BlockAccessWriter writer,
            Path destinationPath,
            ByteBuffer buffer,
            long sourcePosition,
            int bytesRead,
            DestinationRole role,
            BlockTransferState state,
            TransferProgressRecorder progressRecorder) {
        // Writes at the count of bytes already written, not at the source position, so the
        // destination is filled sequentially.
        int written = writer.write(destinationPath, buffer, state.bytesWritten());
        // A zero-length write for an empty source reports no progress, which the validating
        // recorder would reject.
        if (bytesRead > 0 || written > 0) {
            progressRecorder.addBytes(role, written);
        }
        state.recordWrite(sourcePosition, bytesRead, written);
    }
}
