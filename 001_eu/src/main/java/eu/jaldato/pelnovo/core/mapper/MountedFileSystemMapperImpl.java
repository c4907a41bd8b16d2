package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.MountedFileSystem;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.FileSystemDetails;
import io.swagger.client.model.MountedFileSystemDetails;
import io.swagger.client.model.MountedFileSystemListRecord;
import io.swagger.client.model.MountedFileSystemRequest;

import java.util.ArrayList;
import java.util.List;

public class MountedFileSystemMapperImpl extends MountedFileSystemMapper {

    @Override
    public MountedFileSystem toDomain(MountedFileSystemDetails dto) {
        if ( dto == null ) {
            return null;
        }

        MountedFileSystem mountedFileSystem = new MountedFileSystem();

        mountedFileSystem.setGuid( dto.getGuid() );
        mountedFileSystem.setMountedBackup( nameAndGuidToNameAndGuid( dto.getMountedBackup() ) );
        mountedFileSystem.setMountedFile( nameAndGuidToNameAndGuid( dto.getMountedFile() ) );
        // The file system arrives as full FileSystemDetails but is reduced to a NameAndGuid that
        // holds only its guid, so its name stays unset.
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

        // Only the details overload fills the three references; an object built here leaves them
        // null.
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

        // A null list gives null and an empty list gives an empty one. A null element becomes a
        // null entry, and the input order is kept.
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
    public MountedFileSystemRequest toRequest(MountedFileSystem fileSystem) {
        if ( fileSystem == null ) {
            return null;
        }

        // Guid, mount path and root path are not copied into the request; only the three
        // references are set.
        MountedFileSystemRequest mountedFileSystemRequest = new MountedFileSystemRequest();

        mountedFileSystemRequest.setFileSystem( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( fileSystem.getFileSystem() ) );
        mountedFileSystemRequest.setMountedBackup( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( fileSystem.getMountedBackup() ) );
        mountedFileSystemRequest.setMountedFile( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( fileSystem.getMountedFile() ) );

        return mountedFileSystemRequest;
    }

    /**
     * Builds a new core NameAndGuid from the API one, copying guid and name; null input yields
     * null.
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
     * Keeps only the guid of the file system details; null input yields null.
     */
    protected NameAndGuid fileSystemDetailsToNameAndGuid(FileSystemDetails fileSystemDetails) {
        if ( fileSystemDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( fileSystemDetails.getGuid() );

        return nameAndGuid;
    }
}
