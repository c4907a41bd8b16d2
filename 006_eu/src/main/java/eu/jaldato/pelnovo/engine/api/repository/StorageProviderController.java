/*
 * Wraps the generated storage-provider and storage REST clients in static calls that map client
 * models to domain objects through MapStruct mappers and turn every ApiException into an
 * APIErrorException. Reads by guid first try the storage provider held in the cached context of
 * the current workflow execution, whose guid is taken from the Log4j ThreadContext of the calling
 * thread. Only on a cache miss, or for Ceph RBD and Pure providers, is the server asked. For Ceph
 * RBD providers, a second request loads the Ceph settings. The update, changeServerPartner and
 * changePassword methods are synchronized on the class, so within this JVM those three run one at
 * a time.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.StorageMapper;
import eu.jaldato.pelnovo.engine.api.mapper.StorageProviderMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageControllerApi;
import io.swagger.client.api.StorageProviderControllerApi;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.StringDTO;

import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

@Deprecated
class StorageProviderController {

    private static final Logger log = LogManager.getLogger(StorageProviderController.class);

    /**
     * Client and mapper instances are created once and shared by every caller on every thread.
     */
    private static final StorageProviderControllerApi API = new StorageProviderControllerApi();
    private static final StorageProviderMapper MAP = Mappers.getMapper(StorageProviderMapper.class);
    private static final StorageControllerApi STORAGE_API = new StorageControllerApi();
    private static final StorageMapper STORAGE_MAPPER = Mappers.getMapper(StorageMapper.class);

    private StorageProviderController() {
    }

    /**
     * Returns the cached provider without any network call when it passes isAbleToGetFromCache.
     * For example, a cached provider with guid "A" of another type serves get("A"), while get("B")
     * or a cached CEPH_RBD provider leads to a remote fetch.
     */
    public static StorageProvider get(String guid) {
        StorageProvider provider = getCachedStorageProvider();
        if (isAbleToGetFromCache(guid, provider))
            return provider;
        return getStorageProvider(guid);
    }

    private static StorageProvider getStorageProvider(String guid) {
        try {
            StorageProvider storageProvider = MAP.toDomain(API.getStorageProvider(guid));
            // The null check comes before equals so a provider without a type doesn't throw. Only
            // Ceph RBD providers get the second settings request, whose result is attached to the
            // already mapped domain object.
            if (storageProvider.getType() != null && storageProvider.getType().equals(StorageProviderType.CEPH_RBD)) {
                CephSettingsDetails cephRBDSettings = API.getStorageProvidersCephSettings(guid);
                storageProvider.setCephSettings(MAP.toCephSetting(cephRBDSettings));
            }
            return storageProvider;
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * True only for a non-null cached provider whose guid equals the requested one and whose type
     * is neither CEPH_RBD nor PURE. Objects.equals also lets a null guid match a cached provider
     * with a null guid.
     */
    private static boolean isAbleToGetFromCache(String guid, StorageProvider provider) {
        return provider != null
                && Objects.equals(provider.getGuid(), guid)
                && provider.getType() != StorageProviderType.CEPH_RBD
                && provider.getType() != StorageProviderType.PURE;
    }

    public static String getPassword(String guid) {
        try {
            // The password comes back wrapped in a StringDTO, and only its value is returned.
            return API.getPasswordStorageProvider(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getAfsPrismElementPassword(String guid) {
        try {
            return API.getAfsPrismElementPasswordStorageProvider(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageProvider> listDetailed() {
        try {
            // All eight filter arguments are null, so no filter is set; the detailed mapping is
            // used here, while list uses the list-record mapping.
            return MAP.toDomainsDetailed(API.listDetailedProviders(null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageProvider> list() {
        try {
            return MAP.toDomainsListRecord(API.listStorageProviders(null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageProvider create(StorageProvider storageProvider) {
        try {
            return MAP.toDomain(API.createStorageProvider(MAP.toCreateRequest(storageProvider)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Shares the class lock with changeServerPartner and changePassword.
     */
    public static synchronized StorageProvider update(StorageProvider storageProvider) {
        try {
            return MAP.toDomain(API.updateStorageProvider(storageProvider.getGuid(), MAP.toUpdateRequest(storageProvider)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized void changeServerPartner(String guid, String serverPartner) {
        try {
            // The new value is sent as the body of a StringDTO, not as a bare string.
            StringDTO serverPartnerMessage = new StringDTO();
            serverPartnerMessage.setValue(serverPartner);
            API.changeServerPartner(guid, serverPartnerMessage);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized void changePassword(String guid, String password) {
        try {
            StringDTO passwordMessage = new StringDTO();
            passwordMessage.setValue(password);
            API.changePasswordStorage(guid, passwordMessage);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteStorageProvider(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Storage> listStorages(String guid) {
        try {
            // Only the tenth argument, the provider guid, is set, so the listing is limited to
            // storages of that provider.
            return STORAGE_MAPPER.toDomains(STORAGE_API.listStorages(null, null, null, null, null, null, null, null, null, guid, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static CephSettingsDetails getCephSettingDetails(String guid) {
        try {
            // Returns the client model as it is, unlike getPureSettings, which maps to a domain
            // type.
            return API.getStorageProvidersCephSettings(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static PureSettings getPureSettings(String guid) {
        try {
            return MAP.toPureSetting(API.getStorageProvidersPureSettings(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private static StorageProvider getCachedStorageProvider() {
        // The key is the workflow execution guid that the calling thread put into the Log4j
        // ThreadContext. When no execution is cached for it, null is returned, and get falls back
        // to the server.
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            log.debug("Storage Provider for workflow execution {} was not found in the cache", ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
            return null;
        }
        return workflowExecution.getStorageContext().getStorageProvider();
    }
}
