/*
 * Hyper-V cleanup for an unmount. It removes the virtual machine that was restored from the
 * mounted backup, unless the task's parent task is a live migration. It names the share by the
 * mounted backup's instant-restore guid. Each call reads the hypervisor, the mounted backup and
 * the parent task type fresh from the repository.
 */
package eu.jaldato.pelnovo.engine.task.unmount.hypervisor;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UnmountHyperVHypervisor extends HypervisorUnmount {
    private static final Logger log = LogManager.getLogger(UnmountHyperVHypervisor.class);

    private final RepositoryRegistry repository = Registry.repo();

    public UnmountHyperVHypervisor(Task task) {
        super(task);
    }

    @Override
    public void unmount() {
        Task task = getTask();
        // The live-migration check comes first, so in that case no hypervisor lookup happens and a
        // missing hypervisor raises no exception.
        if (isLiveMigration(task)) {
            log.info("Unmount: vm is not removed because it is Live Migration.");
            return;
        }
        Hypervisor targetHypervisor = repository.hypervisor().getFromTask(task);
        if (targetHypervisor == null) {
            // A missing hypervisor is an error. An empty restored VM uuid below is not: it only
            // logs and returns.
            throw new ExternalAPIException("Cannot get Hypervisor from task: " + task.getGuid());
        }
        HypervApi hypervApi = new HypervApi(targetHypervisor, task);
        // Unlike getShareName, this expects the task to carry a mounted backup reference and does
        // not null-check it or the loaded record.
        MountedBackup mb = repository.mountedBackup().get(task.getMountedBackup().getGuid());
        if (StringUtils.isEmpty(mb.getRestoredVmUuid())) {
            log.info("The vm cannot be deleted because the restoredVmUuid is empty.");
            return;
        }
        log.info("Try remove vm: {} on hypervisor: {}", mb.getRestoredVmUuid(), targetHypervisor);
        hypervApi.cleanUpAfterInstantRestore(mb.getRestoredVmUuid(), task);
    }

    /**
     * The parent type comes from getTaskType or from loading the whole parent task, depending on
     * the router's enabled flag; both feed the same comparison. A null task or a task with no
     * parent counts as not a live migration.
     */
    private boolean isLiveMigration(Task task) {
        if (task != null && task.getParentTask() != null) {
            TaskType parentTaskType = TaskControllerRouter.createProd().enabled()
                    ? repository.task().getTaskType(task.getParentTask().getGuid())
                    : repository.task().get(task.getParentTask().getGuid()).getType();
            return TaskType.LIVE_MIGRATION == parentTaskType;
        }
        return false;
    }

    @Override
    public Optional<String> getShareName() {
        // Empty when the task has no mounted backup reference or the repository finds none;
        // otherwise FileUtil derives the name from the mounted backup.
        NameAndGuid mountedBackupGuid = getTask().getMountedBackup();
        if (mountedBackupGuid == null) {
            return Optional.empty();
        }
        MountedBackup mountedBackup = repository.mountedBackup().get(mountedBackupGuid.getGuid());
        if (mountedBackup == null) {
            return Optional.empty();
        }
        return Optional.of(FileUtil.getInstantRestoreBackupGuid(mountedBackup));
    }
}
