/*
 * Implements HypervisorApiClient by delegating to the hypervisor repository from the Registry,
 * turning a missing hypervisor into an exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception.HypervisorNotFoundException;

import java.util.List;

public class HypervisorRestApi implements HypervisorApiClient {
    /**
     * Fetched once when the class is initialized, so the Registry must be set up before this class
     * is first used.
     */
    private static final HypervisorRepository hypervisorRepository = Registry.repo().hypervisor();

    @Override
    public Hypervisor get(String host, String hvManagerId) {
        // An empty result throws HypervisorNotFoundException instead of returning null.
        return hypervisorRepository
                .get(host, hvManagerId)
                .orElseThrow(HypervisorNotFoundException::new);
    }

    @Override
    public List<Hypervisor> list(HypervisorManager hvm) {
        return hypervisorRepository.list(hvm);
    }

    public static HypervisorRestApi of() {
        return new HypervisorRestApi();
    }

    private HypervisorRestApi() {}
}
