/*
 * Result of a metadata restore, holding namespace, name, resource type and target run strategy in
 * final fields. The TransferredApp factory copies those four values one to one, so the same data
 * can pass from TransferredApp through RestoredApp into RestoreRunSettingsCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase.TransferredApp;

public class RestoredApp {
    
    private final String namespace;
    private final String name;
    private final VmResourceType type;
    private final String targetRunStrategy;

    /**
     * Nothing is checked or defaulted here, so a null strategy from the transferred app is kept.
     */
    public static RestoredApp of(TransferredApp app) {
        return of(app.getNamespace(), app.getName(), app.getType(), app.getTargetRunStrategy());
    }
    
    public static RestoredApp of(String namespace, String name, VmResourceType type, String targetRunStrategy) {
        return new RestoredApp(namespace, name, type, targetRunStrategy);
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

    private RestoredApp(String namespace, String name, VmResourceType type, String targetRunStrategy) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
        this.targetRunStrategy = targetRunStrategy;
    }
}
