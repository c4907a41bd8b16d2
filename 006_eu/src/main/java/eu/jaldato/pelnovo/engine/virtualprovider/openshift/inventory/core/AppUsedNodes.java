/*
 * Collects the distinct, non-null node names that a list of replica pods run on, in first-seen
 * order, so a caller can check whether any node is known and take the first one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.ReplicaPod;

import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class AppUsedNodes {
    private final List<String> items;

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Call only after isEmpty returns false, because get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public String getFirst() {
        return items.get(0);
    }

    public static AppUsedNodes of(List<ReplicaPod> replicas) {
        return new AppUsedNodes(replicas.stream()
                .map(ReplicaPod::getNodeName)
                .filter(Objects::nonNull)
                .distinct()
                .toList());
    }

}
