/*
 * Turns mounted-backup details, task details and list records into MountedBackup domain objects,
 * and builds update requests from them. Each source gives a different subset: details give mount
 * data without state, tasks give backup, node and state only, and list records give everything,
 * including state and hypervisor type. Backup and disk references are reduced to guid-only domain
 * objects by the protected helpers. Enum fields pass through the inherited helper pair, with the
 * target enum class given at each call.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.MountedDisk;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.MountedBackupMode;
import eu.jaldato.pelnovo.core.enums.MountedBackupState;

import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupListRecord;
import io.swagger.client.model.MountedBackupDetails;
import io.swagger.client.model.MountedBackupListRecord;
import io.swagger.client.model.MountedBackupUpdateRequest;
import io.swagger.client.model.TaskDetails;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MountedBackupMapperImpl extends MountedBackupMapper {

    @Override
    public MountedBackup toDomain(MountedBackupDetails mountedBackupDetails) {
        if ( mountedBackupDetails == null ) {
            return null;
        }

        MountedBackup mountedBackup = new MountedBackup();

        // The backup reference keeps only its guid. The name is left unset because
        // backupDetailsToNameAndGuid copies nothing else.
        mountedBackup.setGuid( mountedBackupDetails.getGuid() );
        mountedBackup.setBackup( backupDetailsToNameAndGuid( mountedBackupDetails.getBackup() ) );
        mountedBackup.setMode(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                mountedBackupDetails.getMode()
                        ),
                        MountedBackupMode.class
                )
        );
        mountedBackup.setSharedMountPath( mountedBackupDetails.getSharedMountPath() );
        // The counts are copied only when present, so a missing count leaves MountedBackup's own
        // default in place.
        if ( mountedBackupDetails.getMountedFileCount() != null ) {
            mountedBackup.setMountedFileCount( mountedBackupDetails.getMountedFileCount() );
        }
        if ( mountedBackupDetails.getMountedFileSystemCount() != null ) {
            mountedBackup.setMountedFileSystemCount( mountedBackupDetails.getMountedFileSystemCount() );
        }
        mountedBackup.setNode( nameAndGuidToNameAndGuid( mountedBackupDetails.getNode() ) );
        // Each mounted disk in the record becomes a MountedDisk holding just its guid, collected
        // into an ordered set.
        mountedBackup.setMountedDisks( nameAndGuidListToMountedDiskSet( mountedBackupDetails.getMountedDisks() ) );
        // The allowed clients are copied into a LinkedHashSet, which drops repeats and keeps the
        // first-seen order. For example, ["a","b","a"] becomes {a, b}. A null list leaves the
        // field unset.
        List<String> list = mountedBackupDetails.getAllowedClients();
        if ( list != null ) {
            mountedBackup.setAllowedClients( new LinkedHashSet<String>( list ) );
        }
        mountedBackup.setRestoredVmUuid( mountedBackupDetails.getRestoredVmUuid() );

        return mountedBackup;
    }

    @Override
    public MountedBackup toDomain(TaskDetails taskDetails) {
        if ( taskDetails == null ) {
            return null;
        }

        MountedBackup mountedBackup = new MountedBackup();

        mountedBackup.setGuid( taskDetails.getGuid() );
        mountedBackup.setBackup( nameAndGuidToNameAndGuid( taskDetails.getBackup() ) );
        mountedBackup.setNode( nameAndGuidToNameAndGuid( taskDetails.getNode() ) );
        mountedBackup.setState(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                taskDetails.getState()
                        ),
                        MountedBackupState.class
                )
        );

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

    /**
     * Copies the same fields as the details overload and adds state and hypervisor type, which are
     * each converted via the enum helpers with their own target class.
     */
    @Override
    public MountedBackup toDomain(MountedBackupListRecord mountedBackupListRecord) {
        if ( mountedBackupListRecord == null ) {
            return null;
        }

        MountedBackup mountedBackup = new MountedBackup();

        mountedBackup.setGuid( mountedBackupListRecord.getGuid() );
        // List records use a separate backup helper that also copies the guid alone.
        mountedBackup.setBackup( backupListRecordToNameAndGuid( mountedBackupListRecord.getBackup() ) );
        mountedBackup.setMode(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                mountedBackupListRecord.getMode()
                        ),
                        MountedBackupMode.class
                )
        );
        mountedBackup.setSharedMountPath( mountedBackupListRecord.getSharedMountPath() );
        if ( mountedBackupListRecord.getMountedFileCount() != null ) {
            mountedBackup.setMountedFileCount( mountedBackupListRecord.getMountedFileCount() );
        }
        if ( mountedBackupListRecord.getMountedFileSystemCount() != null ) {
            mountedBackup.setMountedFileSystemCount( mountedBackupListRecord.getMountedFileSystemCount() );
        }
        mountedBackup.setNode( nameAndGuidToNameAndGuid( mountedBackupListRecord.getNode() ) );
        mountedBackup.setMountedDisks( nameAndGuidListToMountedDiskSet( mountedBackupListRecord.getMountedDisks() ) );
        List<String> list = mountedBackupListRecord.getAllowedClients();
        if ( list != null ) {
            mountedBackup.setAllowedClients( new LinkedHashSet<String>( list ) );
        }
        mountedBackup.setRestoredVmUuid( mountedBackupListRecord.getRestoredVmUuid() );
        mountedBackup.setState(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                mountedBackupListRecord.getState()
                        ),
                        MountedBackupState.class
                )
        );
        mountedBackup.setHvType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                mountedBackupListRecord.getHvType()
                        ),
                        HypervisorType.class
                )
        );

        return mountedBackup;
    }

    @Override
    public List<MountedBackup> toDomains(List<MountedBackupListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<MountedBackup> list = new ArrayList<MountedBackup>(dto.size());
        for ( MountedBackupListRecord mountedBackupListRecord : dto ) {
            list.add( toDomain( mountedBackupListRecord ) );
        }

        return list;
    }

    protected NameAndGuid backupDetailsToNameAndGuid(BackupDetails backupDetails) {
        if ( backupDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Gives a new domain NameAndGuid holding both guid and name. Only node and task backup
     * references take this route.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    /**
     * The disk reference keeps only its guid. The name in the client NameAndGuid is dropped.
     */
    protected MountedDisk nameAndGuidToMountedDisk(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        MountedDisk mountedDisk = new MountedDisk();

        mountedDisk.setGuid( nameAndGuid.getGuid() );

        return mountedDisk;
    }

    protected Set<MountedDisk> nameAndGuidListToMountedDiskSet(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity keeps the set below the 0.75 load factor while it fills, with a minimum of
        // 16. For example, 24 disks gives 24/0.75 + 1 = 33. Disks equal under MountedDisk equals
        // collapse into one.
        Set<MountedDisk> set = new LinkedHashSet<MountedDisk>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            set.add( nameAndGuidToMountedDisk( nameAndGuid ) );
        }

        return set;
    }

    protected NameAndGuid backupListRecordToNameAndGuid(BackupListRecord backupListRecord) {
        if ( backupListRecord == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupListRecord.getGuid() );

        return nameAndGuid;
    }
}
