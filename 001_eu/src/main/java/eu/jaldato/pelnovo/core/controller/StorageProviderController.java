/*
 * Reads and changes storage providers through the server API and maps the replies to domain
 * StorageProvider objects. It also lists storages through the storage endpoint. get returns the
 * provider cached in Controller when its guid matches and fetches it otherwise. Single string
 * values, such as a password or a server partner, travel wrapped in a StringDTO, and every
 * ApiException is rethrown as an unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.StorageMapper;
import eu.jaldato.pelnovo.core.mapper.StorageProviderMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageControllerApi;
import io.swagger.client.api.StorageProviderControllerApi;
import io.swagger.client.model.StringDTO;

import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StorageProviderController extends Controller {

    private static final StorageProviderControllerApi API = new StorageProviderControllerApi();
    private static final StorageProviderMapper MAP = Mappers.getMapper(StorageProviderMapper.class);
    private static final StorageControllerApi STORAGE_API = new StorageControllerApi();
    private static final StorageMapper STORAGE_MAPPER = Mappers.getMapper(StorageMapper.class);

    /**
     * A matching cached provider is returned without a server call, and Objects.equals also counts
     * two null guids as a match.
     */
    public static StorageProvider get(String guid) {
        StorageProvider storageProvider = Controller.getCachedStorageProvider();
        if (storageProvider != null && Objects.equals(storageProvider.getGuid(), guid)) {
            return storageProvider;
        }
        try {
            return MAP.toDomain(API.getStorageProvider(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Fetches the password apart from get and unwraps the StringDTO value the server returns.
     */
    public static String getPassword(String guid) {

        try {
            return API.getPasswordStorageProvider(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Lists storage providers with detailed information.
     * @return list of detailed storage providers
     */
    public static List<StorageProvider> listDetailed() {
        try {
            // All eight filters are null, and the detailed mapping is used, unlike list.
            return MAP.toDomainsDetailed(API.listDetailedProviders(null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     *
     * @return a List of StorageProviders
     */
    public static List<StorageProvider> list() {
        try {
            return MAP.toDomainsListRecord(API.listStorageProviders(null, null, null, null, null,
                    null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageProvider create(StorageProvider storageProviderDef) {
        try {
            return MAP.toDomain(API.createStorageProvider(MAP.toCreateRequest(storageProviderDef)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The provider's guid picks the target, and the same object supplies the update request. This
     * method is synchronized on the class, as are changeServerPartner and changePassword.
     */
    public static synchronized StorageProvider update(StorageProvider storageProviderDef) {
        try {
            return MAP.toDomain(API.updateStorageProvider(storageProviderDef.getGuid(),
                    MAP.toUpdateRequest(storageProviderDef)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The new server partner is sent as the value of a StringDTO body.
     */
    public static synchronized void changeServerPartner(String storageProviderGuid, String serverPartner) {
        try {
            StringDTO sp = new StringDTO();
            sp.setValue(serverPartner);
            API.changeServerPartner(storageProviderGuid, sp);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The password goes to changePasswordStorage in a StringDTO body.
     */
    public static synchronized void changePassword(String storageProviderGuid, String password) {
        try {
            StringDTO pass = new StringDTO();
            pass.setValue(password);
            API.changePasswordStorage(storageProviderGuid, pass);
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

    /**
     * All fourteen filters of listStorages are null, the same request StorageController.list()
     * makes; the results are mapped with StorageMapper.
     */
    public static List<Storage> listStorages() {
        try {
            return STORAGE_MAPPER.toDomains(STORAGE_API.listStorages(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * backupGuid fills the seventh argument, and the type, as its string form, fills the eighth as
     * a one-element list. storageProviderType must be non-null, because toString is called on it.
     */
    public static List<StorageProvider> storageProviderListByBackupToBeRestored(String backupGuid, StorageProviderType storageProviderType) {
        try {
            return MAP.toDomainsListRecord(API.listStorageProviders(null, null, null, null, null,
                    null, backupGuid, List.of(storageProviderType.toString())));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
