/*
 * Static access to hypervisor storages through the generated client: lookup by guid, a filtered
 * list, a restore-specific list, and create, update and delete. Each call maps requests and
 * responses with a MapStruct mapper and rethrows ApiException as the unchecked APIErrorException.
 * Only update takes the class lock.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.HypervisorStorage;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.HypervisorStorageMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorStorageControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class HypervisorStorageController {

    private static final HypervisorStorageControllerApi API = new HypervisorStorageControllerApi();
    private static final HypervisorStorageMapper MAP = Mappers.getMapper(HypervisorStorageMapper.class);

    private HypervisorStorageController() {
    }

    public static List<HypervisorStorage> getHypervisorStoragesForRestore(final String hvmGuid,
                                                                          final String clusterUuid,
                                                                          final String backupFileGuid) {
        try {
            return MAP.toRestore(API.listHypervisorStoragesForRestore(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    hvmGuid,
                    null,
                    null,
                    null,
                    null,
                    null,
                    clusterUuid,
                    null,
                    null,
                    backupFileGuid
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static HypervisorStorage get(String guid) {
        try {
            return MAP.toDomain(API.getHypervisorStorage(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Delegates with all three filters null.
     */
    public static List<HypervisorStorage> list() {
        return list(null, null, null);
    }

    /**
     * The three filters fill consecutive slots seven to nine of sixteen. All three are strings, so
     * swapping hvmGuid and hvGuid would compile and silently filter by the wrong field.
     */
    public static List<HypervisorStorage> list(String hvmGuid, String hvGuid, String clusterGuid) {
        try {
            return MAP.toDomains(API.listHypervisorStorages(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    hvmGuid,
                    hvGuid,
                    clusterGuid,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            ));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Converts the domain object to a create request; the returned object is the server's record,
     * not the argument.
     */
    public static HypervisorStorage create(HypervisorStorage storage) {
        try {
            return MAP.toDomain(API.createHypervisorStorage(MAP.toCreateRequest(storage)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on HypervisorStorageController.class; the guid taken from the object names the
     * target record.
     */
    public static synchronized HypervisorStorage update(HypervisorStorage storage) {
        try {
            return MAP.toDomain(API.updateHypervisorStorage(storage.getGuid(),
                    MAP.toUpdateRequest(storage)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteHypervisorStorage(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
