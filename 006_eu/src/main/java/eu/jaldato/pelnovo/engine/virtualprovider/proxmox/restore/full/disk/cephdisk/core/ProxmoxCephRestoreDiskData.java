/*
 * Lombok generates getters, setters and an all-arguments constructor for this carrier of a
 * restored file, its matched RBD disk, backup path and mapped device.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.core;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxRbdDiskImageOption;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ProxmoxCephRestoreDiskData {
    RestoredBackupFile file;
    ProxmoxRbdDiskImageOption rbdDisk;
    String backupPath;
    String mappedDisk;
}
