/*
 * Hypervisor query taking the manager and cluster records bundled in one command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;

import java.util.List;

public interface GetHypervisorsUseCase {

    List<Hypervisor> getHypervisors(GetHypervisorsCommand cmd);
}
