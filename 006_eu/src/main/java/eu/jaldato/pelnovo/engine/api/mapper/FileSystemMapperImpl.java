package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.FileSystem;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.FileSystemDetails;
import io.swagger.client.model.FileSystemListRecord;
import io.swagger.client.model.FileSystemRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class FileSystemMapperImpl extends FileSystemMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The NameAndGuid instance is passed to the rule, and its name and guid are copied
        // alongside.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        // The list is presized to the input; empty input gives an empty list.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public FileSystem toDomain(FileSystemDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystem fileSystem = new FileSystem();

        fileSystem.setGuid( dto.getGuid() );
        fileSystem.setVolume( dto.getVolume() );
        fileSystem.setLabel( dto.getLabel() );
        // A null size is skipped rather than passed on, which leaves the new FileSystem's starting
        // size in place.
        if ( dto.getSize() != null ) {
            fileSystem.setSize( dto.getSize() );
        }
        fileSystem.setType( dto.getType() );
        // Both references go through an inherited NameAndGuid helper; the list-record overload
        // below sets neither and leaves both at their starting values.
        fileSystem.setBackup( mapAPINameAndGuidToNameAndGuid( dto.getBackup() ) );
        fileSystem.setBackupFile( mapAPINameAndGuidToNameAndGuid( dto.getBackupFile() ) );

        return fileSystem;
    }

    @Override
    public FileSystem toDomain(FileSystemListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystem fileSystem = new FileSystem();

        fileSystem.setGuid( dto.getGuid() );
        fileSystem.setVolume( dto.getVolume() );
        fileSystem.setLabel( dto.getLabel() );
        // Same null-size rule as in the detailed overload.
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
            // Calls the FileSystemListRecord overload, chosen by the element type, so backup and
            // backup file stay unset on every element.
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
            // Calls the FileSystemDetails overload, so backup references are carried over for each
            // element.
            list.add( toDomain( fileSystemDetails ) );
        }

        return list;
    }

    @Override
    public FileSystemRequest toRequest(FileSystem domain) {
        if ( domain == null ) {
            return null;
        }

        FileSystemRequest fileSystemRequest = new FileSystemRequest();

        // The guid is not put into the request; only volume, label, size, type and the two
        // references are sent.
        fileSystemRequest.setVolume( domain.getVolume() );
        fileSystemRequest.setLabel( domain.getLabel() );
        // Size is passed on without a null check here, unlike in the reverse direction.
        fileSystemRequest.setSize( domain.getSize() );
        fileSystemRequest.setType( domain.getType() );
        fileSystemRequest.setBackup( mapNameAndGuidToAPIsNameAndGuid( domain.getBackup() ) );
        fileSystemRequest.setBackupFile( mapNameAndGuidToAPIsNameAndGuid( domain.getBackupFile() ) );

        return fileSystemRequest;
    }
}
