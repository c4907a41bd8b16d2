/*
 * Wraps the hypervisors from a listing call and finds one by host name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class HypervisorListOpenstack {
    
    public final static HypervisorListOpenstack EMPTY = new HypervisorListOpenstack(List.of());
    
    private List<HypervisorOpenstack> hypervisors;
    
    HypervisorListOpenstack(List<HypervisorOpenstack> hypervisors) {this.hypervisors = hypervisors;}
    
    public List<HypervisorOpenstack> listAll() {
        return hypervisors;
    }
    
    /**
     * A null, empty or whitespace-only host name returns empty at once, so " " yields empty
     * without any scan. Otherwise the first hypervisor with an exactly equal host name wins, and a
     * hypervisor with a null host name throws when the scan reaches it.
     */
    public Optional<HypervisorOpenstack> getByHostname(String hostname) {
        if (StringUtils.isBlank(hostname)) {
            return Optional.empty();
        }
        return hypervisors.stream()
                          .filter(hypervisor -> hypervisor.getHostName().equals(hostname))
                          .findFirst();
    }
    
    public static HypervisorListOpenstack of(List<HypervisorOpenstack> hypervisors) {
        return new HypervisorListOpenstack(hypervisors);
    }
}
