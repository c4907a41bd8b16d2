package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.model;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;

import io.swagger.client.model.SnapshotRequirementResponse;
import io.swagger.client.model.StorageProviderDetailsDto;

public class SnapshotRequirementMapperImpl implements SnapshotRequirementMapper {

    @Override
    public SnapshotRequirementDetailed toDomain(SnapshotRequirementResponse snapshotRequirementResponse) {
        // A null response gives null, not an object whose fields are all null.
        if ( snapshotRequirementResponse == null ) {
            return null;
        }

        Boolean isRequired = null;
        StorageProvider storageProvider = null;
        String log = null;

        isRequired = snapshotRequirementResponse.isIsRequired();
        storageProvider = storageProviderDetailsDtoToStorageProvider( snapshotRequirementResponse.getStorageProvider() );
        log = snapshotRequirementResponse.getLog();

        // The values are passed to the constructor by position, so any new field must follow the
        // constructor's argument order here.
        SnapshotRequirementDetailed snapshotRequirementDetailed = new SnapshotRequirementDetailed( isRequired, storageProvider, log );

        return snapshotRequirementDetailed;
    }

    /**
     * Maps the client's type enum onto the domain enum by matching constant names one to one; for
     * example, CEPH_RBD becomes StorageProviderType.CEPH_RBD.
     */
    protected StorageProviderType typeEnumToStorageProviderType(StorageProviderDetailsDto.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        StorageProviderType storageProviderType;

        switch ( typeEnum ) {
            case DEFAULT: storageProviderType = StorageProviderType.DEFAULT;
            break;
            case CEPH_RBD: storageProviderType = StorageProviderType.CEPH_RBD;
            break;
            case FILE_SYSTEM: storageProviderType = StorageProviderType.FILE_SYSTEM;
            break;
            case AFS: storageProviderType = StorageProviderType.AFS;
            break;
            case NUTANIX_VG: storageProviderType = StorageProviderType.NUTANIX_VG;
            break;
            case NUTANIX_VG_V4: storageProviderType = StorageProviderType.NUTANIX_VG_V4;
            break;
            // If a constant is added to the client enum without a case here, mapping fails at run
            // time with IllegalArgumentException instead of silently giving null.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return storageProviderType;
    }

    /**
     * Both classes are named NameAndGuid, so the client's class is fully qualified in the
     * parameter to tell the two apart.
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

    protected StorageProvider storageProviderDetailsDtoToStorageProvider(StorageProviderDetailsDto storageProviderDetailsDto) {
        if ( storageProviderDetailsDto == null ) {
            return null;
        }

        StorageProvider storageProvider = new StorageProvider();

        storageProvider.setGuid( storageProviderDetailsDto.getGuid() );
        storageProvider.setName( storageProviderDetailsDto.getName() );
        storageProvider.setType( typeEnumToStorageProviderType( storageProviderDetailsDto.getType() ) );
        storageProvider.setNodeConfig( nameAndGuidToNameAndGuid( storageProviderDetailsDto.getNodeConfig() ) );

        return storageProvider;
    }
}
