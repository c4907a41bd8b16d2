/*
 * Core-side copy of one exported resource: its namespace, name and ResourceType. Backup builds it
 * from an ExportedResource and converts it back for removal, copying the three values unchanged in
 * both directions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ResourceType;

class ClusterResource {
    private final String namespace;
    private final String name;
    private final ResourceType type;

    public static ClusterResource of(String namespace, String name, ResourceType type) {
        return new ClusterResource(namespace, name, type);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public ResourceType getType() {
        return type;
    }

    private ClusterResource(String namespace, String name, ResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
