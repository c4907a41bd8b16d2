/*
 * Outcome of a multi-destination copy: bytes for each completed role, the failure for each failed
 * role, and the deferred source completion. The maps are copied into immutable ones, so null maps,
 * keys or values are rejected.
 */
package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

import java.util.Map;
import java.util.Objects;

public record MultiDestinationBlockTransferResult(
        Map<DestinationRole, Long> completedBytes,
        Map<DestinationRole, RuntimeException> failures,
        SourceMetadataCompletion sourceMetadataCompletion) {

    public MultiDestinationBlockTransferResult {
        completedBytes = Map.copyOf(completedBytes);
        failures = Map.copyOf(failures);
        sourceMetadataCompletion = Objects.requireNonNull(
                sourceMetadataCompletion,
                "sourceMetadataCompletion cannot be null");
    }
}
