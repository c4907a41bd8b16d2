/*
 * Exposes a restore Task to the OpenStack restore flow. It reads task fields into a context and
 * disk settings, changes the task in place for instant restore, and hands out task-bound services
 * such as the SSH connection, the progress monitor and the cancellation observer. context and
 * diskSettings read the shared, mutable task anew on each call, so values set by
 * configureInstantRestore show up in anything built after it. The infra object supplies the
 * repository and connector used for cluster resolution and SSH.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.conversion.ConversionCommonValidator;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshConnection;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreBootContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreMetadataSettings;

import java.util.List;

public final class OpenstackRestoreTaskOperationsAdapter implements OpenstackRestoreTaskOperations {
    private final Task task;
    private final OpenstackInfra infra;
    /**
     * Created once per adapter, so every caller of observer gets the same instance.
     */
    private final TaskObserver taskObserver;

    private OpenstackRestoreTaskOperationsAdapter(Task task, OpenstackInfra infra) {
        this.task = task;
        this.infra = infra;
        this.taskObserver = new OpenstackTaskCancellationObserver(task);
    }

    public static OpenstackRestoreTaskOperationsAdapter of(Task task, OpenstackInfra infra) {
        return new OpenstackRestoreTaskOperationsAdapter(task, infra);
    }

    @Override
    public OpenstackRestoreContext context() {
        // A new context is built on each call; without a hypervisor manager, both its
        // name-and-GUID and its URL are passed as null.
        return new OpenstackRestoreContext(
                task.getRestoreProject(),
                task.getRestoreVmFlavor(),
                task.getRestoreAccessKey(),
                task.getRestoredPeName(),
                task.getProtectedEntityInternalId(),
                task.getProtectedEntity(),
                task.getAuthenticationDomainInternalId(),
                task.getType(),
                new OpenstackRestoreBootContext(
                        task.isPowerOnAfterRestore(),
                        task.getRestoreJobInternalId(),
                        task.getNodeInternalId()
                ),
                new OpenstackRestoreMetadataSettings(
                        task.isRestoreInstanceMetadata(),
                        task.isRestoreDisksMetadata(),
                        task.isRestorePortMetadata()
                ),
                task.getImageRefForRestore(),
                task.getHypervisorManager() == null ? null : task.getHypervisorManager().getNameAndGuid(),
                task.getHypervisorManager() == null ? null : task.getHypervisorManager().getUrl(),
                task.getRestoreStorageId(),
                task.isRestoreToOriginalVolumeType(),
                task.getNode(),
                task.getBackup()
        );
    }

    @Override
    public List<OpenstackRestoreDiskSettings> diskSettings() {
        // Mapped from the task's current files, so changes made by configureInstantRestore are
        // included.
        return OpenstackRestoreDiskSettingsMapper.map(task.getTaskFiles());
    }

    @Override
    public void configureInstantRestore(NameAndGuid restoreProject) {
        // Switches every task file to sparse allocation on the task's NFS storage ID and turns off
        // restoring to the original volume type; the task itself is changed, not a copy.
        var volumeTypeId = task.getNfsStorageId();
        task.setRestoreToOriginalVolumeType(false);
        task.getTaskFiles().forEach(taskFile -> {
            taskFile.setDiskAllocationFormat(DiskAllocationFormat.SPARSE);
            taskFile.setStorageId(volumeTypeId);
        });
        task.setRestoreProject(restoreProject);
    }

    @Override
    public TaskObserver observer() {
        return taskObserver;
    }

    @Override
    public OpenstackHypervisorCluster resolveRestoreCluster() {
        return OpenstackRestoreClusterResolver.resolve(task, infra.hypervisorClusterRepository());
    }

    @Override
    public OpenstackSshConnection getSshConnection(OpenstackHypervisor hypervisor) {
        return infra.hypervisorSshConnector().getConnection(hypervisor, task);
    }

    @Override
    public OpenstackProgressMonitor createProgressMonitor(long totalBytes) {
        // Each call creates a fresh ProgressMonitor for the given total; only its updateByteCount
        // method is exposed, as the OpenstackProgressMonitor callback.
        var monitor = new ProgressMonitor(totalBytes, task, new DataWriterPerformanceMonitor());
        return monitor::updateByteCount;
    }

    @Override
    public boolean isConversionTask() {
        return ConversionCommonValidator.create(task).isConversionTask();
    }
}
