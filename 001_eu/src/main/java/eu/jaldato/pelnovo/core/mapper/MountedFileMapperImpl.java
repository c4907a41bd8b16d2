package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.MountedFile;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.MountedFileDetails;
import io.swagger.client.model.MountedFileListRecord;
import io.swagger.client.model.MountedFileRequest;

import java.util.ArrayList;
import java.util.List;

public class MountedFileMapperImpl extends MountedFileMapper {

    @Override
    public MountedFile toDomain(MountedFileDetails dto) {
        if ( dto == null ) {
            return null;
        }

        MountedFile mountedFile = new MountedFile();

        mountedFile.setGuid( dto.getGuid() );
        mountedFile.setMountedBackup( nameAndGuidToNameAndGuid( dto.getMountedBackup() ) );
        // A null flag skips the setter, so the MountedFile keeps its own default for randomAccess
        // instead of being handed null.
        if ( dto.isRandomAccess() != null ) {
            mountedFile.setRandomAccess( dto.isRandomAccess() );
        }
        mountedFile.setPath( dto.getPath() );
        mountedFile.setNbdDevice( dto.getNbdDevice() );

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

        // The guid is not copied, so the request carries only the backup reference, random-access
        // flag, device and path.
        MountedFileRequest mountedFileRequest = new MountedFileRequest();

        mountedFileRequest.setMountedBackup( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getMountedBackup() ) );
        mountedFileRequest.setRandomAccess( domain.isRandomAccess() );
        mountedFileRequest.setNbdDevice( domain.getNbdDevice() );
        mountedFileRequest.setPath( domain.getPath() );

        return mountedFileRequest;
    }

    /**
     * Copies guid and name from the API reference into a new core NameAndGuid; a null reference
     * stays null.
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
}
