/*
 * Builds the list of networks for one hypervisor manager from vSphere inventory: standard port
 * groups on each host's virtual switches, plus distributed port groups paired with every matching
 * hypervisor. The factory of takes a snapshot of the hosts once and builds a host-name cache and a
 * host-to-hypervisor map from it. Hosts added to the inventory later are not seen until a new
 * instance is made. listNetworks puts standard networks first and distributed ones second, turning
 * each entry into a Network through VmwareNetworkUtils.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.core;

import com.vmware.vim25.HostConfigSummary;
import com.vmware.vim25.HostNetworkInfo;
import com.vmware.vim25.HostVirtualSwitch;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VMwareDVSConfigInfo;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareNetworkUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.InventoryFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.infrastructure.DefaultHostFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.infrastructure.HostFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.infrastructure.HostHypervisorMatcher;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.infrastructure.HypervisorMatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

@AllArgsConstructor
public class VmwareNetworkSynchronizer {

    private static final Logger log = LogManager.getLogger(VmwareNetworkSynchronizer.class);

    private InventoryFetcher inventoryFetcher;
    private HypervisorManager hypervisorManager;
    private HypervisorMatcher hypervisorMatcher;
    private HostFetcher hostFetcher;
    /**
     * Host references captured by of; the same list seeded hostFetcher and hypervisorMatcher, so
     * all three cover exactly the same hosts.
     */
    private List<ManagedObjectReference> hosts;

    public static VmwareNetworkSynchronizer of(InventoryFetcher inventoryFetcher, HypervisorManager hypervisorManager) {
        // Copies the values of the host map so the list stays fixed for this instance;
        // HostHypervisorMatcher.create throws ExternalAPIException when any host has no stored
        // hypervisor for this manager's GUID, so construction fails instead of giving a partial
        // result.
        ArrayList<ManagedObjectReference> hosts = new ArrayList<>(inventoryFetcher.fetchHosts().values());
        DefaultHostFetcher hostFetcher = DefaultHostFetcher.create(inventoryFetcher, hosts);
        HostHypervisorMatcher matcher = HostHypervisorMatcher.create(inventoryFetcher, hypervisorManager.getGuid(), hosts);

        return new VmwareNetworkSynchronizer(inventoryFetcher, hypervisorManager, matcher, hostFetcher, hosts);
    }

    public List<Network> listNetworks() {
        // Both lists are fully built before concatenation, so a failure in either one aborts the
        // whole listing.
        return Stream.of(getNetworks(), getDistributedNetworks())
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    @NotNull
    private List<Network> getNetworks() {
        return this.hosts.stream()
                .map(hostSystemMoRef -> getNetworksFromVswitches(hostSystemMoRef))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    private List<Network> getDistributedNetworks() {
        // Uses a fresh inventory query rather than the cached hosts list; each returned reference
        // is then used as a distributed port group by the calls below.
        ArrayList<ManagedObjectReference> hostSystemMoRefsList = new ArrayList<>(inventoryFetcher.fetchHostSystemMoRefs());

        return hostSystemMoRefsList.stream()
                .map(hostSystemMoRef -> createDistributedNetworksListForEachHypervisor
                        (
                                hostSystemMoRef,
                                getHypervisorListFromEachHostInDvPortGroup(hostSystemMoRef)
                        ))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /*
       Keeps only the known hypervisors whose host is one of the hosts
       attached to the given distributed port group.
     */
    private List<Hypervisor> getHypervisorListFromEachHostInDvPortGroup(ManagedObjectReference hostSystemMoRef) {
        // Resolves every host reference returned for this port group to its summary, with one
        // summary fetch per host.
        List<HostConfigSummary> hostConfigSummaryList = inventoryFetcher
                .getHostSystemMoRefsList(hostSystemMoRef)
                .stream()
                .map(moRef -> inventoryFetcher.getHostConfigSummary(moRef))
                .collect(Collectors.toList());

        // Matching compares the summary name to Hypervisor.getHost by exact string equality; a
        // hypervisor is kept once even when several summaries match, and hypervisors outside the
        // cached host snapshot are never returned.
        return hypervisorMatcher.getAll()
                .stream()
                .filter(hypervisor -> hostConfigSummaryList
                        .stream()
                        .anyMatch(host -> host.getName().equals(hypervisor.getHost())))
                .collect(Collectors.toList());
    }

    private List<Network> createDistributedNetworksListForEachHypervisor(ManagedObjectReference hostSystemMoRef, List<Hypervisor> hypervisorsList) {
        // The switch configuration is fetched once per port group and shared by all hypervisors;
        // an empty hypervisor list still costs these fetches and yields no networks.
        VMwareDVSConfigInfo dsvConfigInfo = inventoryFetcher.getVMwareDVSConfigInfo(inventoryFetcher.getDistributedPortGroup(hostSystemMoRef).getDistributedVirtualSwitch());

        // Gives one Network per matching hypervisor, so a port group whose hosts match two
        // hypervisors produces two entries; the port group itself is fetched again for each
        // hypervisor.
        return hypervisorsList
                .stream()
                .map(hypervisor -> VmwareNetworkUtils.distributedPortGroupToNetwork
                        (
                                inventoryFetcher.getDistributedPortGroup(hostSystemMoRef),
                                hypervisor,
                                hypervisorManager,
                                dsvConfigInfo
                        ))
                .collect(Collectors.toList());
    }

    private List<Network> getNetworksFromVswitches(ManagedObjectReference host) {
        // Only a missing network section is handled below; the host configuration itself is
        // expected to be non-null.
        HostNetworkInfo network = inventoryFetcher.fetchHostConfig(host).getNetwork();

        // A missing network section is treated as a lack of read privileges: this host contributes
        // no networks and the other hosts are still processed.
        if(network == null) {
            log.warn("Network not detected. Make sure your vCenter account has necessary privileges");
            return List.of();
        }

        // Turns every port group of every standard switch on the host into one Network each.
        return network.getVswitch()
                .stream()
                .map(vswitch -> fetchPortGroups(host, vswitch))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    private List<Network> fetchPortGroups(ManagedObjectReference host, HostVirtualSwitch vswitch) {
        return vswitch.getPortgroup()
                .stream()
                .map(portGroup -> getNetworkFromPortGroup(hostFetcher.fetchHostName(host), vswitch.getName(), portGroup))
                .collect(Collectors.toList());
    }

    private Network getNetworkFromPortGroup(String hostName, String vswitchName, String portGroup) {
        // Null when no cached hypervisor has this host name, and that null is passed to toNetwork
        // unchanged.
        Hypervisor hypervisor = hypervisorMatcher.getByHostName(hostName);

        return VmwareNetworkUtils.toNetwork(hostName, vswitchName, portGroup, hypervisor, hypervisorManager);
    }
}
