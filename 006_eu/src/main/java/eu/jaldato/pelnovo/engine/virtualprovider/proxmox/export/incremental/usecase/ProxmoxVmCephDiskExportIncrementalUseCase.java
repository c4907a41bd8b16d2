/*
 * Contract for exporting one RBD disk for a snapshot relative to a base snapshot. Implementations
 * return the resulting list of backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;

import java.util.List;

public interface ProxmoxVmCephDiskExportIncrementalUseCase {

    List<BackupFile> exportRbdDisk(
        ProxmoxDiskImageOption diskImageOption,
        ProtectedEntitySnapshot snapshot,
        ProtectedEntitySnapshot baseSnapshot
    );

}
