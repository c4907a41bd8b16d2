/*
 * Immutable input that names a side pod to remove, by namespace, name and resource id. It can be
 * built from those three values or taken from an existing SidePod.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

public class RemoveSidePodCommand {

    private final String namespace;
    private final String name;
    private final String resourceId;

    /**
     * Copies only the namespace, name and resource id from the given pod and drops its node IP,
     * host and port. A null sidePod throws NullPointerException.
     */
    public static RemoveSidePodCommand of(SidePod sidePod) {
        return new RemoveSidePodCommand(sidePod.getNamespace(), sidePod.getName(), sidePod.getResourceId());
    }

    public static RemoveSidePodCommand of(String namespace, String name, String resourceId) {
        return new RemoveSidePodCommand(namespace, name, resourceId);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getResourceId() {
        return resourceId;
    }

    private RemoveSidePodCommand(String namespace, String name, String resourceId) {
        this.namespace = namespace;
        this.name = name;
        this.resourceId = resourceId;
    }
}
