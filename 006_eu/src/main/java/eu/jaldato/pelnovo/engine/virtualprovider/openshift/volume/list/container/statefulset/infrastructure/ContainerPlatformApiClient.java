/*
 * Read-only view of the container platform. It offers lookups of single objects by namespace and
 * name, pods filtered by owner id, snapshot support by driver, and cluster-wide listings. Every
 * result comes back as one of the Kube* value types rather than a library model.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure;

import java.util.List;

public interface ContainerPlatformApiClient {

    KubeStatefulSet getStatefulSet(String namespace, String name);

    List<KubePod> getPods(String namespace, String ownerId);

    KubePersistentVolume getPersistentVolume(String name);

    KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name);

    KubeStorageClass getStorageClass(String name);

    boolean isStorageSnapshottable(String driver);

    List<KubeStatefulSet> getStatefulSets();

    List<KubePod> getPods();

    List<KubePersistentVolume> getPersistentVolumes();

    List<KubePersistentVolumeClaim> getPersistentVolumeClaims();

    List<KubeStorageClass> getStorageClasses();

    List<String> getSnapshottableStorages();
}
