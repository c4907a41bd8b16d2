/*
 * Looks up hypervisors by host and manager id, or lists those of one HypervisorManager.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;

import java.util.List;

public interface HypervisorApiClient {
    Hypervisor get(String host, String hvManagerId);

    List<Hypervisor> list(HypervisorManager hvm);
}
