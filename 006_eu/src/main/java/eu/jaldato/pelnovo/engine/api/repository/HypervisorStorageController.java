/*
 * Wraps the generated hypervisor storage REST client in static methods that map client models to
 * HypervisorStorage domain objects and back. The listings and the uuid lookups all go through list
 * endpoints with positional filters, each method filling only the slots it needs. The uuid lookups
 * then reduce the list to its first element, or to null when it is empty. Every ApiException is
 * rethrown as APIErrorException, and only update is synchronized on the class.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.mapper.HypervisorStorageMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorStorageControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * @deprecated Existing only to satisfy {@link HypervisorStorageRepository}
 */
@Deprecated
class HypervisorStorageController {

    /**
     * Shared and created once at class load.
     */
    private static final HypervisorStorageControllerApi API = new HypervisorStorageControllerApi();
    private static final HypervisorStorageMapper MAP = Mappers.getMapper(HypervisorStorageMapper.class);

    private HypervisorStorageController() {
    }

    public static HypervisorStorage get(String guid) {
        try {
            return MAP.toDomain(API.getHypervisorStorage(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<HypervisorStorage> listByHvManager(String hvManagerGuid) {
        // Filters by manager GUID only, leaving the hypervisor and cluster filters unset.
        return list(hvManagerGuid, null, null);
    }

    public static List<HypervisorStorage> list() {
        // With all three filters null, no filter is sent.
        return list(null, null, null);
    }

    public static List<HypervisorStorage> list(String hvmGuid, String hvGuid, String clusterGuid) {
        try {
            // Filters are positional: the manager, hypervisor and cluster GUIDs fill the seventh,
            // eighth and ninth of sixteen arguments, and a null slot leaves that filter unset.
            return MAP.toDomains(API.listHypervisorStorages(null, null, null, null, null, null,
                    hvmGuid, hvGuid, clusterGuid, null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static HypervisorStorage getByUuid(String uuid) {
        try {
            List<HypervisorStorage> hvsList = MAP.toDomains(API.listHypervisorStorages(null, null, null, null, null, null,
                    null, null, null, uuid, null, null, null, null,
                    null, null));
            // When several storages share the uuid only the first one returned is kept; an empty
            // result gives null rather than an exception.
            return hvsList.isEmpty() ? null : hvsList.get(0);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static HypervisorStorage getByUuidAndHvm(String uuid, String hvmGuid) {
        try {
            // Uses the regular-query list endpoint with the manager GUID in slot seven and the
            // uuid in slot ten, so both filters are sent together.
            List<HypervisorStorage> hvsList = MAP.toDomains(API.listHypervisorStoragesByRegularQuery(null, null,
                    null, null,
                    null, null,
                    hvmGuid, null,
                    null, uuid,
                    null, null,
                    null, null,
                    null, null));
            // As in getByUuid, the result is the first match, or null when nothing matches.
            return hvsList.isEmpty() ? null : hvsList.get(0);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static HypervisorStorage create(HypervisorStorage storage) {
        try {
            return MAP.toDomain(API.createHypervisorStorage(MAP.toCreateRequest(storage)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The only synchronized method here, so concurrent updates run one at a time while reads,
     * creates and deletes do not wait.
     */
    public static synchronized HypervisorStorage update(HypervisorStorage storage) {
        try {
            return MAP.toDomain(API.updateHypervisorStorage(storage.getGuid(), MAP.toUpdateRequest(storage)));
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
