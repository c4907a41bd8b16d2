/*
 * Supplies the cloud side of the purge agent calls. No cleanup task is ever created, and dumping
 * stored paths goes to the cloud purge repository with an entity context built from the protected
 * entity.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.cloudserver.client.model.EntityContext;
import eu.jaldato.cloudserver.client.model.VPProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.nio.file.Path;

class DefaultApiAgentsM365 implements ApiAgents {

    @Override
    public String createBackupCleanupTask(ProtectedEntity protectedEntity, Task task, String stagingContainerPath) {

        // Returns an empty guid without creating anything; finishBackupCleanupTask in this class
        // ignores whatever it is given.
        return "";
    }

    @Override
    public void finishBackupCleanupTask(String backupCleanupTaskGuid) {

        // No backup cleanup task is created for cloud entities
    }

    @Override
    public void dumpAllStoredPaths(ProtectedEntity protectedEntity, String backupCleanupTaskGuid, String backupDestinationGuid, String stagingContainerPath, Path dumpFile) {

        // The cleanup task guid is not needed on this path; the staging container path becomes the
        // context's database directory.
        final EntityContext entityContext = entityContext(protectedEntity, stagingContainerPath);

        Registry.repo().cloud().purge().dumpAllStoredPaths(
                entityContext,
                protectedEntity.getGuid(),
                backupDestinationGuid,
                dumpFile);
    }

    private EntityContext entityContext(ProtectedEntity protectedEntity, final String stagingContainerPath) {

        EntityContext entityContext = new EntityContext();

        entityContext.setGuid(protectedEntity.getGuid());
        entityContext.setDbDir(stagingContainerPath);
        // The type is mapped through its string form, so the domain type's name must match a
        // VPProtectedEntityType value.
        entityContext.setType(VPProtectedEntityType.fromValue(protectedEntity.getType().toString()));

        return entityContext;
    }
}
