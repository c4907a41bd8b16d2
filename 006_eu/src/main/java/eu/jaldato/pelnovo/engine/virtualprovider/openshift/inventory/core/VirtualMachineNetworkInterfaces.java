/*
 * Collects the network interfaces of one virtual machine custom resource. It joins, by name, the
 * interfaces under the template's domain devices with the networks of the template spec. Each
 * network entry is reduced to a network name: the Multus network name when Multus is set,
 * otherwise the pod networking name. Each interface then becomes a VirtualMachineNetworkInterface
 * keyed by the resource's metadata uid and resolved against the given network records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecInterface;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecNetwork;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class VirtualMachineNetworkInterfaces {
    private final List<VirtualMachineNetworkInterface> items;

    public static VirtualMachineNetworkInterfaces of(VirtualMachine virtualMachine, NetworkRecordsFromDb networkRecordsFromDb) {
        Map<String, String> networks = getNetworks(virtualMachine);
        // An interface whose name matches no network gets a null network name here, and
        // VirtualMachineNetworkInterface then resolves it as pod networking.
        List<VirtualMachineNetworkInterface> items = getInterfaces(virtualMachine).stream()
                .map(nic -> VirtualMachineNetworkInterface.of(
                                nic.getName(),
                                nic.getMacAddress(),
                                networks.get(nic.getName()),
                                virtualMachine.getMetadata().getUid(),
                                networkRecordsFromDb
                        )
                ).toList();

        return new VirtualMachineNetworkInterfaces(items);
    }

    /**
     * Entries without a name are skipped. Two entries with the same name make Collectors.toMap
     * throw IllegalStateException.
     */
    private static Map<String, String> getNetworks(VirtualMachine virtualMachine) {
        List<VirtualMachineInstanceSpecNetwork> networks = virtualMachine.getSpec().getTemplate().getSpec().getNetworks();
        if (networks == null || networks.isEmpty()) {
            return Map.of();
        }

        return networks.stream()
                .filter(network -> network.getName() != null)
                .collect(Collectors.toMap(VirtualMachineInstanceSpecNetwork::getName, VirtualMachineNetworkInterfaces::getNetworkName));
    }

    private static List<VirtualMachineInstanceSpecInterface> getInterfaces(VirtualMachine virtualMachine) {
        VirtualMachineInstanceSpecDomain domain = virtualMachine.getSpec().getTemplate().getSpec().getDomain();
        // If domain, devices or the interface list is missing, the result is an empty list and the
        // VM has no interfaces. Unnamed interfaces are dropped because matching to networks relies
        // on the name.
        if (domain != null && domain.getDevices() != null && domain.getDevices().getInterfaces() != null) {
            return domain.getDevices().getInterfaces().stream().filter(vmInterface -> vmInterface.getName() != null).toList();
        }
        return List.of();
    }

    /**
     * A network with a Multus section yields the network name written there; any other entry maps
     * to PodNetwork.NAME.
     */
    private static String getNetworkName(VirtualMachineInstanceSpecNetwork vmNetwork) {
        if (vmNetwork.getMultus() != null) {
            return vmNetwork.getMultus().getNetworkName();
        }
        return PodNetwork.NAME;
    }

    public List<VirtualMachineNetworkInterface> getItems() {
        return items;
    }

    private VirtualMachineNetworkInterfaces(List<VirtualMachineNetworkInterface> items) {
        this.items = items;
    }
}
