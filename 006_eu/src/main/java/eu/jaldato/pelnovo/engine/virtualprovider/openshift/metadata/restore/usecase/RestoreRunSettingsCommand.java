/*
 * Carries namespace, name, resource type and target run strategy in final fields for a
 * run-settings restore. One factory copies all four from a RestoredApp, the other takes them
 * directly, and both end in the private constructor without checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

public class RestoreRunSettingsCommand {
    
    private final String namespace;
    private final String name;
    private final VmResourceType type;
    private final String targetRunStrategy;

    /**
     * Copies the strategy unchanged. A RestoredApp that came from a TransferredApp built without a
     * strategy therefore yields null here too, and the consumer of this command must handle that.
     */
    public static RestoreRunSettingsCommand of(RestoredApp app) {
        return of(app.getNamespace(), app.getName(), app.getType(), app.getTargetRunStrategy());
    }
    
    public static RestoreRunSettingsCommand of(String namespace, String name, VmResourceType type, String targetRunStrategy) {
        return new RestoreRunSettingsCommand(namespace, name, type, targetRunStrategy);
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

    private RestoreRunSettingsCommand(String namespace, String name, VmResourceType type, String targetRunStrategy) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
        this.targetRunStrategy = targetRunStrategy;
    }
}
