/*
 * Native-command executor that refuses every copy. supported() is false, and copy throws with the
 * destination type given at construction.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.nio.file.Path;
import java.util.Objects;

public final class NotSupportedNativeCommandExecutor implements NativeCommandExecutor {
    private final String destinationType;

    /**
     * The type string only labels the exception message. For "SECONDARY", copy fails with
     * "NATIVE_COMMAND executor not supported for destination SECONDARY".
     */
    public NotSupportedNativeCommandExecutor(String destinationType) {
        this.destinationType = Objects.requireNonNull(destinationType, "destinationType cannot be null");
    }

    @Override
    public boolean supported() {
        return false;
    }

    @Override
    public long copy(final Path sourcePath, final Path destinationArtifactPath) {
        throw new UnsupportedOperationException("NATIVE_COMMAND executor not supported for destination " + destinationType);
    }
}
