/*
 * Abstracts the agent-side steps of a purge: opening a backup cleanup task, finishing it, and
 * dumping every stored path to a file.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import java.nio.file.Path;

interface ApiAgents {

    /**
     * Cloud is checked before OS; any other type fails with IllegalStateException, which carries
     * the type name.
     */
    static ApiAgents create(final ProtectedEntity protectedEntity) {

        if (protectedEntity.getType().isCloud()) {

            return new DefaultApiAgentsM365();
        } else if (protectedEntity.getType().isOS()) {

            return new DefaultApiAgentsOS();
        }
        throw new IllegalStateException(protectedEntity.getType().name());
    }

    String createBackupCleanupTask(ProtectedEntity protectedEntity, Task task, String stagingContainerPath);

    void finishBackupCleanupTask(String backupCleanupTaskGuid);

    void dumpAllStoredPaths(ProtectedEntity protectedEntity, String backupCleanupTaskGuid, String backupDestinationGuid, String stagingContainerPath, Path dumpFile);
}
