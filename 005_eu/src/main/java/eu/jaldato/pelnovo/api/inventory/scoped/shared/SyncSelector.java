package eu.jaldato.pelnovo.api.inventory.scoped.shared;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Splits remote and local items of one kind into those to create, update and mark not present,
 * matching them by external id.
 */
public interface SyncSelector<T> {

    String getExternalId(T item);

    default List<T> filterItemsToCreate(List<T> remoteItems, List<T> localItems) {
        Set<String> local = ids(localItems);
        return remoteItems.stream().filter(item -> !local.contains(getExternalId(item)))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    default List<T> filterItemsToUpdate(List<T> remoteItems, List<T> localItems) {
        Set<String> local = ids(localItems);
        return remoteItems.stream().filter(item -> local.contains(getExternalId(item)))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    default List<T> filterItemsToSetNotPresent(List<T> remoteItems, List<T> localItems) {
        Set<String> remote = ids(remoteItems);
        return localItems.stream().filter(item -> !remote.contains(getExternalId(item)))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Only a sync that covers a whole hypervisor manager or hypervisor knows what is gone.
     */
    default List<T> filterItemsToSetNotPresent(List<T> remoteItems, List<T> localItems, InventorySyncScope scope) {
        return scope == InventorySyncScope.HYPERVISOR_MANAGER || scope == InventorySyncScope.HYPERVISOR
                ? filterItemsToSetNotPresent(remoteItems, localItems) : new ArrayList<>();
    }

    /**
     * Every item whose external id occurs more than once.
     */
    default List<T> findDuplicates(List<T> items) {
        return items.stream().collect(Collectors.groupingBy(this::getExternalId)).values().stream()
                .filter(group -> group.size() > 1).flatMap(Collection::stream).toList();
    }

    private Set<String> ids(List<T> items) {
        return items.stream().map(this::getExternalId).collect(Collectors.toSet());
    }
}
