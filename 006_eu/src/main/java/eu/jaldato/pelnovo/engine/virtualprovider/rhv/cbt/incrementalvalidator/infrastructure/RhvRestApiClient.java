/*
 * Implements RhvClient by passing the VM UUID straight to OvirtApi.fetchDisks and returning its
 * list unchanged, with no caching or error handling of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;

import java.util.List;

public class RhvRestApiClient implements RhvClient {

    private final OvirtApi api;

    @Override
    public List<OvirtDisk> fetchDisks(String vmUuid) {
        return api.fetchDisks(vmUuid);
    }

    public RhvRestApiClient(OvirtApi api) {
        this.api = api;
    }
}
