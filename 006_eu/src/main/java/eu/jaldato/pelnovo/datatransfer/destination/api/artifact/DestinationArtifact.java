/*
 * Represents one artifact being written to a destination: a caller takes its transfer access, then
 * either completes it to get a receipt or aborts it with a cause. The managed factory rejects null
 * arguments and wraps the three callbacks in an implementation that checks its state.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface DestinationArtifact {
    DestinationTransferAccess access();

    DestinationArtifactReceipt complete();

    void abort(Throwable cause);

    static DestinationArtifact managed(DestinationTransferAccess access,
                                       Supplier<DestinationArtifactReceipt> completion,
                                       Consumer<Throwable> abortion) {
        return new ManagedDestinationArtifact(
                Objects.requireNonNull(access, "access cannot be null"),
                Objects.requireNonNull(completion, "completion cannot be null"),
                Objects.requireNonNull(abortion, "abortion cannot be null")
        );
    }
}
