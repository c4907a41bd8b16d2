package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.RestoreJob;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.core.enums.MountedBackupMode;
import eu.jaldato.pelnovo.core.enums.RestoreJobStatus;
import eu.jaldato.pelnovo.core.enums.RestoreType;

import io.swagger.client.model.BackupListRecord;
import io.swagger.client.model.RestoreJobListRecord;

import java.util.ArrayList;
import java.util.List;

public class RestoreJobMapperImpl extends RestoreJobMapper {

    @Override
    public List<RestoreJob> toDomains(List<RestoreJobListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<RestoreJob> list = new ArrayList<RestoreJob>( dto.size() );
        for ( RestoreJobListRecord restoreJobListRecord : dto ) {
            list.add( toDomain( restoreJobListRecord ) );
        }

        return list;
    }

    @Override
    public RestoreJob toDomain(RestoreJobListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        RestoreJob restoreJob = new RestoreJob();

        restoreJob.setGuid( dto.getGuid() );
        restoreJob.setRestoreTime( dto.getRestoreTime() );
        // A null size leaves the RestoreJob default untouched instead of reaching the setter.
        if ( dto.getSize() != null ) {
            restoreJob.setSize( dto.getSize() );
        }
        // Each enum goes from the API enum to the shared enum-and-description form, then to the
        // matching domain enum, using helpers inherited from AbstractMapper.
        restoreJob.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ), RestoreJobStatus.class ) );
        restoreJob.setStatusInfo( dto.getStatusInfo() );
        // The backup record is reduced to a NameAndGuid holding only its guid.
        restoreJob.setBackup( backupListRecordToNameAndGuid( dto.getBackup() ) );
        restoreJob.setRestoreStorageId( dto.getRestoreStorageId() );
        restoreJob.setRestoreClusterId( dto.getRestoreClusterId() );
        restoreJob.setRestoredPeName( dto.getRestoredPeName() );
        restoreJob.setRestoreProject( nameAndGuidToNameAndGuid( dto.getRestoreProject() ) );
        restoreJob.setRestoreVmFlavor( nameAndGuidToNameAndGuid( dto.getRestoreVmFlavor() ) );
        restoreJob.setRestoreAccessKey( nameAndGuidToNameAndGuid( dto.getRestoreAccessKey() ) );
        restoreJob.setRestorePath( dto.getRestorePath() );
        restoreJob.setBaseImage( dto.getBaseImage() );
        restoreJob.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRestoredDiskAllocationFormat() ), DiskAllocationFormat.class ) );
        restoreJob.setMountedBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getMountedBackupMode() ), MountedBackupMode.class ) );
        restoreJob.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupType() ), BackupType.class ) );
        restoreJob.setRestoreType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRestoreType() ), RestoreType.class ) );
        restoreJob.setNode( nameAndGuidToNameAndGuid( dto.getNode() ) );
        restoreJob.setProject( nameAndGuidToNameAndGuid( dto.getProject() ) );
        List<String> list = dto.getWarnings();
        if ( list != null ) {
            // The warnings are copied into a new list, so later changes to the record's list do
            // not reach the domain object. Null warnings leave the field unset.
            restoreJob.setWarnings( new ArrayList<String>( list ) );
        }
        // The hooks run last and rely on the null check above, since they read dto directly. The
        // protected-entity fields were left out of the copy.
        setDstProtectedEntity( restoreJob, dto );
        setProtectedEntity( restoreJob, dto );

        return restoreJob;
    }

    /**
     * Only the guid is copied, so the returned NameAndGuid has no name.
     */
    protected NameAndGuid backupListRecordToNameAndGuid(BackupListRecord backupListRecord) {
        if ( backupListRecord == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupListRecord.getGuid() );

        return nameAndGuid;
    }

    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }
}
