/*
 * Immutable value that names what to stop: a namespace, a resource name and the kind of protected
 * resource, handed as a whole to StopAppUseCase.stop.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

public class StopAppCommand {

    private final String namespace;
    private final String name;
    private final ProtectedResourceType type;

    /**
     * Builds the command; no argument is checked, so null values are stored exactly as given.
     */
    public static StopAppCommand of(String namespace, String name, ProtectedResourceType type) {
        return new StopAppCommand(namespace, name, type);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public ProtectedResourceType getType() {
        return type;
    }

    private StopAppCommand(String namespace, String name, ProtectedResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
