/*
 * Holds the decoded list of virtual machines with their nics and answers the VergeResponse checks
 * over it. Because of turns a null or empty array into an empty list, the field is non-null
 * whenever the object is built through of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@Data
@AllArgsConstructor
public class VergeVmNetworkInterfaceListResponse implements VergeResponse {

    List<VergeVirtualMachineNetworkInterface> networkInterfaces;

    public static VergeVmNetworkInterfaceListResponse of(VergeVirtualMachineNetworkInterface[] networkInterfaces) {
        if (networkInterfaces == null || networkInterfaces.length == 0) {
            return new VergeVmNetworkInterfaceListResponse(List.of());
        }
        return new VergeVmNetworkInterfaceListResponse(List.of(networkInterfaces));
    }

    @Override
    public boolean isValid() {
        // Valid only when every VM has a machine, that machine has a nics array, and no nic lacks
        // a MAC address. An empty list is valid because noneMatch is true when there are no
        // elements.
        return networkInterfaces.stream()
                .noneMatch(vmNic -> vmNic.getMachine() == null
                        || vmNic.getMachine().getNics() == null
                        || Arrays.stream(vmNic.getMachine().getNics())
                        .anyMatch(nic -> nic.getMacaddress() == null));
    }

    @Override
    public boolean isDuplicated() {
        // Groups VMs by lowercased uuid and counts each group, so uuids that differ only in case,
        // such as 'AB' and 'ab', form one duplicate pair.
        return networkInterfaces.stream()
                .collect(Collectors.groupingBy(
                        network -> network.getUuid().toLowerCase(),
                        Collectors.counting()))
                .values().stream().anyMatch(count -> count > 1);
    }

    @Override
    public boolean isEmpty() {
        return networkInterfaces == null || networkInterfaces.isEmpty();
    }

    @Override
    public String toString() {
        return "VergeVmNetworkInterfaceListResponse{networkInterfaces=" + networkInterfaces + "}";
    }
}
