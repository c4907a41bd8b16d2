/*
 * Immutable holder for the task, storage and snapshot that a post-snapshot command on a storage
 * target needs. It is created through the static of factory, which does no null or credential
 * checks, unlike the protected-entity variant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.prepostsnapshot;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class ExecutePostSnapshotCommand {

    private final Task task;
    private final Storage storage;
    private final ProtectedEntitySnapshot snapshot;
}
