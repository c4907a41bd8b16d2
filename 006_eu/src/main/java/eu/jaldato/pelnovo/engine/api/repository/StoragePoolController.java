/*
 * Wraps the generated StoragePoolControllerApi client for storage pools. It maps responses to
 * StoragePool domain objects and rethrows ApiException as APIErrorException. get first looks for
 * the pool held in the current thread's workflow execution context. It finds that context through
 * the execution GUID stored in the Log4j ThreadContext and WorkflowContextCache. It calls the API
 * only when that pool is absent or has a different GUID; every other method goes to the API.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.StoragePoolMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.StoragePoolControllerApi;

import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

@Deprecated
 class StoragePoolController {
    private static final Logger log = LogManager.getLogger(StoragePoolController.class);
    private static final StoragePoolControllerApi API = new StoragePoolControllerApi();
    private static final StoragePoolMapper MAP = Mappers.getMapper(StoragePoolMapper.class);


    public static StoragePool get(String guid) {
        StoragePool storagePool = getCachedStoragePool();
        // The match uses Objects.equals, so a null guid also matches a cached pool whose GUID is
        // null. The cached object itself is returned, with no new read from the server.
        if (storagePool != null && Objects.equals(storagePool.getGuid(), guid)) {
            return storagePool;
        }

        try {
            return MAP.toDomain(API.getStoragePool(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<StoragePool> list() {
        return list(null);
    }

    /**
     * The provider UUID fills the eighth argument of listStoragePools. list() passes null there,
     * so it sets no filter at all.
     */
    public static List<StoragePool> list(String storageProviderUuid) {
        try {
            return MAP.toDomains(API.listStoragePools(null, null, null, null, null, null, null, storageProviderUuid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<StoragePool> listByStorageProvider(StorageProvider storageProvider) {
        try {
            // Here the provider GUID goes into the seventh argument, not the eighth used by
            // list(String), so the two lookups by provider send different query parameters.
            // storageProvider must not be null, since its GUID is read before the call.
            return MAP.toDomains(API.listStoragePools(null, null, null, null, null, null, storageProvider.getGuid(), null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<StoragePool> listByStorageProvider(String providerId) {
        try {
            // Same request as the StorageProvider overload, but with the identifier passed
            // directly.
            return MAP.toDomains(API.listStoragePools(null, null, null, null, null, null, providerId, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static StoragePool create(StoragePool storagePool) {
        try {
            return MAP.toDomain(API.createStoragePool(MAP.toCreateRequest(storagePool)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on the StoragePoolController class, so concurrent update calls in this JVM run
     * one at a time.
     */
    public static synchronized StoragePool update(StoragePool storagePool) {
        try {
            return MAP.toDomain(API.updateStoragePool(storagePool.getGuid(), MAP.toUpdateRequest(storagePool)));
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

    private static StoragePool getCachedStoragePool(){
        // ThreadContext.get returns null on a thread that never set the execution GUID key, and
        // that null is then passed to the cache lookup.
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            log.debug("Storage Pool for workflow execution {} was not found in the cache", ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
            // A null here makes get fall through to the API call.
            return null;
        }
        // The pool may itself be null; get checks for that before it compares GUIDs.
        return workflowExecution.getStorageContext().getStoragePool();
    }

    private StoragePoolController() {
    }

}
