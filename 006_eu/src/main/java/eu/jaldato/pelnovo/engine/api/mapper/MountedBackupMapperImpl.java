/*
 * Converts mounted-backup records from the REST client model into the domain MountedBackup, and a
 * domain object back into an update request. Both read paths (full details and list records) build
 * a fresh MountedBackup, copy its scalar fields and hand nested references to helpers. The backup
 * and each mounted disk shrink to objects that hold only a guid, while node and mode go through
 * conversions inherited from the parent mapper. The write path sends only the node, the
 * finished-mount flag and the shared mount path, and every public method here returns null for
 * null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;

import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupListRecord;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.MountedBackupDetails;
import io.swagger.client.model.MountedBackupListRecord;
import io.swagger.client.model.MountedBackupUpdateRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MountedBackupMapperImpl extends MountedBackupMapper {

    /**
     * Passes the same NameAndGuid instance to the rule and also copies its name and guid into the
     * rule's own fields.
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

    /**
     * Null gives null and an empty list gives an empty list; output order and size match the
     * input, and each element goes through the inherited toStringDTO.
     */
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
    public MountedBackup toDomain(MountedBackupDetails dto) {
        if ( dto == null ) {
            return null;
        }

        MountedBackup mountedBackup = new MountedBackup();

        mountedBackup.setGuid( dto.getGuid() );
        mountedBackup.setBackup( backupDetailsToNameAndGuid( dto.getBackup() ) );
        // The API mode is converted in two inherited steps: first into an enum-and-description
        // pair, then into a constant of the domain MountedBackupMode type named by the class
        // argument.
        mountedBackup.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription(dto.getMode()), eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode.class ) );
        mountedBackup.setSharedMountPath( dto.getSharedMountPath() );
        // Counts are copied only when present, so a missing count leaves the value the new
        // MountedBackup already holds instead of passing null to the setter.
        if ( dto.getMountedFileCount() != null ) {
            mountedBackup.setMountedFileCount( dto.getMountedFileCount() );
        }
        if ( dto.getMountedFileSystemCount() != null ) {
            mountedBackup.setMountedFileSystemCount( dto.getMountedFileSystemCount() );
        }
        mountedBackup.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        mountedBackup.setMountedDisks( nameAndGuidListToMountedDiskSet( dto.getMountedDisks() ) );
        // Copying into a LinkedHashSet drops repeated clients but keeps first-seen order, so
        // ["a","b","a"] becomes {a, b}; a null list leaves allowedClients unset.
        List<String> list = dto.getAllowedClients();
        if ( list != null ) {
            mountedBackup.setAllowedClients( new LinkedHashSet<String>( list ) );
        }
        mountedBackup.setRestoredVmUuid( dto.getRestoredVmUuid() );
        mountedBackup.setNfsStorageId( dto.getNfsStorageId() );

        return mountedBackup;
    }

    @Override
    public MountedBackupUpdateRequest toUpdateRequest(MountedBackup mountedBackup) {
        if ( mountedBackup == null ) {
            return null;
        }

        MountedBackupUpdateRequest mountedBackupUpdateRequest = new MountedBackupUpdateRequest();

        mountedBackupUpdateRequest.setNode( mapNameAndGuidToAPIsNameAndGuid( mountedBackup.getNode() ) );
        mountedBackupUpdateRequest.setFinishedMount( mountedBackup.isFinishedMount() );
        mountedBackupUpdateRequest.setSharedMountPath( mountedBackup.getSharedMountPath() );

        return mountedBackupUpdateRequest;
    }

    @Override
    public MountedBackup toDomain(MountedBackupListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        MountedBackup mountedBackup = new MountedBackup();

        mountedBackup.setGuid( dto.getGuid() );
        mountedBackup.setBackup( backupListRecordToNameAndGuid( dto.getBackup() ) );
        mountedBackup.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription(dto.getMode()), eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode.class ) );
        mountedBackup.setSharedMountPath( dto.getSharedMountPath() );
        if ( dto.getMountedFileCount() != null ) {
            mountedBackup.setMountedFileCount( dto.getMountedFileCount() );
        }
        if ( dto.getMountedFileSystemCount() != null ) {
            mountedBackup.setMountedFileSystemCount( dto.getMountedFileSystemCount() );
        }
        mountedBackup.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        mountedBackup.setMountedDisks( nameAndGuidListToMountedDiskSet( dto.getMountedDisks() ) );
        List<String> list = dto.getAllowedClients();
        if ( list != null ) {
            mountedBackup.setAllowedClients( new LinkedHashSet<String>( list ) );
        }
        mountedBackup.setRestoredVmUuid( dto.getRestoredVmUuid() );

        return mountedBackup;
    }

    @Override
    public List<MountedBackup> toDomains(List<MountedBackupListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<MountedBackup> list = new ArrayList<MountedBackup>( dto.size() );
        for ( MountedBackupListRecord mountedBackupListRecord : dto ) {
            list.add( toDomain( mountedBackupListRecord ) );
        }

        return list;
    }

    /**
     * Keeps only the guid and drops the backup's name and other details; the result is the
     * project's own NameAndGuid, not the imported client class with the same simple name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupDetailsToNameAndGuid(BackupDetails backupDetails) {
        if ( backupDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDetails.getGuid() );

        return nameAndGuid;
    }

    protected MountedDisk nameAndGuidToMountedDisk(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        MountedDisk mountedDisk = new MountedDisk();

        mountedDisk.setGuid( nameAndGuid.getGuid() );

        return mountedDisk;
    }

    protected Set<MountedDisk> nameAndGuidListToMountedDiskSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is size / 0.75 + 1, but at least 16, so the set never has to grow while it
        // fills: 30 disks give 40 + 1 = 41, and 5 disks give 7, which is raised to 16.
        Set<MountedDisk> set = new LinkedHashSet<MountedDisk>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        // Null list entries collapse into one null member, and whether disks with equal guids
        // merge depends on MountedDisk's equality.
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( nameAndGuidToMountedDisk( nameAndGuid ) );
        }

        return set;
    }

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupListRecordToNameAndGuid(BackupListRecord backupListRecord) {
        if ( backupListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupListRecord.getGuid() );

        return nameAndGuid;
    }
}
