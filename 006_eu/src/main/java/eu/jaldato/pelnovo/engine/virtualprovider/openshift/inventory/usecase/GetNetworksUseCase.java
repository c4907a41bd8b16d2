/*
 * Network query that takes the whole hypervisor manager object rather than only its id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;

import java.util.List;

public interface GetNetworksUseCase {

    List<Network> getNetworks(HypervisorManager hypervisorManager);
}
