/*
 * Pairs task files with restored backup files to produce TransitionStorage entries;
 * ProxmoxVMRestore later matches disk options to these entries by the restored file's original
 * disk id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.usecase;

import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;

import java.util.List;

public interface TransitionStorageUseCase {
    List<TransitionStorage> createTransitionStorages(List<TaskFiles> taskFiles, List<RestoredBackupFile> restoredBackupFiles);
}
