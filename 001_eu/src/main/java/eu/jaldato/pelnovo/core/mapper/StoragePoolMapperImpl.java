package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.StoragePool;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.StoragePoolListRecord;
import io.swagger.client.model.StoragePoolRequest;

import java.util.ArrayList;
import java.util.List;

public class StoragePoolMapperImpl extends StoragePoolMapper {

    @Override
    public StoragePool toDomain(StoragePoolListRecord storagePool) {
        if ( storagePool == null ) {
            return null;
        }

        StoragePool storagePool1 = new StoragePool();

        storagePool1.setName( storagePool.getName() );
        storagePool1.setUuid( storagePool.getUuid() );
        storagePool1.setGuid( storagePool.getGuid() );
        // Size and used space are copied only when present, so a null in the record leaves the
        // StoragePool's own starting value in place instead of overwriting it.
        if ( storagePool.getSize() != null ) {
            storagePool1.setSize( storagePool.getSize() );
        }
        if ( storagePool.getUsedSpace() != null ) {
            storagePool1.setUsedSpace( storagePool.getUsedSpace() );
        }
        storagePool1.setStorageProvider( nameAndGuidToNameAndGuid( storagePool.getStorageProvider() ) );

        return storagePool1;
    }

    @Override
    public List<StoragePool> toDomains(List<StoragePoolListRecord> listStoragePools) {
        if ( listStoragePools == null ) {
            return null;
        }

        List<StoragePool> list = new ArrayList<StoragePool>( listStoragePools.size() );
        for ( StoragePoolListRecord storagePoolListRecord : listStoragePools ) {
            list.add( toDomain( storagePoolListRecord ) );
        }

        return list;
    }

    @Override
    public StoragePoolRequest toCreateRequest(StoragePool storagePool) {
        if ( storagePool == null ) {
            return null;
        }

        StoragePoolRequest storagePoolRequest = new StoragePoolRequest();

        storagePoolRequest.setUuid( storagePool.getUuid() );
        storagePoolRequest.setName( storagePool.getName() );
        storagePoolRequest.setSize( storagePool.getSize() );
        storagePoolRequest.setUsedSpace( storagePool.getUsedSpace() );
        storagePoolRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( storagePool.getStorageProvider() ) );

        return storagePoolRequest;
    }

    /**
     * Sets the same five fields as toCreateRequest, so create and update requests carry uuid,
     * name, size, used space and provider alike.
     */
    @Override
    public StoragePoolRequest toUpdateRequest(StoragePool storagePool) {
        if ( storagePool == null ) {
            return null;
        }

        StoragePoolRequest storagePoolRequest = new StoragePoolRequest();

        storagePoolRequest.setUuid( storagePool.getUuid() );
        storagePoolRequest.setName( storagePool.getName() );
        storagePoolRequest.setSize( storagePool.getSize() );
        storagePoolRequest.setUsedSpace( storagePool.getUsedSpace() );
        storagePoolRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( storagePool.getStorageProvider() ) );

        return storagePoolRequest;
    }

    /**
     * Copies guid and name into a new core NameAndGuid, or returns null for a null reference, so a
     * pool with no provider maps to one with none.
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
