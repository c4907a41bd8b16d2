/*
 * Builds a CephApi for one RBD disk from the disk's temporary keyring and config paths, its user
 * and the task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxRbdDiskImageOption;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.ProxmoxCephProperties;

import java.nio.file.Path;

class CephApiProvider {

    /**
     * The temporary keyring and config paths must already exist; ProxmoxRbdDiskIncrementalExport
     * materializes them before calling this.
     */
    CephApi prepareCephApi(ProxmoxRbdDiskImageOption rbdDisk, Task task) {
        ProxmoxCephProperties proxmoxCephProperties = new ProxmoxCephProperties(
                Path.of(rbdDisk.getTmpKeyringPath()).toFile(),
                Path.of(rbdDisk.getTmpConfigPath()).toFile(),
                rbdDisk.getUser(),
                task
        );
        return new CephApi(proxmoxCephProperties);
    }

    public CephApiProvider() {
    }
}
