/*
 * Immutable record that bundles restored files, a new VM id, an old VM identifier and transition
 * storages into one value with generated accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.usecase;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;

import java.util.List;

public record ProxmoxVmConfigPrepareCommand(List<RestoredBackupFile> restoredFiles, String newVmId, String oldVmUuid,
                                            List<TransitionStorage> transitionStorageList) {
}
