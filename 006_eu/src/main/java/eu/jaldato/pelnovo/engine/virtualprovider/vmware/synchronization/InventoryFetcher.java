/*
 * Read-only view of the vSphere inventory used by synchronization. It returns host references, a
 * name-to-reference map of hosts, host configuration and summaries, distributed switch and port
 * group configuration, and object names, each looked up by ManagedObjectReference. Implementations
 * decide how the data is actually fetched.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization;

import com.vmware.vim25.DVPortgroupConfigInfo;
import com.vmware.vim25.HostConfigInfo;
import com.vmware.vim25.HostConfigSummary;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VMwareDVSConfigInfo;

import java.util.List;
import java.util.Map;

public interface InventoryFetcher {
    List<ManagedObjectReference> fetchHostSystemMoRefs();
    List<ManagedObjectReference> getHostSystemMoRefsList(ManagedObjectReference hostMoRef);
    HostConfigSummary getHostConfigSummary(ManagedObjectReference hostMoRef);
    VMwareDVSConfigInfo getVMwareDVSConfigInfo(ManagedObjectReference ref);
    DVPortgroupConfigInfo getDistributedPortGroup(ManagedObjectReference ref);
    HostConfigInfo fetchHostConfig(ManagedObjectReference hostMoRef);
    Map<String, ManagedObjectReference> fetchHosts();
    String fetchObjectName(ManagedObjectReference moRef);
}
