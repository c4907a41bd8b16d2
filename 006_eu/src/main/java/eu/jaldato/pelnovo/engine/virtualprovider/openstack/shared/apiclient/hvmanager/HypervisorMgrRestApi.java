/*
 * Fetches hypervisor managers by passing the guid to the registry's hypervisor-manager repository,
 * looked up anew on every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.hvmanager;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class HypervisorMgrRestApi implements HypervisorMgrClient {

    @Override
    public HypervisorManager get(String guid) {
        return Registry.repo().hypervisorManager().get(guid);
    }

}
