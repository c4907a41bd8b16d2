/*
 * Contract for reading the hypervisor inventory, which NutanixHypervisorApiClient implements on
 * top of ApiExecutor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.hypevisor;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.hypevisor.response.NutanixHypervisorListResponse;

public interface NutanixHypervisorClient {

    NutanixHypervisorListResponse listHypervisors();
}
