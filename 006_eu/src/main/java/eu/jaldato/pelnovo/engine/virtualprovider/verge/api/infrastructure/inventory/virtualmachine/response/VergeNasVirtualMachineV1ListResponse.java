/*
 * Wraps the list of V1 NAS machine records from the remote API and applies the shared response
 * checks to it, with the same logic as the plain NAS list. The factory builds the list from an
 * array, isValid and isDuplicated work on names, and getByName selects one record. A null name
 * breaks isDuplicated and getByName, so isValid should gate them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachineV1;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import org.apache.commons.collections4.CollectionUtils;

@AllArgsConstructor
@EqualsAndHashCode
public class VergeNasVirtualMachineV1ListResponse implements VergeResponse {
    List<VergeNasVirtualMachineV1> virtualMachines;

    public static VergeNasVirtualMachineV1ListResponse of(VergeNasVirtualMachineV1[] virtualMachines) {
        // Null or empty input yields an empty immutable list, never a null field; a null element
        // inside a non-empty array makes List.of throw.
        if (virtualMachines == null || virtualMachines.length == 0) {
            return new VergeNasVirtualMachineV1ListResponse(List.of());
        }

        return new VergeNasVirtualMachineV1ListResponse(List.of(virtualMachines));
    }

    @Override
    public boolean isValid() {
        // An empty list is treated as invalid, so at least one record is needed and every record
        // needs a name.
        if (CollectionUtils.isEmpty(virtualMachines)) {
            return false;
        } else {
            return virtualMachines
                    .stream()
                    .noneMatch(vm -> vm.getName() == null);
        }
    }

    @Override
    public boolean isDuplicated() {
        // Groups by name and reports true once any name appears twice or more; the names A and a
        // count as distinct here, even though getByName treats them as equal.
        return
                virtualMachines
                        .stream()
                        .collect(Collectors.groupingBy(VergeNasVirtualMachineV1::getName, Collectors.counting()))
                        .values()
                        .stream()
                        .anyMatch(count -> count > 1);
    }

    public VergeNasVirtualMachineV1 getByName(String name) {
        // Comparison ignores case, so looking up A returns a record named a; when several match,
        // the one earliest in the list wins, and no match returns null.
        return virtualMachines
                .stream()
                .filter(vm -> vm.getName().equalsIgnoreCase(name))
                .findFirst()
                .orElse(null);
    }

    @Override
    public boolean isEmpty() {
        return virtualMachines == null || virtualMachines.isEmpty();
    }

    @Override
    public String toString() {
        return "VergeNasVirtualMachineListResponse{" +
                "virtualmachines=" + virtualMachines +
                '}';
    }

    public List<VergeNasVirtualMachineV1> getVirtualMachines() {
        return virtualMachines;
    }

    public void setVirtualMachines(List<VergeNasVirtualMachineV1> virtualMachines) {
        this.virtualMachines = virtualMachines;
    }
}
