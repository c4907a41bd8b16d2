/*
 * Wraps one VM's network interface data for the VergeResponse checks. When the body is null, of
 * substitutes a new empty object, so the field is non-null whenever the object is built through
 * of, and that empty object still goes through isValid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.Arrays;
import java.util.stream.Collectors;

@Data
@AllArgsConstructor
public class VergeVmNetworkInterfaceResponse implements VergeResponse {

    VergeVirtualMachineNetworkInterface vmNetworkInterfaces;

    public static VergeVmNetworkInterfaceResponse of(VergeVirtualMachineNetworkInterface networkInterfaces) {
        if (networkInterfaces == null) {
            return new VergeVmNetworkInterfaceResponse(new VergeVirtualMachineNetworkInterface());
        }
        return new VergeVmNetworkInterfaceResponse(networkInterfaces);
    }

    @Override
    public boolean isValid() {
        // Requires a machine, a nics array and a MAC on each nic; an empty nics array passes.
        return vmNetworkInterfaces.getMachine() != null
                && vmNetworkInterfaces.getMachine().getNics() != null
                && Arrays.stream(vmNetworkInterfaces.getMachine().getNics())
                .noneMatch(nic -> nic.getMacaddress() == null);
    }

    @Override
    public boolean isDuplicated() {
        // Duplicates here are nics that share a MAC regardless of case, such as 'AA:BB' and
        // 'aa:bb'. Call this only after isValid returned true, since it reads the machine, the
        // nics and every MAC without null checks.
        return Arrays.stream(vmNetworkInterfaces.getMachine().getNics())
                .collect(Collectors.groupingBy(
                        network -> network.getMacaddress().toLowerCase(),
                        Collectors.counting()))
                .values().stream().anyMatch(count -> count > 1);
    }

    @Override
    public boolean isEmpty() {
        // Only a null field counts as empty; an object whose nics array is empty does not.
        return vmNetworkInterfaces == null;
    }

    @Override
    public String toString() {
        return "VergeVmNetworkInterfaceResponse{networkInterfaceResponse=" + vmNetworkInterfaces + "}";
    }
}
