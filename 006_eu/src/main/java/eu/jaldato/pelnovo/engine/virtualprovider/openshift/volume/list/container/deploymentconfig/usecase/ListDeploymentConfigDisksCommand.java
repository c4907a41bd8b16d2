package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase;

/**
 * Names one deployment config by namespace and name for a single listing. Neither value is checked here.
 */
public class ListDeploymentConfigDisksCommand {

    public static ListDeploymentConfigDisksCommand of(String namespace, String name) {
        return new ListDeploymentConfigDisksCommand(namespace, name);
    }

    private final String namespace;
    private final String name;

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private ListDeploymentConfigDisksCommand(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
