/*
 * Builds DDBoost connection parameters for a task from repository data. It resolves the task's
 * backup destination guid and loads that DDBoost destination. It then copies the destination's
 * host, account, password, storage unit and mounted path, together with the task guid and the
 * configured buffer size.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.core.StoreChunkSizeParser;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostConnectionParameters;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostSessionApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;

class DefaultDDBoostSessionApi implements DDBoostSessionApi {

    public static DefaultDDBoostSessionApi create() {
        return new DefaultDDBoostSessionApi();
    }

    @Override
    public DDBoostConnectionParameters getConnectionParameters(String taskGuid) {
        String backupDestinationGuid;

        // A new router is created on every call. When the router is enabled, the guid comes
        // straight from the task repository; otherwise it is read from the loaded task's backup
        // destination.
        if (TaskControllerRouter.createProd().enabled()) {
            backupDestinationGuid = Registry.repo().task().getBackupDestinationGuid(taskGuid);
        } else {
            backupDestinationGuid = Registry.repo().task().get(taskGuid).getBackupDestination().getGuid();
        }

        DDBoostBackupDestination ddBoostBackupDestination = Registry.repo().backupDestination().getDDBoostBackupDestination(backupDestinationGuid);
        // The buffer size comes from the store chunk-size settings, not from the destination.
        StoreChunkSizeParser chunkSizeParser = StoreChunkSizeParser.of();

        return DDBoostConnectionParameters.create(taskGuid,
                ddBoostBackupDestination.getHost(),
                ddBoostBackupDestination.getAccountName(),
                ddBoostBackupDestination.getPassword(),
                ddBoostBackupDestination.getStorageUnit(),
                backupDestinationGuid,
                ddBoostBackupDestination.getMountedPath(),
                chunkSizeParser.getBufferSize());
    }

    private DefaultDDBoostSessionApi() {}

}
