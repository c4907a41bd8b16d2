/*
 * Gives the backup-destination sync task its data access by sending each call to the repository
 * registry or to the backup provider factory. The registry is fetched once in the constructor and
 * kept for the object's lifetime, so every lookup and update made through one instance goes
 * through that same registry. Reads return backups, backup files, protected entities and VM disks.
 * Writes cover backup files, backup-location status and task progress.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.BackupDestinationSyncTaskClient;

import io.swagger.client.model.BackupLocationRequest;

import java.util.List;

public class BackupDestinationSyncTaskApiClient implements BackupDestinationSyncTaskClient {

    /**
     * Set once from Registry.repo() when the object is built and never reassigned, so a registry
     * swapped later is not seen by this instance.
     */
    private final RepositoryRegistry repo;

    public BackupDestinationSyncTaskApiClient() {
        this.repo = Registry.repo();
    }

    @Override
    public Backup get(NameAndGuid nameAndGuid) {
        return repo.backup().get(nameAndGuid);
    }

    @Override
    public List<BackupFile> listBackupFiles(String backupGuid) {
        return repo.backupFile().listBackupFiles(backupGuid);
    }

    @Override
    public void update(BackupFile backupFile, boolean isPrimaryBd) {
        // The middle argument is fixed to true for every update made through this client, and only
        // the primary-destination flag comes from the caller.
        repo.backupFile().update(backupFile, true, isPrimaryBd);
    }

    @Override
    public void updateStatus(String guid, BackupLocationRequest.BackupLocationStatusEnum status, String statusInfo) {
        repo.backupLocation().updateStatus(guid, status, statusInfo);
    }

    @Override
    public IBackupProvider getActualInstanceOfBackupProvider(Task currentTask) {
        // A new factory is built on every call, with its kind picked by the router's toggle check,
        // so repeated calls never share a factory instance.
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        // The provider is resolved from the GUID of the task's backup destination, so the task
        // must carry a destination; a null one raises NullPointerException here.
        return backupProviderFactory.getActualInstance(currentTask.getBackupDestination().getGuid());
    }

    @Override
    public ProtectedEntity get(NameGuidAndType nameGuidAndType) {
        return repo.protectedEntity().get(nameGuidAndType);
    }

    @Override
    public ProtectedEntity get(String guid, ProtectedEntityType type) {
        return repo.protectedEntity().get(guid, type);
    }

    @Override
    public void updateProgress(Task currentTask, long totalSize, long bytesDone) {
        repo.task().updateProgress(currentTask, totalSize, bytesDone);
    }

    @Override
    public VirtualMachineDisk getVmDisk(String vmDiskGuid) {
        return repo.virtualMachineDisk().get(vmDiskGuid);
    }
}
