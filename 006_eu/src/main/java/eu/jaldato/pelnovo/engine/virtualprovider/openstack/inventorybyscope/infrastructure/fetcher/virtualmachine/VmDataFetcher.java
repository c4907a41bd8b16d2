/*
 * Turns OpenStack virtual machines into inventory records by joining each one with the cluster,
 * hypervisor, key pair and flavor it refers to. getData walks the VMs in order and, for each one,
 * calls four private lookups. Each lookup scans its collection linearly and returns the first
 * element whose name matches a field of the VM, or null when nothing matches. Every record also
 * carries a hypervisor manager record built from the context's hypervisor manager. No state is
 * kept between calls, and instances come only from the of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.virtualmachine;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VmDataFetcher implements VmFetcher {
    /**
     * Output has one record per input VM, in input order. A VM with no matching cluster,
     * hypervisor, key pair or flavor still yields a record, with null in that slot. Each lookup is
     * a full scan, so the work grows with the number of VMs times the collection sizes.
     */
    @Override
    public List<VirtualMachineRecord> getData(List<OsVirtualMachine> detailedVms, InventoryContext command, List<HypervisorClusterRecord> osHvClusters, List<HypervisorRecord> osHypervisors, Set<KeyPairRecord> osKeyPairs, Set<FlavorResponse> osFlavor) {
        var list = new ArrayList<VirtualMachineRecord>();
        detailedVms.forEach(vm -> {
            var cluster = getCluster(vm, osHvClusters);
            var hv = getHypervisor(vm, osHypervisors);
            var keyPair = getKeyPair(vm, osKeyPairs);
            var vmFlavor = getFlavor(vm, osFlavor);
            // A new manager record is built for each VM, though its fields come from the same
            // context every time.
            list.add(new VirtualMachineRecord(vm.getExternalId(),
                    vm.getImageExternalId(),
                    vm.getName(),
                    keyPair, vm.getProjectExternalId(),
                    vm.getAttachments(),
                    vmFlavor,
                    new HypervisorManagerRecord(command.getHvm().getInternalId(), command.getHvm().getType(),
                            command.getHvm().getUrl(),
                            command.getHvm().isDownloadImageFromGlance(),
                            command.getHvm().getRegion(),
                            command.getHvm().getUrl()),
                    cluster, hv));
        });
        return list;
    }

    private FlavorResponse getFlavor(OsVirtualMachine vm, Set<FlavorResponse> osFlavor) {
        // The VM's original flavor name is compared with each flavor's name. With a Set, if
        // several flavors share a name, which one wins follows the set's iteration order.
        return osFlavor.stream().filter(flavor -> flavor.getName().equals(vm.getFlavorOriginalName()))
                .findFirst().orElse(null);
    }

    private KeyPairRecord getKeyPair(OsVirtualMachine vm, Set<KeyPairRecord> osKeyPairs) {
        // A VM with a null key pair name matches nothing, since equals(null) is false, so its
        // record gets a null key pair.
        return osKeyPairs.stream().filter(key -> key.name().equals(vm.getKeyPairName())).findFirst().orElse(null);
    }

    private HypervisorRecord getHypervisor(OsVirtualMachine vm, List<HypervisorRecord> osHypervisors) {
        // Matching is on host name: a VM on host compute-01 gets the hypervisor whose host is
        // compute-01.
        return osHypervisors.stream().filter(hv -> hv.host().equals(vm.getHvHostName()))
                .findFirst().orElse(null);
    }

    private HypervisorClusterRecord getCluster(OsVirtualMachine vm, List<HypervisorClusterRecord> osHvClusters) {
        // The VM's availability zone is matched against cluster names, so a null zone yields a
        // null cluster.
        return osHvClusters.stream().filter(cluster -> cluster.name().equals(vm.getAvailabilityZone()))
                .findFirst().orElse(null);

    }

    public static VmDataFetcher of() {
        return new VmDataFetcher();
    }

    /**
     * The private constructor leaves of() as the only way to create an instance.
     */
    private VmDataFetcher() {
    }
}
