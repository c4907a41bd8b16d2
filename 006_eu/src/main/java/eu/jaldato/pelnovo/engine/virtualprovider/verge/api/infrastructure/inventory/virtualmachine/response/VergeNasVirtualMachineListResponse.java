/*
 * Wraps the list of NAS machines from the remote API and answers the checks the shared response
 * interface asks for. The static factory turns the raw array into a list. isValid and isDuplicated
 * judge that list by machine name, and getByName picks one entry from it. The name is the only key
 * used here, and isDuplicated fails on a null name, so callers should run isValid before
 * isDuplicated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachine;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import org.apache.commons.collections4.CollectionUtils;

@AllArgsConstructor
@EqualsAndHashCode
public class VergeNasVirtualMachineListResponse implements VergeResponse {
    List<VergeNasVirtualMachine> virtualMachines;

    public static VergeNasVirtualMachineListResponse of(VergeNasVirtualMachine[] virtualMachines) {
        // A null or empty array becomes an empty immutable list rather than a null field, so
        // isEmpty and the streams get a list to work on; List.of also throws if any array element
        // is null.
        if (virtualMachines == null || virtualMachines.length == 0) {
            return new VergeNasVirtualMachineListResponse(List.of());
        }

        return new VergeNasVirtualMachineListResponse(List.of(virtualMachines));
    }

    @Override
    public boolean isValid() {
        // An empty list counts as invalid, so isValid is false both for empty input and for any
        // machine without a name.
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
        // Counts machines per name; groupingBy throws on a null key, so this relies on the names
        // having been checked. Example: the names a, b, a give counts 2 and 1, so the result is
        // true.
        return
                virtualMachines
                        .stream()
                        .collect(Collectors.groupingBy(VergeNasVirtualMachine::getName, Collectors.counting()))
                        .values()
                        .stream()
                        .anyMatch(count -> count > 1);
    }

    /**
     * Matches case-insensitively and returns the first hit, or null when nothing matches; a null
     * argument matches nothing, because equalsIgnoreCase(null) is false.
     */
    public VergeNasVirtualMachine getByName(String name) {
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

    public List<VergeNasVirtualMachine> getVirtualMachines() {
        return virtualMachines;
    }

    public void setVirtualMachines(List<VergeNasVirtualMachine> virtualMachines) {
        this.virtualMachines = virtualMachines;
    }
}
