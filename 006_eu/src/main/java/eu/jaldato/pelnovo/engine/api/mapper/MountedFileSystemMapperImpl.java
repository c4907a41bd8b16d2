/*
 * Maps mounted-filesystem records between the REST client model and the domain MountedFileSystem
 * in three directions: client to domain, domain to request, and domain back to client details. The
 * mounted backup and mounted file go through the inherited NameAndGuid conversions. The filesystem
 * reference is cut down to its guid by two local helpers, one for each direction. List records
 * carry only the guid and the two paths, so they produce a thinner domain object than details do.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.FileSystemDetails;
import io.swagger.client.model.MountedFileSystemDetails;
import io.swagger.client.model.MountedFileSystemListRecord;
import io.swagger.client.model.MountedFileSystemRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class MountedFileSystemMapperImpl extends MountedFileSystemMapper {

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
    public MountedFileSystem toDomain(MountedFileSystemDetails dto) {
        if ( dto == null ) {
            return null;
        }

        MountedFileSystem mountedFileSystem = new MountedFileSystem();

        mountedFileSystem.setGuid( dto.getGuid() );
        mountedFileSystem.setMountedBackup( mapAPINameAndGuidToNameAndGuid( dto.getMountedBackup() ) );
        mountedFileSystem.setMountedFile( mapAPINameAndGuidToNameAndGuid( dto.getMountedFile() ) );
        // The client FileSystemDetails keeps only its guid here; its name or other details are not
        // copied.
        mountedFileSystem.setFileSystem( fileSystemDetailsToNameAndGuid( dto.getFileSystem() ) );
        mountedFileSystem.setMountPath( dto.getMountPath() );
        mountedFileSystem.setRootPath( dto.getRootPath() );

        return mountedFileSystem;
    }

    @Override
    public MountedFileSystem toDomain(MountedFileSystemListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        MountedFileSystem mountedFileSystem = new MountedFileSystem();

        mountedFileSystem.setGuid( dto.getGuid() );
        mountedFileSystem.setMountPath( dto.getMountPath() );
        mountedFileSystem.setRootPath( dto.getRootPath() );

        return mountedFileSystem;
    }

    @Override
    public List<MountedFileSystem> toDomains(List<MountedFileSystemListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<MountedFileSystem> list = new ArrayList<MountedFileSystem>( dto.size() );
        for ( MountedFileSystemListRecord mountedFileSystemListRecord : dto ) {
            list.add( toDomain( mountedFileSystemListRecord ) );
        }

        return list;
    }

    @Override
    public List<MountedFileSystem> toDomainsFromDetails(List<MountedFileSystemDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<MountedFileSystem> list = new ArrayList<MountedFileSystem>( dto.size() );
        for ( MountedFileSystemDetails mountedFileSystemDetails : dto ) {
            list.add( toDomain( mountedFileSystemDetails ) );
        }

        return list;
    }

    @Override
    public MountedFileSystemRequest toRequest(MountedFileSystem domain) {
        if ( domain == null ) {
            return null;
        }

        MountedFileSystemRequest mountedFileSystemRequest = new MountedFileSystemRequest();

        mountedFileSystemRequest.setFileSystem( mapNameAndGuidToAPIsNameAndGuid( domain.getFileSystem() ) );
        mountedFileSystemRequest.setMountedBackup( mapNameAndGuidToAPIsNameAndGuid( domain.getMountedBackup() ) );
        mountedFileSystemRequest.setMountedFile( mapNameAndGuidToAPIsNameAndGuid( domain.getMountedFile() ) );

        return mountedFileSystemRequest;
    }

    @Override
    public MountedFileSystemDetails toDetails(MountedFileSystem domain) {
        if ( domain == null ) {
            return null;
        }

        MountedFileSystemDetails mountedFileSystemDetails = new MountedFileSystemDetails();

        mountedFileSystemDetails.setGuid( domain.getGuid() );
        mountedFileSystemDetails.setMountedBackup( mapNameAndGuidToAPIsNameAndGuid( domain.getMountedBackup() ) );
        mountedFileSystemDetails.setMountedFile( mapNameAndGuidToAPIsNameAndGuid( domain.getMountedFile() ) );
        mountedFileSystemDetails.setFileSystem( nameAndGuidToFileSystemDetails( domain.getFileSystem() ) );
        mountedFileSystemDetails.setMountPath( domain.getMountPath() );
        mountedFileSystemDetails.setRootPath( domain.getRootPath() );

        return mountedFileSystemDetails;
    }

    /**
     * Reads only the guid and returns the project's NameAndGuid, not the client class imported
     * under the same simple name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid fileSystemDetailsToNameAndGuid(FileSystemDetails fileSystemDetails) {
        if ( fileSystemDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( fileSystemDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Mirrors fileSystemDetailsToNameAndGuid: the new FileSystemDetails holds just the guid, so
     * any name on the domain reference is dropped.
     */
    protected FileSystemDetails nameAndGuidToFileSystemDetails(eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        FileSystemDetails fileSystemDetails = new FileSystemDetails();

        fileSystemDetails.setGuid( nameAndGuid.getGuid() );

        return fileSystemDetails;
    }
}
