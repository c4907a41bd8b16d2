/*
 * Immutable snapshot of a deployment: its namespace, name, uid and the volumes of its pod
 * template. The fabric8 factory reads these values from a Deployment and converts each pod volume
 * with KubeVolume.of. The other factory takes its values as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.apps.Deployment;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class KubeDeployment {

    private final String namespace;
    private final String name;
    /**
     * Holds the metadata uid, not the name.
     */
    private final String id;
    private final List<KubeVolume> volumes;

    /**
     * Throws ContainerPlatformApiClientException when the spec, the template or the template spec
     * is missing. A null volume list becomes an empty one, so a deployment with no volumes gets a
     * list of size 0. Stream.toList makes the stored list unmodifiable.
     */
    public static KubeDeployment of(Deployment deployment) {
        if (deployment.getSpec() == null || deployment.getSpec().getTemplate() == null || deployment.getSpec().getTemplate().getSpec() == null) {
            throw new ContainerPlatformApiClientException("Could not list volumes");
        }
        List<KubeVolume> volumes = CollectionUtils.emptyIfNull(deployment.getSpec().getTemplate().getSpec().getVolumes()).stream()
                .map(KubeVolume::of)
                .toList();
        return new KubeDeployment(
                deployment.getMetadata().getNamespace(),
                deployment.getMetadata().getName(),
                deployment.getMetadata().getUid(),
                volumes);
    }

    /**
     * Stores the given list as passed, with no null checks or conversion.
     */
    public static KubeDeployment of(String namespace, String name, String id, List<KubeVolume> volumes) {
        return new KubeDeployment(namespace, name, id, volumes);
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

    private KubeDeployment(String namespace, String name, String id, List<KubeVolume> volumes) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.volumes = volumes;
    }
}
