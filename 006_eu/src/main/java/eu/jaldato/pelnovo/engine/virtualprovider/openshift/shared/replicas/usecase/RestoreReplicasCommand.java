package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

/**
 * Names the workload to scale back and the replica count to scale it to (what SetReplicasToZeroUseCase returned;
 * null means nothing to restore). Instances come only from of().
 */
public class RestoreReplicasCommand {

    private final String namespace;
    private final String name;
    private final VmResourceType type;
    private final Integer targetReplicas;

    public static RestoreReplicasCommand of(String namespace, String name, VmResourceType type, Integer targetReplicas) {
        return new RestoreReplicasCommand(namespace, name, type, targetReplicas);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public VmResourceType getType() {
        return type;
    }

    public Integer getTargetReplicas() {
        return targetReplicas;
    }

    private RestoreReplicasCommand(String namespace, String name, VmResourceType type, Integer targetReplicas) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
        this.targetReplicas = targetReplicas;
    }
}
