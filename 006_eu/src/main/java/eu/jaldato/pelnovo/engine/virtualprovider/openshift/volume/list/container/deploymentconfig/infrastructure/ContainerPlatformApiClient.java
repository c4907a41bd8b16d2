/*
 * Contract for fetching cluster resources as the module's own Kube* value types. It offers single
 * lookups by name, where deployment configs and claims also take a namespace. It also offers
 * cluster-wide listings and two ways to ask which storage drivers support snapshots.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure;

import java.util.List;

public interface ContainerPlatformApiClient {
    KubeDeploymentConfig getDeploymentConfig(String namespace, String name);

    KubePersistentVolume getPersistentVolume(String name);

    KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name);

    KubeStorageClass getStorageClass(String name);

    boolean isStorageSnapshottable(String driver);

    List<KubeDeploymentConfig> getDeploymentConfigs();

    List<KubePersistentVolume> getPersistentVolumes();

    List<KubePersistentVolumeClaim> getPersistentVolumeClaims();

    List<KubeStorageClass> getStorageClasses();

    List<String> getSnapshottableStorages();
}
