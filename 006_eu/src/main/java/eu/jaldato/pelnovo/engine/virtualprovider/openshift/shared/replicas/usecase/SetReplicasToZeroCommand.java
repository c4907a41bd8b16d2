package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

/**
 * Names the workload to scale to zero. Instances come only from of().
 */
public class SetReplicasToZeroCommand {

    private final String namespace;
    private final String name;
    private final VmResourceType type;

    public static SetReplicasToZeroCommand of(String namespace, String name, VmResourceType type) {
        return new SetReplicasToZeroCommand(namespace, name, type);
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

    private SetReplicasToZeroCommand(String namespace, String name, VmResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
