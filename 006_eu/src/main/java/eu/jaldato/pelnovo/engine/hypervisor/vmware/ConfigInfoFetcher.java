/*
 * Reads settings of one vSphere virtual machine through a shared resource fetcher, keyed by the
 * machine's managed object reference given at construction. Each config lookup goes back to the
 * fetcher, so callers get whatever it returns at that moment. The network-card MAC addresses from
 * that config can be checked against a caller's set.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class ConfigInfoFetcher {

    private final VmwareResourceFetcher resourceFetcher;
    private final ManagedObjectReference vmMoRef;

    public ConfigInfoFetcher(VmwareResourceFetcher resourceFetcher, ManagedObjectReference vmMoRef) {
        this.resourceFetcher = resourceFetcher;
        this.vmMoRef = vmMoRef;
    }

    public ManagedObjectReference getMoRef() {
        return vmMoRef;
    }

    public VirtualMachineConfigInfo getConfig() {
        return resourceFetcher.fetchVmConfigInfo(vmMoRef);
    }

    /**
     * Resolves a reference from the VM reference through the fetcher, then that object's name, and
     * returns an empty string rather than null when either step yields null.
     */
    public String getParentFolderName() {
        ManagedObjectReference parentFolderMoRef = resourceFetcher.fetchClusterMorefFromHostMoRef(vmMoRef);
        if (Objects.isNull(parentFolderMoRef)) {
            return "";
        }

        String parentFolderName = resourceFetcher.fetchObjectName(parentFolderMoRef);
        if (Objects.isNull(parentFolderName)) {
            return "";
        }

        return parentFolderName;
    }

    /**
     * A config with no hardware section gives an empty list, and entries may be null for cards
     * without a MAC.
     */
    private List<String> getMacAddress() {
        return Optional.ofNullable(getConfig().getHardware())
                .map(VirtualHardware::getDevice)
                .orElse(Collections.emptyList()).stream()
                .filter(VirtualEthernetCard.class::isInstance)
                .map(VirtualEthernetCard.class::cast)
                .map(VirtualEthernetCard::getMacAddress)
                .collect(Collectors.toList());
    }

    /**
     * Null MACs are dropped and the rest are upper-cased before lookup, so the given set must hold
     * upper-case addresses to match.
     */
    public boolean isMacAddressListContainsGivenMac(Set<String> localMacAddress) {
        return getMacAddress().stream()
                .filter(Objects::nonNull)
                .map(String::toUpperCase)
                .distinct()
                .anyMatch(localMacAddress::contains);
    }
}
