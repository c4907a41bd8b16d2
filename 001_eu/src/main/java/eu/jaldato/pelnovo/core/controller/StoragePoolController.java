/*
 * Reads and changes storage pools through the server API, mapping replies to domain StoragePool
 * objects and wrapping each ApiException in an unchecked APIErrorException. get first checks the
 * pool cached in Controller and calls the server only when that pool is absent or has another
 * guid.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.StoragePool;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.StoragePoolMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StoragePoolControllerApi;

import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StoragePoolController extends Controller {

    private static final StoragePoolControllerApi API = new StoragePoolControllerApi();
    private static final StoragePoolMapper MAP = Mappers.getMapper(StoragePoolMapper.class);

    /**
     * A cache hit skips the server entirely. Objects.equals compares null-safely, so a cached pool
     * with a null guid is also returned for a null storagePoolGuid.
     */
    public static StoragePool get(String storagePoolGuid) {
        StoragePool storagePool = Controller.getCachedStoragePool();
        if (storagePool != null && Objects.equals(storagePool.getGuid(), storagePoolGuid)) {
            return storagePool;
        }
        try {
            return MAP.toDomain(API.getStoragePool(storagePoolGuid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Delegates with null, so all eight filters are null.
     */
    public static List<StoragePool> list() {
        return list(null);
    }

    public static List<StoragePool> list(String uuid) {
        try {
            // uuid is the storage provider uuid, the eighth argument of listStoragePools; the
            // other filters are null.
            return MAP.toDomains(API.listStoragePools(
                    null, null, null, null, null, null, null, uuid
            ));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The provider's guid goes in the seventh argument, where list(uuid) uses the eighth.
     * storageProvider must be non-null, since getGuid is called on it.
     */
    public static List<StoragePool> listByStorageProvider(StorageProvider storageProvider) {
        try {
            return MAP.toDomains(API.listStoragePools(
                    null, null, null, null, null, null, storageProvider.getGuid(), null
            ));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static StoragePool create(StoragePool storagePoolDef) {
        try {
            return MAP.toDomain(API.createStoragePool(MAP.toCreateRequest(storagePoolDef)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on the class. It addresses the pool by the guid of storagePoolDef, which also
     * supplies the request body.
     */
    public static synchronized StoragePool update(StoragePool storagePoolDef) {
        try {
            return MAP.toDomain(API.updateStoragePool(storagePoolDef.getGuid(), MAP.toUpdateRequest(storagePoolDef)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteStoragePool(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

}
