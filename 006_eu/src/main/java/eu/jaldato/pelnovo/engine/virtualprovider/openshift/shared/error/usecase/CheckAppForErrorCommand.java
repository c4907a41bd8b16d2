/*
 * Immutable request naming one resource to check for errors by namespace, name and
 * ProtectedResourceType; instances come only from the static factory, as the constructor is
 * private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

public class CheckAppForErrorCommand {
    private final String namespace;
    private final String name;
    private final ProtectedResourceType type;

    /**
     * No argument is checked here, so null values reach the use case exactly as given.
     */
    public static CheckAppForErrorCommand of(String namespace, String name, ProtectedResourceType type) {
        return new CheckAppForErrorCommand(namespace, name, type);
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

    private CheckAppForErrorCommand(String namespace, String name, ProtectedResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
