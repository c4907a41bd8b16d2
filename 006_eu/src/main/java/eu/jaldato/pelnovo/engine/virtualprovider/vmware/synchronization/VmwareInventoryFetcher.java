/*
 * Adapts VmwareResourceFetcher to the InventoryFetcher contract by passing every call straight
 * through with the same argument and returning its result unchanged. It adds no caching, filtering
 * or error handling, so exceptions and nulls from the resource fetcher reach callers as they are.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization;

import com.vmware.vim25.DVPortgroupConfigInfo;
import com.vmware.vim25.HostConfigInfo;
import com.vmware.vim25.HostConfigSummary;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VMwareDVSConfigInfo;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class VmwareInventoryFetcher implements InventoryFetcher {

    /**
     * The only state, set by the Lombok all-args constructor or by of and never reassigned in this
     * class.
     */
    private VmwareResourceFetcher resourceFetcher;

    /**
     * Static factory equivalent to the all-args constructor; no null check is made here, so a null
     * fetcher only fails on the first delegated call.
     */
    public static VmwareInventoryFetcher of(VmwareResourceFetcher resourceFetcher) {
        return new VmwareInventoryFetcher(resourceFetcher);
    }

    @Override
    public List<ManagedObjectReference> fetchHostSystemMoRefs() {
        return resourceFetcher.fetchHostSystemMoRefs();
    }

    @Override
    public List<ManagedObjectReference> getHostSystemMoRefsList(ManagedObjectReference hostMoRef) {
        return resourceFetcher.getHostSystemMoRefsList(hostMoRef);
    }

    @Override
    public HostConfigSummary getHostConfigSummary(ManagedObjectReference hostMoRef) {
        return resourceFetcher.getHostConfigSummary(hostMoRef);
    }

    @Override
    public VMwareDVSConfigInfo getVMwareDVSConfigInfo(ManagedObjectReference ref) {
        return resourceFetcher.getVMwareDVSConfigInfo(ref);
    }

    @Override
    public DVPortgroupConfigInfo getDistributedPortGroup(ManagedObjectReference ref) {
        return resourceFetcher.getDistributedPortGroup(ref);
    }

    @Override
    public HostConfigInfo fetchHostConfig(ManagedObjectReference hostMoRef) {
        return resourceFetcher.fetchHostConfig(hostMoRef);
    }

    @Override
    public Map<String, ManagedObjectReference> fetchHosts() {
        return resourceFetcher.fetchHosts();
    }

    @Override
    public String fetchObjectName(ManagedObjectReference moRef) {
        return resourceFetcher.fetchObjectName(moRef);
    }
}
