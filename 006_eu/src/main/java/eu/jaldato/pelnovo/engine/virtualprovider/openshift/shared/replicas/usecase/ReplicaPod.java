package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase;

import io.fabric8.kubernetes.api.model.Pod;

/**
 * One pod of a workload: its namespace and name, and the node it is scheduled on (null while it is not).
 */
public class ReplicaPod {

    private final String namespace;
    private final String name;
    private final String nodeName;

    public static ReplicaPod of(Pod pod) {
        return new ReplicaPod(pod.getMetadata().getNamespace(), pod.getMetadata().getName(),
                pod.getSpec() != null ? pod.getSpec().getNodeName() : null);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getNodeName() {
        return nodeName;
    }

    private ReplicaPod(String namespace, String name, String nodeName) {
        this.namespace = namespace;
        this.name = name;
        this.nodeName = nodeName;
    }
}
