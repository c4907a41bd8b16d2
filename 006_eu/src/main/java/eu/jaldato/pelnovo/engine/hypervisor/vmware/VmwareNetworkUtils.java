/*
 * Maps VMware network objects and virtual Ethernet cards to the engine's Network and NIC inventory
 * records, and parses Ethernet entries from VM configuration text. Standard networks are matched
 * by name against a card's summary. Distributed port groups are matched by port group key and
 * switch UUID, which are stored in the Network UUID as host:portGroupKey:switchUuid. The same UUID
 * layout is produced by distributedPortGroupToNetwork and parsed by isNetworkValid, so the two
 * must change together.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.DVPortgroupConfigInfo;
import com.vmware.vim25.VMwareDVSConfigInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareNetworkUtils {
    private static final Logger log = LogManager.getLogger(VmwareNetworkUtils.class);

    /**
     * A card is valid if its summary names a known network or its distributed port resolves to
     * one; a warning is logged only when both fail.
     */
    public static boolean isNetworkValid(VirtualEthernetCard device, String vmUuid, List<Network> networks) {
        boolean isValidNetwork = networks.stream()
                .anyMatch(network -> network.getName().equals(device.getDeviceInfo().getSummary()));
        boolean isValidDistributedPortGroup = isValidDistributedPortGroup(device, networks);
        if (!isValidNetwork && !isValidDistributedPortGroup) {
            log.warn("No network found for {} interface. (vmUuid: {})", device.getDeviceInfo().getLabel(), vmUuid);
        }
        return isValidNetwork || isValidDistributedPortGroup;
    }

    /**
     * Lookup failures are turned into false, so this never throws for a distributed backing.
     */
    static boolean isValidDistributedPortGroup(VirtualEthernetCard device, List<Network> networks) {
        if (!(device.getBacking() instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo)) {
            return false;
        } else {
            try {
                findValidDistributedNetwork(device, networks);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

    }

    /**
     * The offset 10 is the length of "PortGroup-", keeping only the text after it. Example:
     * "HostPortGroup-VM Network" gives index 4 + 10 = 14, so the name is "VM Network". Without the
     * marker indexOf is -1, and the name starts at index 9.
     */
    public static Network toNetwork(String hostName, String switchName, String portName, Hypervisor hypervisor, HypervisorManager hypervisorManager) {
        String networkName = portName.substring(portName.indexOf("PortGroup-") + 10);

        Network network = new Network();
        setHvOrHvm(hypervisor, hypervisorManager, network);
        network.setUuid(hostName + ":" + switchName + ":" + networkName);
        network.setName(networkName);
        network.setPresent(true);
        return network;
    }

    public static Network distributedPortGroupToNetwork(DVPortgroupConfigInfo dvPortgroupConfigInfo, Hypervisor hypervisor, HypervisorManager hypervisorManager, VMwareDVSConfigInfo vMwareDVSConfigInfo) {
        // Produces the three-part host:portGroupKey:switchUuid form that isNetworkValid expects.
        String networkUuid = String.format("%s:%s:%s", hypervisor.getHost(), dvPortgroupConfigInfo.getKey(), vMwareDVSConfigInfo.getUuid());
        Network network = new Network();
        setHvOrHvm(hypervisor, hypervisorManager, network);
        network.setUuid(networkUuid);
        network.setName(dvPortgroupConfigInfo.getName());
        network.setPresent(true);
        return network;
    }

    /**
     * Either reference may be null, in which case that field is left unset.
     */
    private static void setHvOrHvm(Hypervisor hypervisor, HypervisorManager hypervisorManager, Network network) {
        if (hypervisor != null)
            network.setHypervisor(hypervisor.getNameAndGuid());
        if (hypervisorManager != null)
            network.setHypervisorManager(hypervisorManager.getNameAndGuid());
    }

    /**
     * The NIC UUID combines MAC, unit number and VM UUID, for example "00:50:56:aa:bb:cc_7_vm-1".
     * An ExternalAPIException propagates when no network matches.
     */
    public static NetworkInterfaceCardInventoryRequest toNetworkInterfaceCard(VirtualEthernetCard device, String vmUuid, List<Network> networks) {
        Network network = findNetworkForNic(device, networks);

        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        String uuid = String.format("%s_%s_%s", device.getMacAddress(), device.getUnitNumber(), vmUuid);
        invNic.setNicUuid(uuid);
        invNic.setNicName(device.getDeviceInfo().getLabel());
        invNic.setVirtualMachineUuid(vmUuid);
        invNic.setNetworkUuid(network.getUuid());
        return invNic;
    }

    /**
     * The backing type selects the matching rule: port group key and switch for distributed ports,
     * summary name otherwise.
     */
    private static Network findNetworkForNic(VirtualEthernetCard device, List<Network> networks) {
        if (device.getBacking() instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
            return findValidDistributedNetwork(device, networks);
        }

        return findValidRegularNetwork(device, networks);
    }

    private static Network findValidRegularNetwork(VirtualEthernetCard device, List<Network> networks) {
        return networks.stream()
                .filter(network -> network.getName().equals(device.getDeviceInfo().getSummary()))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Couldn't find network: " + device.getDeviceInfo().getSummary()));
    }

    private static Network findValidDistributedNetwork(VirtualEthernetCard device, List<Network> networks) {
        VirtualEthernetCardDistributedVirtualPortBackingInfo portGroup = (VirtualEthernetCardDistributedVirtualPortBackingInfo) device.getBacking();
        return networks.stream()
                .filter(network -> isNetworkValid(portGroup, network))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Couldn't find valid network"));
    }

    /**
     * Two-part UUIDs are read as key and switch, three-part ones skip the leading host. Any other
     * length still uses indices 0 and 1.
     */
    private static boolean isNetworkValid(VirtualEthernetCardDistributedVirtualPortBackingInfo portGroup, Network network) {
        String[] networkUuid = network.getUuid().split(":");
        // [host:]portGroupKey:switchUuid
        int portGroupKeyIndex = 0;
        int switchUuidIndex = 1;
        if (networkUuid.length == 3) {
            portGroupKeyIndex = 1;
            switchUuidIndex = 2;
        }

        return networkUuid[portGroupKeyIndex].equals(portGroup.getPort().getPortgroupKey()) &&
                networkUuid[switchUuidIndex].equals(portGroup.getPort().getSwitchUuid());
    }

    /**
     * Takes the text after the first quote up to, but not including, the last character, so
     * `ethernet0.virtualDev = "vmxnet3"` yields vmxnet3. Without such a line
     * NoSuchElementException is thrown.
     */
    public static String fetchVirtualDevFromConfig(List<String> networkConfigToReplace) {
        String virtualDevLine = networkConfigToReplace.stream().filter(line -> line.contains("virtualDev")).findFirst().orElseThrow();
        return virtualDevLine.substring(virtualDevLine.indexOf("\"") + 1, virtualDevLine.length() - 1);
    }

    public static boolean isRestoredNetworkDistributed(RestoredNetwork restoredNetwork) {
        // Relies on a "dvportgroup" substring in the UUID, as in a distributed port group key.
        return restoredNetwork.getNetwork().getUuid().contains("dvportgroup");
    }

    public static boolean isNetworkConfigDistributed(List<String> networkConfigToReplace) {
        return networkConfigToReplace.stream().anyMatch(line -> line.contains("dvs.portgroupId"));
    }

    /**
     * Reads the file with the platform default charset and groups ethernet lines by device prefix,
     * so "ethernet0.present" and "ethernet0.virtualDev" both fall under "ethernet0".
     */
    public static Map<String, List<String>> fetchEthernetConfigFromMetadata(File file) throws IOException {
        return FileUtils.readLines(file, Charset.defaultCharset()).stream()
                .filter(line -> line.startsWith("ethernet"))
                .collect(Collectors.groupingBy(VmwareNetworkUtils::fetchDeviceName, Collectors.toList()));
    }

    /**
     * A line without a dot gives indexOf -1 and makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private static String fetchDeviceName(String line) {
        return line.substring(0, line.indexOf('.'));
    }


}
