/*
 * Immutable description of one resource inside a backup: its namespace, name and ResourceType.
 * Backup converts each one to and from the core ClusterResource field by field, so the two classes
 * must keep the same three fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ResourceType;

public class ExportedResource {
    private final String namespace;
    private final String name;
    private final ResourceType type;

    public static ExportedResource of(String namespace, String name, ResourceType type) {
        return new ExportedResource(namespace, name, type);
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

    private ExportedResource(String namespace, String name, ResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
