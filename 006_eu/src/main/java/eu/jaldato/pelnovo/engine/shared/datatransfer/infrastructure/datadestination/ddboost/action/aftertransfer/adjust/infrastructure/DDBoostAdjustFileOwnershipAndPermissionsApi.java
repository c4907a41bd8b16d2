/*
 * Implements the ownership-and-permissions API against the task it was created with.
 * getBaseContainer reads the container name of the task's protected entity from the registry.
 * fileExist delegates to FileUtil.fileExistsAfterTime. adjustFileOwnershipAndPermissions opens a
 * session for the task to get the user group id that it passes to FilesystemUtil. No state is kept
 * besides the task, so each call repeats its lookups.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.ContainerName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.infrastructure.interfaces.AdjustFileOwnershipAndPermissionsApi;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.DDBoostSessionFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.vo.UserGroupId;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

final class DDBoostAdjustFileOwnershipAndPermissionsApi implements AdjustFileOwnershipAndPermissionsApi {

    private final Task task;

    public static DDBoostAdjustFileOwnershipAndPermissionsApi create(Task task) {
        return new DDBoostAdjustFileOwnershipAndPermissionsApi(task);
    }

    @Override
    public ContainerName getBaseContainer() {
        // The registry lookup runs again on every call; the result is not cached.
        String containerName = Registry.repo().protectedEntity().get(task.getProtectedEntity()).getContainerName();
        return ContainerName.of(containerName);
    }

    @Override
    public boolean fileExist(DestinationPath destinationPath) {
        return FileUtil.fileExistsAfterTime(destinationPath.rawPath());
    }

    @Override
    public void adjustFileOwnershipAndPermissions(DestinationPath destinationPath) {
        // Each call creates a new session from the production session factory, keyed by the task's
        // guid. The session's user group id is then handed to FilesystemUtil together with the raw
        // path.
        DDBoostSession session = DDBoostSessionFactory.createProd().createSession(TaskId.create(task.getGuid()));
        UserGroupId userGroupId = session.userGroupId();
        FilesystemUtil.adjustFileOwnershipAndPermissionsForMountedDataDomain(destinationPath.rawPath(), userGroupId.id());
    }

    private DDBoostAdjustFileOwnershipAndPermissionsApi(Task task) {
        this.task = task;
    }

}
