/*
 * Holds one protected entity with its GUID and a set of path strings; the filesystem-based target
 * fetcher returns a list of these, and the cleanup strategy consumes it.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import java.util.Set;

import lombok.Data;

@Data
public class EntityToCleanup {
    ProtectedEntity protectedEntity;
    String entityGuid;
    Set<String> paths;

    public EntityToCleanup(ProtectedEntity protectedEntity, String entityGuid, Set<String> paths) {
        this.protectedEntity = protectedEntity;
        this.entityGuid = entityGuid;
        this.paths = paths;
    }
}
