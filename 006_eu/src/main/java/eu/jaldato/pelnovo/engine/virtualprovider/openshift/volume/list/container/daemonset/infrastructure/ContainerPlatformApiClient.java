/*
 * Declares lookups of daemon sets, persistent volumes, claims and storage classes, either one by
 * name (namespaced for daemon sets and claims) or as full lists. It also declares two queries that
 * tell which storage drivers support volume snapshots.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure;

import java.util.List;

public interface ContainerPlatformApiClient {
    KubeDaemonSet getDaemonSet(String namespace, String name);

    KubePersistentVolume getPersistentVolume(String name);

    KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name);

    KubeStorageClass getStorageClass(String name);

    boolean isStorageSnapshottable(String storageDriver);

    List<KubeDaemonSet> getDaemonSets();

    List<KubePersistentVolume> getPersistentVolumes();

    List<KubePersistentVolumeClaim> getPersistentVolumeClaims();

    List<KubeStorageClass> getStorageClasses();

    List<String> getSnapshottableStorages();
}
