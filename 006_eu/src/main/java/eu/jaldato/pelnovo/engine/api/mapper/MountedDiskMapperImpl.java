/*
 * Turns client mounted-disk details into domain MountedDisk objects, either singly or as
 * order-preserving lists. The backup file and the mounted backup that a disk points to become stub
 * objects that carry only a guid, so no names or nested data from them reach the result. Null
 * input at any level yields null.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.MountedDiskDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class MountedDiskMapperImpl extends MountedDiskMapper {

    /**
     * Gives the rule the same NameAndGuid instance and also copies its name and guid into separate
     * fields.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public MountedDisk toDomain(MountedDiskDetails dto) {
        if ( dto == null ) {
            return null;
        }

        MountedDisk mountedDisk = new MountedDisk();

        mountedDisk.setGuid( dto.getGuid() );
        mountedDisk.setBackupFile( nameAndGuidToBackupFile( dto.getBackupFile() ) );
        mountedDisk.setMountedBackup( nameAndGuidToMountedBackup( dto.getMountedBackup() ) );

        return mountedDisk;
    }

    @Override
    public List<MountedDisk> toDomains(List<MountedDiskDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<MountedDisk> list = new ArrayList<MountedDisk>( dtos.size() );
        for ( MountedDiskDetails mountedDiskDetails : dtos ) {
            list.add( toDomain( mountedDiskDetails ) );
        }

        return list;
    }

    /**
     * Built through BackupFile's builder instead of setters; only the guid is set, and the other
     * builder fields keep their defaults.
     */
    protected BackupFile nameAndGuidToBackupFile(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( nameAndGuid.getGuid() );

        return backupFile.build();
    }

    /**
     * Returns a bare MountedBackup with just the guid, so the mode, paths and disks of the
     * referenced backup stay unset.
     */
    protected MountedBackup nameAndGuidToMountedBackup(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        MountedBackup mountedBackup = new MountedBackup();

        mountedBackup.setGuid( nameAndGuid.getGuid() );

        return mountedBackup;
    }
}
