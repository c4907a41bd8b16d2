/*
 * Immutable result of a multi-destination copy: the bytes written for each completed role and the
 * exception for each failed role.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

import java.util.Map;

record MultiDestinationBlockTransferResult(Map<DestinationRole, Long> completedBytes,
                                           Map<DestinationRole, RuntimeException> failures) {
    MultiDestinationBlockTransferResult {
        // Map.copyOf takes immutable copies and rejects null keys or values.
        completedBytes = Map.copyOf(completedBytes);
        failures = Map.copyOf(failures);
    }
}
