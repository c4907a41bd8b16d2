/*
 * Wraps the generated StorageControllerApi client for storage records. Each static method calls
 * through one shared client, maps the responses to Storage domain objects with a shared MapStruct
 * mapper, and rethrows ApiException as APIErrorException. The shorter overloads of list,
 * listDetailed and listForBackupCleanup pass null for the arguments they don't use and call the
 * full forms. listDetailed(true) requests page after page until a page is not full, and joins all
 * pages into one list.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.mapper.StorageMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageControllerApi;

import java.util.LinkedList;
import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
 class StorageController {
    private static final StorageControllerApi API = new StorageControllerApi();
    private static final StorageMapper MAP = Mappers.getMapper(StorageMapper.class);

    public static Storage get(String guid) {
        try {
            return MAP.toDomain(API.getStorage(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Storage> list() {
        // Every filter is null, so the full list overload applies no filter.
        return list(null, null, null, null, null, null, null, null, null);
    }

    public static List<Storage> list(String storageProviderUuid) {
        // Only the provider filter is set, in the fourth parameter, storageProviderUuid.
        return list(null, null, null, storageProviderUuid, null, null, null, null, null);
    }

    public static List<Storage> list(String name, String type,
                                     String parentStorageUuid, String storageProviderUuid,
                                     List<String> storageProviderTypes,
                                     String storagePoolUuid, String filterParam, List<String> backupUpToDateStatuses,
                                     String backupDestination) {
        try {
            // The caller's arguments are spread over the generated method's positional parameters.
            // name goes in third place and filterParam in fourth. The first two positions and the
            // fifth to eighth are always null here.
            return MAP.toDomains(API.listStorages(null,
                    null,
                    name,
                    filterParam,
                    null,
                    null,
                    null,
                    null,
                    parentStorageUuid,
                    storageProviderUuid,
                    storageProviderTypes,
                    storagePoolUuid,
                    backupUpToDateStatuses,
                    backupDestination));

        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Storage> listDetailed(boolean paginated) {
        // Unpaginated path: a single call with page and offset both null.
        if (paginated == false) {
            return listDetailed(null, null, null, null, null, null, null, null, null, null, null);
        } else {
            // The loop asks for page numbers 0, 1, 2 and so on, always with "1000" as the second
            // argument. It repeats only while a page comes back with exactly PAGINATION_LIMIT
            // items. For example, if the calls return 1000, 1000 and 400 storages, three calls are
            // made and 2400 are returned. If the total is exactly 2000, a third call that returns
            // zero items ends the loop.
            String PAGINATION_LIMIT = "1000";

            long iterator = 0;
            String offset = "1000";
            LinkedList<Storage> result = new LinkedList<>();
            int resultsSize = 0;

            do {
                List<Storage> resultsIteration = listDetailed(String.valueOf(iterator), offset, null, null, null, null,
                        null, null, null, null, null);
                resultsSize = resultsIteration.size();
                // The page counter goes up before the stop test, so the next pass requests the
                // following page.
                iterator++;
                result.addAll(resultsIteration);
            } while (resultsSize == Integer.parseInt(PAGINATION_LIMIT));
            return result;
        }
    }

    public static List<Storage> listDetailed(String page,
                                             String offset,
                                             List<String> policy,
                                             String uuid,
                                             String storageProviderGuid,
                                             List<String> storageProviderType,
                                             String storagePoolUuid,
                                             String filterParam,
                                             List<String> backupUpToDateStatuses,
                                             String backupDestination,
                                             String snapshotMgmtPolicyGuid) {
        try {
            // The positional order differs from this method's parameters: snapshotMgmtPolicyGuid
            // goes in eighth place, before uuid. The third, fifth and sixth positions are always
            // null.
            return MAP.toDomainsDetailed(API.listDetailedStorages(page,
                    offset,
                    null,
                    filterParam,
                    null,
                    null,
                    policy,
                    snapshotMgmtPolicyGuid,
                    uuid,
                    storageProviderGuid,
                    storageProviderType,
                    storagePoolUuid,
                    backupUpToDateStatuses,
                    backupDestination));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static Storage create(Storage storage) {
        try {
            return MAP.toDomain(API.createStorage(MAP.toCreateRequest(storage)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on the StorageController class, so two update calls in this JVM never run at
     * the same time. create and delete are not synchronized and can overlap with an update. The
     * storage's own GUID names the record to update.
     */
    public static synchronized Storage update(Storage storage) {
        try {
            return MAP.toDomain(API.updateStorage(storage.getGuid(), MAP.toUpdateRequest(storage)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteStorage(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Storage> listForBackupCleanup(String backupDestinationGuid) {
        // Passes null for page and size, so the request carries no paging values of its own.
        return listForBackupCleanup(backupDestinationGuid, null, null);
    }

    public static List<Storage> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
        try {
            // Page and size are Integers here, unlike the String page arguments of listDetailed.
            return MAP.toDomains(API.listStoragesForBackupCleanup(backupDestinationGuid, page, size));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private StorageController() {
    }


}
