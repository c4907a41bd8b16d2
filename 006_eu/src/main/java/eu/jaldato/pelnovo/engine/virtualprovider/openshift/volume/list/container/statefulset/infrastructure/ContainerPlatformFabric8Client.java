/*
 * Implements the platform client on top of a ResourceClient and turns each library model into an
 * immutable Kube* value through that type's of factory. Lookups of a single object turn a null
 * result from get() into a ContainerPlatformApiClientException whose message names the object.
 * List methods convert whatever the platform returns, and only getStatefulSets and the
 * owner-filtered getPods filter anything. Snapshot queries read volume snapshot classes and fall
 * back to false or an empty list on any exception. Instances are made only through of(), which
 * keeps the given client for every later call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClass;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    private final ResourceClient client;

    @Override
    public KubeStatefulSet getStatefulSet(String namespace, String name) {
        // A null from get() means the stateful set is absent; it becomes an exception here, so a
        // missing object is never handed back as null.
        return Optional.ofNullable(client.statefulSets().inNamespace(namespace).withName(name).get())
                .map(KubeStatefulSet::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format(
                        "Stateful set %s/%s not found", namespace, name)));
    }

    @Override
    public List<KubePod> getPods(String namespace, String ownerId) {
        // Lists every pod in the namespace and filters them locally, so ownerId must be an owner
        // uid rather than a name; for example, a stateful set's uid selects the pods it owns.
        return client.pods().inNamespace(namespace).list().getItems().stream()
                .filter(pod -> isPodOwnedBy(pod, ownerId))
                .map(KubePod::of)
                .toList();
    }

    @Override
    public KubePersistentVolume getPersistentVolume(String name) {
        return Optional.ofNullable(client.persistentVolumes().withName(name).get())
                .map(KubePersistentVolume::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format(
                        "Persistent volume %s not found", name)));
    }

    @Override
    public KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name) {
        return Optional.ofNullable(client.persistentVolumeClaims().inNamespace(namespace).withName(name).get())
                .map(KubePersistentVolumeClaim::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format(
                        "Persistent volume claim %s/%s not found", namespace, name)));
    }

    @Override
    public KubeStorageClass getStorageClass(String name) {
        return Optional.ofNullable(client.storageClasses().withName(name).get())
                .map(KubeStorageClass::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format(
                        "Storage class %s not found", name)));
    }

    @Override
    public boolean isStorageSnapshottable(String driver) {
        try {
            // True when any snapshot class names exactly this driver, compared case-sensitively;
            // for example, driver X matches a class whose driver is X.
            return client.volumeSnapshotClasses().list().getItems().stream()
                    .anyMatch(snapshotClass -> driver.equals(snapshotClass.getDriver()));
        } catch (Exception e) {
            // Any failure while listing the classes is reported as not snapshottable rather than
            // propagated.
            return false;
        }
    }

    @Override
    public List<KubeStatefulSet> getStatefulSets() {
        // Keeps only stateful sets that have at least one ready replica and that sit outside
        // kube-public and kube-system. A null status, a null readyReplicas or a value of 0 all
        // exclude the set, while 1 keeps it.
        return client.statefulSets().inAnyNamespace().list().getItems().stream()
                .filter(s -> s.getStatus() != null && s.getStatus().getReadyReplicas() != null
                        && s.getStatus().getReadyReplicas() > 0)
                .filter(s -> !Set.of("kube-public", "kube-system").contains(s.getMetadata().getNamespace()))
                .map(KubeStatefulSet::of)
                .toList();
    }

    @Override
    public List<KubePod> getPods() {
        // Unlike the owner-filtered overload, this returns every pod in every namespace without
        // filtering.
        return client.pods().inAnyNamespace().list().getItems().stream()
                .map(KubePod::of)
                .toList();
    }

    @Override
    public List<KubePersistentVolume> getPersistentVolumes() {
        return client.persistentVolumes().list().getItems().stream()
                .map(KubePersistentVolume::of)
                .toList();
    }

    @Override
    public List<KubePersistentVolumeClaim> getPersistentVolumeClaims() {
        return client.persistentVolumeClaims().inAnyNamespace().list().getItems().stream()
                .map(KubePersistentVolumeClaim::of)
                .toList();
    }

    @Override
    public List<KubeStorageClass> getStorageClasses() {
        return client.storageClasses().list().getItems().stream()
                .map(KubeStorageClass::of)
                .toList();
    }

    @Override
    public List<String> getSnapshottableStorages() {
        try {
            // Drivers come back in listing order and repeat when several classes share one driver.
            return client.volumeSnapshotClasses().list().getItems().stream()
                    .map(VolumeSnapshotClass::getDriver)
                    .toList();
        } catch (Exception e) {
            // On any exception an empty list is returned, so callers cannot tell a failed lookup
            // from a cluster with no snapshot classes.
            return List.of();
        }
    }

    public boolean isPodOwnedBy(Pod pod, String ownerId) {
        // A pod counts as owned when any of its owner references carries the given uid.
        return pod.getMetadata().getOwnerReferences().stream()
                .anyMatch(ownerReference -> ownerReference.getUid().equals(ownerId));
    }

    /**
     * The only way to create an instance, because the constructor is private.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
