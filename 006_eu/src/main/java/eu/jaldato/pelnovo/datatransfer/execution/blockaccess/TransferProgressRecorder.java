/*
 * Receives progress per destination role. The validating wrapper rejects null roles and
 * non-positive byte counts, then forwards to its delegate.
 */
package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

import java.util.Objects;

public interface TransferProgressRecorder {
    static TransferProgressRecorder validating(TransferProgressRecorder delegate) {
        Objects.requireNonNull(delegate, "delegate cannot be null");
        return new TransferProgressRecorder() {
            @Override
            public void addBytes(DestinationRole role, long bytes) {
                Objects.requireNonNull(role, "role cannot be null");
                // Zero is rejected too, so callers must skip empty writes, as
                // DestinationBlockWriter does for a zero-length write with no bytes read.
                if (bytes <= 0) {
                    throw new IllegalArgumentException("bytes must be greater than zero");
                }
                delegate.addBytes(role, bytes);
            }

            @Override
            public void completeFile(DestinationRole role) {
                // The role is checked before forwarding, so a null role never reaches the
                // delegate.
                delegate.completeFile(Objects.requireNonNull(role, "role cannot be null"));
            }
        };
    }

    void addBytes(DestinationRole role, long bytes);

    void completeFile(DestinationRole role);
}
