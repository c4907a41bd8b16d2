package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.RestoreJob;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode;
import eu.jaldato.pelnovo.engine.api.enums.RestoreJobStatus;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;

import io.swagger.client.model.BackupListRecord;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RestoreJobListRecord;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class RestoreJobMapperImpl extends RestoreJobMapper {

    /**
     * Passes the given NameAndGuid to setNameAndGuid and copies its name and guid onto the rule's
     * own fields. Null gives null.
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
    public List<StringDTO> toStringDTOs(List<String> stringList) {
        // A null list gives null. Otherwise each string is converted by toStringDTO, with order
        // kept.
        if ( stringList == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( stringList.size() );
        for ( String string : stringList ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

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
        // size is set only when present, so a missing size leaves the new job's initial value.
        if ( dto.getSize() != null ) {
            restoreJob.setSize( dto.getSize() );
        }
        // Each enum field here and below passes through mapEnumToEnumAndDescription, then through
        // mapEnumAndDescriptionToEnum, with the domain enum class choosing the result type.
        restoreJob.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ), RestoreJobStatus.class ) );
        restoreJob.setStatusInfo( dto.getStatusInfo() );
        // Only the backup's guid survives, through backupListRecordToNameAndGuid; its name and
        // other fields are not read.
        restoreJob.setBackup( backupListRecordToNameAndGuid( dto.getBackup() ) );
        restoreJob.setRestoreStorageId( dto.getRestoreStorageId() );
        restoreJob.setRestoreClusterId( dto.getRestoreClusterId() );
        restoreJob.setRestoredPeName( dto.getRestoredPeName() );
        restoreJob.setRestoreProject( mapAPINameAndGuidToNameAndGuid( dto.getRestoreProject() ) );
        restoreJob.setRestoreVmFlavor( mapAPINameAndGuidToNameAndGuid( dto.getRestoreVmFlavor() ) );
        restoreJob.setRestoreAccessKey( mapAPINameAndGuidToNameAndGuid( dto.getRestoreAccessKey() ) );
        restoreJob.setRestorePath( dto.getRestorePath() );
        restoreJob.setBaseImage( dto.getBaseImage() );
        restoreJob.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRestoredDiskAllocationFormat() ), DiskAllocationFormat.class ) );
        restoreJob.setMountedBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getMountedBackupMode() ), MountedBackupMode.class ) );
        restoreJob.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupType() ), BackupType.class ) );
        restoreJob.setRestoreType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRestoreType() ), RestoreType.class ) );
        restoreJob.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        restoreJob.setProject( mapAPINameAndGuidToNameAndGuid( dto.getProject() ) );
        // The warnings are copied into a new list so the job does not share the record's list. A
        // null list skips the setter.
        List<String> list = dto.getWarnings();
        if ( list != null ) {
            restoreJob.setWarnings( new ArrayList<String>( list ) );
        }

        // Called after every plain field so that the hooks fill the two entity fields the declared
        // mapping ignores. The destination entity is set first, then the source.
        setDstProtectedEntity( restoreJob, dto );
        setProtectedEntity( restoreJob, dto );

        return restoreJob;
    }

    /**
     * Returns the domain-side NameAndGuid, written with its full package because the client's
     * NameAndGuid is imported. Only guid is set, and name stays unset.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupListRecordToNameAndGuid(BackupListRecord backupListRecord) {
        if ( backupListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupListRecord.getGuid() );

        return nameAndGuid;
    }
}
