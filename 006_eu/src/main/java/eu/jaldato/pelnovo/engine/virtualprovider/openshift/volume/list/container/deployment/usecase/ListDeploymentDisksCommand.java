/*
 * Request for listing the disks of a single deployment, identified by namespace and name. Both
 * values are stored exactly as given, with no check for null or blank input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase;

public class ListDeploymentDisksCommand {

    public static ListDeploymentDisksCommand of(String namespace, String name) {
        return new ListDeploymentDisksCommand(namespace, name);
    }

    private final String namespace;
    private final String name;

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private ListDeploymentDisksCommand(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
