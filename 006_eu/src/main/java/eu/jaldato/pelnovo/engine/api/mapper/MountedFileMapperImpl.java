/*
 * Maps mounted-file records between the REST client model and the domain MountedFile. Full details
 * fill the guid, path, random-access flag, NBD device and the mounted-backup and backup-file
 * references. List records fill only the guid, path and random-access flag. toRequest goes the
 * other way and leaves out the guid, with references crossing through the inherited NameAndGuid
 * conversions in both directions.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.MountedFileDetails;
import io.swagger.client.model.MountedFileListRecord;
import io.swagger.client.model.MountedFileRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class MountedFileMapperImpl extends MountedFileMapper {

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
    public MountedFile toDomain(MountedFileDetails dto) {
        if ( dto == null ) {
            return null;
        }

        MountedFile mountedFile = new MountedFile();

        mountedFile.setGuid( dto.getGuid() );
        mountedFile.setMountedBackup( mapAPINameAndGuidToNameAndGuid( dto.getMountedBackup() ) );
        // The client getter can return null because it is compared to null; the check keeps a
        // missing flag away from the setter, so the new object's default stays.
        if ( dto.isRandomAccess() != null ) {
            mountedFile.setRandomAccess( dto.isRandomAccess() );
        }
        mountedFile.setPath( dto.getPath() );
        mountedFile.setNbdDevice( dto.getNbdDevice() );
        mountedFile.setBackupFile( mapAPINameAndGuidToNameAndGuid( dto.getBackupFile() ) );

        return mountedFile;
    }

    @Override
    public MountedFile toDomain(MountedFileListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        MountedFile mountedFile = new MountedFile();

        mountedFile.setGuid( dto.getGuid() );
        if ( dto.isRandomAccess() != null ) {
            mountedFile.setRandomAccess( dto.isRandomAccess() );
        }
        mountedFile.setPath( dto.getPath() );

        return mountedFile;
    }

    @Override
    public List<MountedFile> toDomains(List<MountedFileListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<MountedFile> list = new ArrayList<MountedFile>( dto.size() );
        for ( MountedFileListRecord mountedFileListRecord : dto ) {
            list.add( toDomain( mountedFileListRecord ) );
        }

        return list;
    }

    @Override
    public List<MountedFile> toDomainsFromDetails(List<MountedFileDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<MountedFile> list = new ArrayList<MountedFile>( dto.size() );
        for ( MountedFileDetails mountedFileDetails : dto ) {
            list.add( toDomain( mountedFileDetails ) );
        }

        return list;
    }

    @Override
    public MountedFileRequest toRequest(MountedFile domain) {
        if ( domain == null ) {
            return null;
        }

        MountedFileRequest mountedFileRequest = new MountedFileRequest();

        mountedFileRequest.setMountedBackup( mapNameAndGuidToAPIsNameAndGuid( domain.getMountedBackup() ) );
        mountedFileRequest.setRandomAccess( domain.isRandomAccess() );
        mountedFileRequest.setNbdDevice( domain.getNbdDevice() );
        mountedFileRequest.setPath( domain.getPath() );
        mountedFileRequest.setBackupFile( mapNameAndGuidToAPIsNameAndGuid( domain.getBackupFile() ) );

        return mountedFileRequest;
    }
}
