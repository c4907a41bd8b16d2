/*
 * Wraps the operators built from a cluster service version listing and finds the OADP entry among
 * them, in list order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure.KubeClusterServiceVersionList;

import java.util.List;
import java.util.Optional;

class OperatorList {
    private final List<Operator> items;

    public Optional<Operator> findOadpOperator() {
        // Returns the first match in list order, so if several names contain "oadp-operator",
        // later ones are ignored.
        return items.stream().filter(Operator::isOadpOperator).findFirst();
    }

    public static OperatorList of(KubeClusterServiceVersionList versionList) {
        return of(versionList.getItems().stream().map(Operator::of).toList());
    }

    public static OperatorList of(List<Operator> items) {
        // A null list becomes an empty one, so findOadpOperator then returns an empty Optional
        // instead of failing.
        return new OperatorList(items == null ? List.of() : items);
    }

    private OperatorList(List<Operator> items) {
        this.items = items;
    }
}
