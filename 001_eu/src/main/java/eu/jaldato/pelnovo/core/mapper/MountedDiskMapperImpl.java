/*
 * Builds MountedDisk objects from mounted-disk details, taking the disk's guid and its backup-file
 * and mounted-backup references. Each reference is cut down to a guid-only domain object, and the
 * list form maps each element in order. Null inputs yield null at every level.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.MountedDisk;

import io.swagger.client.model.MountedDiskDetails;
import io.swagger.client.model.NameAndGuid;

import java.util.ArrayList;
import java.util.List;

public class MountedDiskMapperImpl extends MountedDiskMapper {

    @Override
    public MountedDisk toDomain(MountedDiskDetails mountedDiskDetails) {
        if ( mountedDiskDetails == null ) {
            return null;
        }

        MountedDisk mountedDisk = new MountedDisk();

        mountedDisk.setGuid( mountedDiskDetails.getGuid() );
        // The backup file is created through its builder with only the guid set. Its other builder
        // fields keep their defaults.
        mountedDisk.setBackupFile( nameAndGuidToBackupFile( mountedDiskDetails.getBackupFile() ) );
        // The parent mounted backup becomes a bare MountedBackup carrying just the guid, not a
        // fully mapped backup.
        mountedDisk.setMountedBackup( nameAndGuidToMountedBackup( mountedDiskDetails.getMountedBackup() ) );

        return mountedDisk;
    }

    @Override
    public List<MountedDisk> toDomains(List<MountedDiskDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<MountedDisk> list = new ArrayList<MountedDisk>(dtos.size());
        for ( MountedDiskDetails mountedDiskDetails : dtos ) {
            list.add( toDomain( mountedDiskDetails ) );
        }

        return list;
    }

    protected BackupFile nameAndGuidToBackupFile(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( nameAndGuid.getGuid() );

        return backupFile.build();
    }

    protected MountedBackup nameAndGuidToMountedBackup(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        MountedBackup mountedBackup = new MountedBackup();

        mountedBackup.setGuid( nameAndGuid.getGuid() );

        return mountedBackup;
    }
}
