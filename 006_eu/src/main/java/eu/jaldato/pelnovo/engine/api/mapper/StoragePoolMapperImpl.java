/*
 * Converts storage-pool data between the swagger client models and the StoragePool domain type, in
 * both directions. List records become domain objects, and domain objects become create or update
 * requests. Every method returns null for a null argument. Each list method builds a new list of
 * the same size by calling the single-item method on every element, so a null element becomes a
 * null entry. Name-and-GUID references are translated by helpers inherited from the parent mapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StoragePoolListRecord;
import io.swagger.client.model.StoragePoolRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class StoragePoolMapperImpl extends StoragePoolMapper {

    /**
     * Stores the given pair in the rule as the nested object, not as a copy. It also copies the
     * pair's name and guid into the rule's own flat fields, so both views hold the same values.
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
    public StoragePool toDomain(StoragePoolListRecord api) {
        if ( api == null ) {
            return null;
        }

        StoragePool storagePool = new StoragePool();

        storagePool.setName( api.getName() );
        storagePool.setUuid( api.getUuid() );
        storagePool.setGuid( api.getGuid() );
        // Size and used space are set only when the record has them. A missing value leaves
        // whatever a new StoragePool starts with, so the setter never receives null.
        if ( api.getSize() != null ) {
            storagePool.setSize( api.getSize() );
        }
        if ( api.getUsedSpace() != null ) {
            storagePool.setUsedSpace( api.getUsedSpace() );
        }
        storagePool.setStorageProvider( mapAPINameAndGuidToNameAndGuid( api.getStorageProvider() ) );

        return storagePool;
    }

    @Override
    public List<StoragePool> toDomains(List<StoragePoolListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<StoragePool> list1 = new ArrayList<StoragePool>( list.size() );
        for ( StoragePoolListRecord storagePoolListRecord : list ) {
            list1.add( toDomain( storagePoolListRecord ) );
        }

        return list1;
    }

    @Override
    public StoragePoolRequest toCreateRequest(StoragePool domain) {
        if ( domain == null ) {
            return null;
        }

        StoragePoolRequest storagePoolRequest = new StoragePoolRequest();

        // The guid is not copied into the request. Only uuid, name, the two space values and the
        // provider reference are sent.
        storagePoolRequest.setUuid( domain.getUuid() );
        storagePoolRequest.setName( domain.getName() );
        storagePoolRequest.setSize( domain.getSize() );
        storagePoolRequest.setUsedSpace( domain.getUsedSpace() );
        storagePoolRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );

        return storagePoolRequest;
    }

    @Override
    public StoragePoolRequest toUpdateRequest(StoragePool domain) {
        if ( domain == null ) {
            return null;
        }

        StoragePoolRequest storagePoolRequest = new StoragePoolRequest();

        // Fills exactly the same fields as toCreateRequest. A change to the field set of one
        // method does not carry over to the other.
        storagePoolRequest.setUuid( domain.getUuid() );
        storagePoolRequest.setName( domain.getName() );
        storagePoolRequest.setSize( domain.getSize() );
        storagePoolRequest.setUsedSpace( domain.getUsedSpace() );
        storagePoolRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );

        return storagePoolRequest;
    }
}
