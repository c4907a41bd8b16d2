/*
 * Holds a deployment config's namespace, name, metadata uid and the volumes declared in its pod
 * template. One factory converts a fabric8 DeploymentConfig and rejects configs that lack a pod
 * template spec, while the other takes plain values. Fields are final, but the volume list is kept
 * exactly as passed in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.openshift.api.model.DeploymentConfig;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class KubeDeploymentConfig {
    private final String namespace;
    private final String name;
    private final String id;
    private final List<KubeVolume> volumes;

    public static KubeDeploymentConfig of(DeploymentConfig deploymentConfig) {
        // Precondition for the conversion: spec, template and pod spec must all be present, or
        // ContainerPlatformApiClientException is thrown before any field is read.
        if (deploymentConfig.getSpec() == null
                || deploymentConfig.getSpec().getTemplate() == null
                || deploymentConfig.getSpec().getTemplate().getSpec() == null) {
            throw new ContainerPlatformApiClientException("Could not list volumes");
        }
        // A pod spec with no volumes list gives an empty list, never null. Each volume keeps its
        // name and, if it has one, its claim name.
        List<KubeVolume> volumes = CollectionUtils.emptyIfNull(deploymentConfig.getSpec().getTemplate().getSpec().getVolumes())
                .stream()
                .map(KubeVolume::of)
                .toList();
        // Metadata is read without null checks, and the uid becomes the id.
        return new KubeDeploymentConfig(
                deploymentConfig.getMetadata().getNamespace(),
                deploymentConfig.getMetadata().getName(),
                deploymentConfig.getMetadata().getUid(),
                volumes
        );
    }


    /**
     * Performs no validation; any argument may be null.
     */
    public static KubeDeploymentConfig of(String namespace, String name, String id, List<KubeVolume> volumes) {
        return new KubeDeploymentConfig(namespace, name, id, volumes);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<KubeVolume> getVolumes() {
        return volumes;
    }

    private KubeDeploymentConfig(String namespace, String name, String id, List<KubeVolume> volumes) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.volumes = volumes;
    }
}
