/*
 * Resolves hypervisor storages by two routes. getByExternalId queries the generated Swagger client
 * filtered on external id, while the other two methods go to the hypervisor-storage repository
 * taken from the registry. The client, mapper and repository are static and shared by every
 * instance. Only the REST path wraps ApiException in APIErrorException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.hvstorage;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.mapper.HypervisorStorageMapper;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorStorageControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class HvStorageRestApi implements HvStorageClient {

    /**
     * The repository is fetched once, when the class initialises, so the registry must already be
     * able to supply it then. The sibling clients instead look theirs up on each call.
     */
    private static final HypervisorStorageRepository hypervisorStorageRepository = Registry.repo().hypervisorStorage();
    private static final HypervisorStorageControllerApi API = new HypervisorStorageControllerApi();
    private static final HypervisorStorageMapper MAP = Mappers.getMapper(HypervisorStorageMapper.class);

    @Override
    public HypervisorStorage getByExternalId(String externalId) {
        try {
            // The external id is the tenth of sixteen arguments and the rest are null. The first
            // match is returned, or null when the list is empty.
            List<HypervisorStorage> hvsList = MAP.toDomains(API.listHypervisorStorages(
                    null, null, null, null, null, null,
                    null, null, null, externalId,
                    null, null, null, null, null, null));
            return hvsList.isEmpty() ? null : hvsList.get(0);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    @Override
    public HypervisorStorage getByExternalIdOrGuid(String externalId) {
        // The argument is tried first as a uuid and, only if that finds nothing, as a guid. For
        // example, an id that matches no uuid but is an existing guid returns that guid's storage.
        HypervisorStorage hvStorage = hypervisorStorageRepository.getByUuid(externalId);
        if (hvStorage == null) {
            return hypervisorStorageRepository.get(externalId);
        }
        return hvStorage;
    }

    @Override
    public List<HypervisorStorage> listByHvManager(String hvmGuid) {
        return hypervisorStorageRepository.listByHvManager(hvmGuid);
    }

}
