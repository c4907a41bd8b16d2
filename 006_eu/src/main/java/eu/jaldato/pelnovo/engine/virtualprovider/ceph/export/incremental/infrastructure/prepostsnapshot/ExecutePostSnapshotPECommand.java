/*
 * Immutable holder for the task, protected entity and snapshot of a post-snapshot command aimed at
 * a protected entity. The private constructor forces creation through of, which rejects entities
 * that have no credential.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.prepostsnapshot;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ExecutePostSnapshotPECommand {

    private final Task task;
    private final ProtectedEntity protectedEntity;
    private final ProtectedEntitySnapshot snapshot;

    public static ExecutePostSnapshotPECommand of(Task task, ProtectedEntity protectedEntity,
            ProtectedEntitySnapshot snapshot) {
        // The credential is checked when the command is built, so a missing credential fails here
        // rather than during remote execution. A null protectedEntity fails on this call with a
        // NullPointerException.
        if (protectedEntity.getCredential() == null) {
            throw new IllegalArgumentException("Protected entity Credentials cannot be null");
        }
        return new ExecutePostSnapshotPECommand(task, protectedEntity, snapshot);
    }
}
