/*
 * Public entry point. open rejects a null artifact source and wraps it in a new restore session,
 * and each session gets its own progress tracker.
 */
package eu.jaldato.pelnovo.datatransfer.execution.restore;

import eu.jaldato.pelnovo.datatransfer.api.RestoreTransferApi;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationRestoreArtifacts;

import java.util.Objects;

public final class RestoreTransferModule {

    private RestoreTransferModule() {
    }

    public static RestoreTransferApi open(DestinationRestoreArtifacts artifacts) {
        return new RestoreTransferSession(Objects.requireNonNull(artifacts, "artifacts cannot be null"));
    }
}
