/*
 * Mutable bean holding two lists, hypervisors and hypervisor managers, each stored and returned by
 * reference.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;

import java.util.ArrayList;
import java.util.List;

public class VmSourcesList {

    /**
     * Both lists start empty rather than null, so callers can add through the getters directly.
     * Passing null to a setter brings back a null list.
     */
    private List<Hypervisor> hypervisors = new ArrayList<>();
    private List<HypervisorManager> hypervisorManagers = new ArrayList<>();

    public List<Hypervisor> getHypervisors() {
        return hypervisors;
    }

    public List<HypervisorManager> getHypervisorManagers() {
        return hypervisorManagers;
    }

    public void setHypervisors(List<Hypervisor> hypervisors) {
        this.hypervisors = hypervisors;
    }

    public void setHypervisorManagers(List<HypervisorManager> hypervisorManagers) {
        this.hypervisorManagers = hypervisorManagers;
    }
}
