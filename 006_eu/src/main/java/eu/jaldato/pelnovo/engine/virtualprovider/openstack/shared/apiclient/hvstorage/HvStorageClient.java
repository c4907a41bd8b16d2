/*
 * Contract for resolving hypervisor storages by external id, by external id with a guid fallback,
 * or by hypervisor manager guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.hvstorage;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

import java.util.List;

public interface HvStorageClient {

    HypervisorStorage getByExternalId(String externalId);

    HypervisorStorage getByExternalIdOrGuid(String externalId);

    List<HypervisorStorage> listByHvManager(String guid);

}
