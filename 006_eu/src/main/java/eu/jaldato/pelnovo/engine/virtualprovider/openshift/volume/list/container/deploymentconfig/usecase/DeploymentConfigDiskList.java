package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubeDeploymentConfig;

import java.util.List;

/**
 * Disks of one deployment config, identified by namespace, name and id. The item list is stored as
 * passed, so later changes to it by the caller show through getItems.
 */
public class DeploymentConfigDiskList {

    /**
     * Namespace, name and id come from the deployment config itself.
     */
    public static DeploymentConfigDiskList of(KubeDeploymentConfig deploymentConfig, List<DeploymentConfigDisk> items) {
        return of(deploymentConfig.getNamespace(), deploymentConfig.getName(), deploymentConfig.getId(), items);
    }

    public static DeploymentConfigDiskList of(String namespace, String name, String id, List<DeploymentConfigDisk> items) {
        return new DeploymentConfigDiskList(namespace, name, id, items);
    }
    private final String namespace;
    private final String name;
    private final String id;
    private final List<DeploymentConfigDisk> items;

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<DeploymentConfigDisk> getItems() {
        return items;
    }

    private DeploymentConfigDiskList(String namespace, String name, String id, List<DeploymentConfigDisk> items) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.items = items;
    }
}
