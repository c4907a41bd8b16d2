package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.FileSystem;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.FileSystemDetails;
import io.swagger.client.model.FileSystemListRecord;
import io.swagger.client.model.FileSystemRequest;

import java.util.ArrayList;
import java.util.List;

public class FileSystemMapperImpl extends FileSystemMapper {

    @Override
    public FileSystem toDomain(FileSystemDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystem fileSystem = new FileSystem();

        fileSystem.setGuid( dto.getGuid() );
        fileSystem.setVolume( dto.getVolume() );
        fileSystem.setLabel( dto.getLabel() );
        // Size is copied only when present. A missing size leaves the new FileSystem's initial
        // value rather than passing null to the setter.
        if ( dto.getSize() != null ) {
            fileSystem.setSize( dto.getSize() );
        }
        fileSystem.setType( dto.getType() );
        // Backup and backupFile are API NameAndGuid values, and the local helper converts them to
        // the domain NameAndGuid. Null stays null.
        fileSystem.setBackup( nameAndGuidToNameAndGuid( dto.getBackup() ) );
        fileSystem.setBackupFile( nameAndGuidToNameAndGuid( dto.getBackupFile() ) );

        return fileSystem;
    }

    /**
     * List records give only guid, volume, label, size and type. No backup references are set
     * here.
     */
    @Override
    public FileSystem toDomain(FileSystemListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystem fileSystem = new FileSystem();

        fileSystem.setGuid( dto.getGuid() );
        fileSystem.setVolume( dto.getVolume() );
        fileSystem.setLabel( dto.getLabel() );
        if ( dto.getSize() != null ) {
            fileSystem.setSize( dto.getSize() );
        }
        fileSystem.setType( dto.getType() );

        return fileSystem;
    }

    @Override
    public List<FileSystem> toDomains(List<FileSystemListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<FileSystem> list = new ArrayList<FileSystem>( dto.size() );
        for ( FileSystemListRecord fileSystemListRecord : dto ) {
            list.add( toDomain( fileSystemListRecord ) );
        }

        return list;
    }

    @Override
    public List<FileSystem> toDomainsFromDetails(List<FileSystemDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<FileSystem> list = new ArrayList<FileSystem>( dto.size() );
        for ( FileSystemDetails fileSystemDetails : dto ) {
            list.add( toDomain( fileSystemDetails ) );
        }

        return list;
    }

    /**
     * Guid is not sent. The two references go out through the inherited
     * mapNameAndGuidToAPIsNameAndGuid, the reverse of the local helper below.
     */
    @Override
    public FileSystemRequest toRequest(FileSystem domain) {
        if ( domain == null ) {
            return null;
        }

        FileSystemRequest fileSystemRequest = new FileSystemRequest();

        fileSystemRequest.setVolume( domain.getVolume() );
        fileSystemRequest.setLabel( domain.getLabel() );
        fileSystemRequest.setSize( domain.getSize() );
        fileSystemRequest.setType( domain.getType() );
        fileSystemRequest.setBackup( mapNameAndGuidToAPIsNameAndGuid( domain.getBackup() ) );
        fileSystemRequest.setBackupFile( mapNameAndGuidToAPIsNameAndGuid( domain.getBackupFile() ) );

        return fileSystemRequest;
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
