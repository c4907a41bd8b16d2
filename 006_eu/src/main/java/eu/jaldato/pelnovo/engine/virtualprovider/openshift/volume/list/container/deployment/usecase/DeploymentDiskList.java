/*
 * Groups the disks found for one deployment with that deployment's namespace, name and id. The
 * deployment-based factory reads those three values from the deployment object and forwards them
 * to the plain factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.KubeDeployment;

import java.util.List;

public class DeploymentDiskList {

    public static DeploymentDiskList of(KubeDeployment deployment, List<DeploymentDisk> items) {
        return of(deployment.getNamespace(), deployment.getName(), deployment.getId(), items);
    }

    public static DeploymentDiskList of(String namespace, String name, String id, List<DeploymentDisk> items) {
        return new DeploymentDiskList(namespace, name, id, items);
    }
    private final String namespace;
    private final String name;
    private final String id;
    /**
     * Keeps the list reference passed in without copying it, so getItems returns that same list.
     */
    private final List<DeploymentDisk> items;

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<DeploymentDisk> getItems() {
        return items;
    }

    private DeploymentDiskList(String namespace, String name, String id, List<DeploymentDisk> items) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.items = items;
    }
}
