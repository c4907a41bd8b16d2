/*
 * Describes where an app ended up, in final fields. Both command-based factories copy the target
 * namespace, restore name and type from a TransferAppToNamespaceCommand, and all paths end in the
 * four-argument factory and the private constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

public class TransferredApp {
    
    private final String namespace;
    private final String name;
    private final VmResourceType type;
    private final String targetRunStrategy;
    
    public static TransferredApp of(TransferAppToNamespaceCommand command) {
        // Variant without a run strategy, so getTargetRunStrategy returns null. For example, a
        // command with target namespace ns-b and restore name vm-r gives namespace ns-b and name
        // vm-r; the command's own name is not used.
        return of(command.getTargetNamespace(), command.getRestoreName(),command.getType(), null);
    }

    /**
     * Same mapping as the one-argument factory, but the given run strategy is kept as is,
     * including null.
     */
    public static TransferredApp of(TransferAppToNamespaceCommand command, String targetRunStrategy) {
        return of(command.getTargetNamespace(), command.getRestoreName(), command.getType(), targetRunStrategy);
    }

    public static TransferredApp of(String namespace, String name, VmResourceType type, String targetRunStrategy) {
        return new TransferredApp(namespace, name, type, targetRunStrategy);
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

    public String getTargetRunStrategy() {
        return targetRunStrategy;
    }

    private TransferredApp(String namespace, String name, VmResourceType type, String targetRunStrategy) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
        this.targetRunStrategy = targetRunStrategy;
    }
}
