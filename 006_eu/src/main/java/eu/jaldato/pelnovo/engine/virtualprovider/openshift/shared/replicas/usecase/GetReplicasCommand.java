package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

/**
 * Names the workload whose pods are asked for: namespace, name, uid (pods are matched by owner uid) and resource
 * type. Instances come only from of().
 */
public class GetReplicasCommand {

    private final String namespace;
    private final String name;
    private final String id;
    private final VmResourceType type;

    public static GetReplicasCommand of(String namespace, String name, String id, VmResourceType type) {
        return new GetReplicasCommand(namespace, name, id, type);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public VmResourceType getType() {
        return type;
    }

    private GetReplicasCommand(String namespace, String name, String id, VmResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.type = type;
    }
}
