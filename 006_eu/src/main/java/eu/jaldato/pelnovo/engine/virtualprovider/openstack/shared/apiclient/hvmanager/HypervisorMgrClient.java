/*
 * Contract for fetching a hypervisor manager by its guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.hvmanager;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;

public interface HypervisorMgrClient {

    HypervisorManager get(String guid);

}
