/*
 * Wraps the list of general machines from the remote API and applies the shared response checks to
 * it, using the uuid as the identity. The factory turns an array into a list, isValid requires a
 * uuid and a name on every entry, and isDuplicated looks for a repeated uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;

@AllArgsConstructor
@EqualsAndHashCode
public class VergeVirtualMachineListResponse implements VergeResponse {
    List<VergeVirtualMachine> virtualMachines;

    public static VergeVirtualMachineListResponse of(VergeVirtualMachine[] virtualMachines) {
        // Null or empty input yields an empty immutable list; List.of throws if the array holds a
        // null element.
        if (virtualMachines == null || virtualMachines.length == 0) {
            return new VergeVirtualMachineListResponse(List.of());
        }

        return new VergeVirtualMachineListResponse(List.of(virtualMachines));
    }

    @Override
    public boolean isValid() {

        // Unlike the NAS lists, an empty list is valid here, because noneMatch over no elements
        // returns true; a non-empty list fails if any entry lacks a uuid or a name.
        return virtualMachines
                .stream()
                .noneMatch(vm -> vm.getUuid() == null || vm.getName() == null);
    }

    @Override
    public boolean isDuplicated() {
        // Duplicates are keyed by uuid, not by name: two machines both named web with uuids 1 and
        // 2 count as distinct. A null uuid makes groupingBy throw, so isValid should pass first.
        return
                virtualMachines
                        .stream()
                        .collect(Collectors.groupingBy(VergeVirtualMachine::getUuid, Collectors.counting()))
                        .values()
                        .stream()
                        .anyMatch(count -> count > 1);
    }

    @Override
    public boolean isEmpty() {
        return virtualMachines == null || virtualMachines.isEmpty();

    }

    @Override
    public String toString() {
        return "VergeVirtualMachineListResponse{" +
                "virtualmachines=" + virtualMachines +
                '}';
    }

    public List<VergeVirtualMachine> getVirtualMachines() {
        return virtualMachines;
    }

    public void setVirtualMachines(List<VergeVirtualMachine> virtualMachines) {
        this.virtualMachines = virtualMachines;
    }
}
