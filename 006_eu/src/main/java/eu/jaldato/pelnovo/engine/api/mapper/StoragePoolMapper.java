/*
 * Converts storage pool data between the Swagger client models and the domain StoragePool, with
 * MapStruct generating the abstract conversions; one hand-written method builds a domain pool from
 * an AFS inventory pool.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.inventory.AfsStoragePool;

import io.swagger.client.model.StoragePoolListRecord;
import io.swagger.client.model.StoragePoolRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StoragePoolMapper extends AbstractMapper {


    public abstract StoragePool toDomain(StoragePoolListRecord storagePool);

    public abstract List<StoragePool> toDomains(List<StoragePoolListRecord> storagePools);

    public abstract StoragePoolRequest toCreateRequest(StoragePool storagePool);

    public abstract StoragePoolRequest toUpdateRequest(StoragePool storagePool);


    /**
     * Copies only uuid and name, storing the provider as its name-and-guid value; a null pool
     * returns null, while a null storageProvider throws.
     */
    public StoragePool afsFileServerToStoragePool(AfsStoragePool afsStoragePool, StorageProvider storageProvider){
        if ( afsStoragePool == null ) {
            return null;
        }

        StoragePool storagePool = new StoragePool();

        storagePool.setUuid( afsStoragePool.getUuid() );
        storagePool.setName( afsStoragePool.getName() );
        storagePool.setStorageProvider(storageProvider.getNameAndGuid());
        return storagePool;
    }

}
