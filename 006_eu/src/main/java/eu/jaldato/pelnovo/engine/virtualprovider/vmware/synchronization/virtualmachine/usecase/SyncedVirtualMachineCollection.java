/*
 * Immutable list of SyncedVirtualMachine pairs with set-style operations, each returning a new
 * collection instead of changing this one. withDuplicateUuids builds on withVmSet, and subtract
 * lets a caller remove such a subset, for example the duplicates, from the full list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Value;

@Value
public class SyncedVirtualMachineCollection {

    List<SyncedVirtualMachine> virtualMachines;

    public SyncedVirtualMachineCollection withVmSet() {
        return new SyncedVirtualMachineCollection(virtualMachines.stream()
                .filter(s -> s.getVirtualMachine().isPresent())
                .toList());
    }

    /**
     * Keeps, in original order, every entry whose VM uuid is shared with another entry; for uuids
     * a, b, a, c the result is the two a entries.
     */
    public SyncedVirtualMachineCollection withDuplicateUuids() {
        SyncedVirtualMachineCollection withVmSet = withVmSet();
        // The filter repeats withVmSet's, so every key is a present Optional; groupingBy loses
        // list order, which is why the last pass rebuilds it from the source list.
        Map<Optional<String>, List<SyncedVirtualMachine>> groupedByUuid = withVmSet.virtualMachines.stream()
                .filter(s -> s.getVirtualMachine().isPresent())
                .collect(Collectors.groupingBy(s -> s.getVirtualMachine().map(VirtualMachine::getUuid)));
        // Set lookups rely on the Lombok equals and hashCode, so pairs with equal fields are
        // treated as one.
        Set<SyncedVirtualMachine> withDuplicateUuids = groupedByUuid.entrySet().stream()
                .filter(e -> e.getValue().size() > 1)
                .flatMap(entry -> entry.getValue().stream())
                .collect(Collectors.toSet());
        List<SyncedVirtualMachine> withDuplicateUuidsAndPreservedOrder = withVmSet.virtualMachines.stream()
                .filter(withDuplicateUuids::contains)
                .toList();
        return new SyncedVirtualMachineCollection(withDuplicateUuidsAndPreservedOrder);
    }

    /**
     * Membership uses List.contains, hence equals; every entry equal to any entry of other is
     * dropped, repeats included, and cost grows with the product of both sizes.
     */
    public SyncedVirtualMachineCollection subtract(SyncedVirtualMachineCollection other) {
        return new SyncedVirtualMachineCollection(virtualMachines.stream()
                .filter(s -> !other.virtualMachines.contains(s))
                .collect(Collectors.toList()));
    }

    public boolean isEmpty() {
        return virtualMachines.isEmpty();
    }

    /**
     * Entries without a VM are skipped; distinct keeps first-seen order.
     */
    public List<String> getDistinctVirtualMachineUuids() {
        return virtualMachines.stream()
                .map(SyncedVirtualMachine::getVirtualMachine)
                .flatMap(Optional::stream)
                .map(VirtualMachine::getUuid)
                .distinct()
                .toList();
    }

    public int size() {
        return this.virtualMachines.size();
    }

    public String getDistinctUuidsCommaSeparated() {
        return String.join(", ", getDistinctVirtualMachineUuids());
    }

    public static SyncedVirtualMachineCollection of(List<SyncedVirtualMachine> syncedVms) {
        return new SyncedVirtualMachineCollection(syncedVms);
    }
}
