package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import lombok.Getter;
import lombok.Setter;

/**
 * A VM disk restored through the proxy VM: the uuid it had in the backup, the uuid of the empty
 * disk attached to the proxy VM that receives the data, its capacity in bytes, the restored file
 * it is written from, and the device path of the proxy disk once it appears.
 */
@Getter
public class HC3ImportedVmDisk {
    private final String uuid;
    private final String uuidForProxyVm;
    private final Long capacity;
    private final RestoredBackupFile restoredBackupFile;
    @Setter
    private String path;

    public HC3ImportedVmDisk(String uuid, String uuidForProxyVm, Long capacity, RestoredBackupFile restoredBackupFile) {
        this.uuid = uuid;
        this.uuidForProxyVm = uuidForProxyVm;
        this.capacity = capacity;
        this.restoredBackupFile = restoredBackupFile;
    }
}
