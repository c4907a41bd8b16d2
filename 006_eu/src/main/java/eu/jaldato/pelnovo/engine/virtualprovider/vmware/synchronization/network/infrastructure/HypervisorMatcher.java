/*
 * Contract for finding hypervisors by host reference or host name, or listing all known ones.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.infrastructure;

import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;

import java.util.List;

public interface HypervisorMatcher {
    Hypervisor match(ManagedObjectReference host);
    Hypervisor getByHostName(String hostName);
    List<Hypervisor> getAll();
}
