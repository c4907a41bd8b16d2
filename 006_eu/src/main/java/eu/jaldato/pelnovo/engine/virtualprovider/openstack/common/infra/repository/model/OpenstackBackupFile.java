/*
 * Describes one backup file by its guid, file format and underlying storage type, and links the VM
 * disk it belongs to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import lombok.Getter;

public class OpenstackBackupFile {

    @Getter private final String guid;
    @Getter private final BackupFileFormat format;
    @Getter private final UnderlyingStorageType underlyingStorageType;
    @Getter private final NameAndGuid vmDisk;

    /**
     * Builds the NameAndGuid from the guid alone, because the class keeps no name. Each call
     * creates a new instance.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }

    public OpenstackBackupFile(String guid, BackupFileFormat format, UnderlyingStorageType underlyingStorageType, NameAndGuid vmDisk) {
        this.guid = guid;
        this.format = format;
        this.underlyingStorageType = underlyingStorageType;
        this.vmDisk = vmDisk;
    }
}
