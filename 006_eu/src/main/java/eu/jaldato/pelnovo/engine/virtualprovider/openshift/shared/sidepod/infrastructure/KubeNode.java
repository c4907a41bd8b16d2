/*
 * Reduces a Kubernetes Node to its name and a flag saying whether it has the worker role.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import io.fabric8.kubernetes.api.model.Node;

public class KubeNode {

    private final String name;
    private final boolean worker;

    public static KubeNode of(Node node) {
        // The flag is true whenever the worker role label key is present, whatever its value, even
        // an empty one.
        return new KubeNode(
                node.getMetadata().getName(),
                node.getMetadata().getLabels().containsKey("node-role.kubernetes.io/worker")
        );
    }

    public String getName() {
        return name;
    }

    public boolean isWorker() {
        return worker;
    }

    private KubeNode(String name, boolean worker) {
        this.name = name;
        this.worker = worker;
    }
}
