/*
 * Gives read access to a container platform's deployments, persistent volumes, volume claims,
 * storage classes and snapshot drivers as the Kube* value types. Single lookups take a name, plus
 * a namespace for namespaced kinds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure;

import java.util.List;

public interface ContainerPlatformApiClient {

    KubeDeployment getDeployment(String namespace, String name);

    KubePersistentVolume getPersistentVolume(String name);

    KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name);

    KubeStorageClass getStorageClass(String name);

    boolean isStorageSnapshottable(String driver);

    List<KubeDeployment> getDeployments();

    List<KubePersistentVolume> getPersistentVolumes();

    List<KubePersistentVolumeClaim> getPersistentVolumeClaims();

    List<KubeStorageClass> getStorageClasses();

    List<String> getSnapshottableStorages();
}
