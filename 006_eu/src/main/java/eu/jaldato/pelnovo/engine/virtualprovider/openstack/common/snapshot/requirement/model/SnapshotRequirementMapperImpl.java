package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;

import io.swagger.client.model.DiskSnapshotRequirementResponse;
import io.swagger.client.model.SnapshotRequirementResponse;
import io.swagger.client.model.StorageProviderDetailsDto;

public class SnapshotRequirementMapperImpl implements SnapshotRequirementMapper {

    /**
     * Reads the flag, storage provider and log from the response and passes them to the
     * three-argument constructor; a provider absent from the response stays null.
     */
    @Override
    public SnapshotRequirementDetailed toDomain(SnapshotRequirementResponse response) {
        if ( response == null ) {
            return null;
        }

        Boolean isRequired = null;
        StorageProvider storageProvider = null;
        String log = null;

        isRequired = response.isIsRequired();
        storageProvider = storageProviderDetailsDtoToStorageProvider( response.getStorageProvider() );
        log = response.getLog();

        SnapshotRequirementDetailed snapshotRequirementDetailed = new SnapshotRequirementDetailed( isRequired, storageProvider, log );

        return snapshotRequirementDetailed;
    }

    @Override
    public DiskSnapshotRequirementDetailed toDomain(DiskSnapshotRequirementResponse detail) {
        if ( detail == null ) {
            return null;
        }

        String diskUuid = null;
        SnapshotRequirementDetailed snapshotRequirement = null;

        diskUuid = detail.getDiskUuid();
        // Reuses the single-response overload, so a disk detail without a requirement yields a
        // DiskSnapshotRequirementDetailed whose requirement is null.
        snapshotRequirement = toDomain( detail.getSnapshotRequirement() );

        DiskSnapshotRequirementDetailed diskSnapshotRequirementDetailed = new DiskSnapshotRequirementDetailed(
                diskUuid,
                snapshotRequirement );

        return diskSnapshotRequirementDetailed;
    }

    protected StorageProviderType typeEnumToStorageProviderType(StorageProviderDetailsDto.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        StorageProviderType storageProviderType;

        // Maps each client constant to the domain constant of the same name; a client constant not
        // listed here reaches the default branch and throws IllegalArgumentException.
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
            case PURE: storageProviderType = StorageProviderType.PURE;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return storageProviderType;
    }

    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        // The client and domain NameAndGuid share a simple name, so the parameter type is fully
        // qualified and the copy gets a distinct local name.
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
        // A provider whose type is null maps to a null type, which makes
        // requiresSnapshotBackedExport return false for that requirement.
        storageProvider.setType( typeEnumToStorageProviderType( storageProviderDetailsDto.getType() ) );
        storageProvider.setNodeConfig( nameAndGuidToNameAndGuid( storageProviderDetailsDto.getNodeConfig() ) );

        return storageProvider;
    }
}
