/*
 * Immutable value passed to WaitForAppToBeReadyUseCase.wait, carrying the namespace, name and
 * VmResourceType of the resource to wait for. Instances come only from the of factory, because the
 * constructor is private. The fields are final and set once without validation, so null arguments
 * are kept as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

public class WaitForAppToBeReadyCommand {

    private final String namespace;

    private final String name;

    private final VmResourceType type;

    public static WaitForAppToBeReadyCommand of(String namespace,
                                                String name,
                                                VmResourceType type) {
        return new WaitForAppToBeReadyCommand(namespace, name, type);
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

    private WaitForAppToBeReadyCommand(String namespace,
                                       String name,
                                       VmResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
