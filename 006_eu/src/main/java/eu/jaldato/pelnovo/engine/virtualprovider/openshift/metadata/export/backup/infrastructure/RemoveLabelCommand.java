/*
 * Immutable holder for what removeLabel needs: the namespace and name that locate the object, the
 * resource type that picks the switch case, and the label. Only the label's key is read when
 * removing; its value is ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ResourceType;

public class RemoveLabelCommand {
    private final String namespace;
    private final String name;
    private final ResourceType type;
    private final ResourceLabel label;

    /**
     * All values are stored as given, with no null checks.
     */
    public static RemoveLabelCommand of(String namespace, String name, ResourceType type, ResourceLabel label) {
        return new RemoveLabelCommand(namespace, name, type, label);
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

    public ResourceLabel getLabel() {
        return label;
    }

    private RemoveLabelCommand(String namespace, String name, ResourceType type, ResourceLabel label) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
        this.label = label;
    }
}
