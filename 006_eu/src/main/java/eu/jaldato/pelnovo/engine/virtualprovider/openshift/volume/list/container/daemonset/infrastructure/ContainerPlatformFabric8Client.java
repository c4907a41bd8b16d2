/*
 * Implements the platform client by reading resources through ResourceClient and wrapping each
 * fabric8 model in the matching Kube value class through its of factory. Single lookups throw
 * ContainerPlatformApiClientException when the resource is absent. List calls return every item,
 * except daemon sets, which are filtered down to ready ones outside two system namespaces. Both
 * snapshot queries swallow any exception and answer false or an empty list. Instances are built
 * only through of and hold no state besides the wrapped client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClass;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {
    /**
     * Nothing is cached between calls; every method reads through this client each time it runs.
     */
    private final ResourceClient client;

    @Override
    public KubeDaemonSet getDaemonSet(String namespace, String name) {
        // get() yields null for a missing daemon set, and Optional turns that into the not-found
        // exception, worded for example as "Daemon set ns/agent not found".
        return Optional.ofNullable(client.daemonSets().inNamespace(namespace).withName(name).get())
                .map(KubeDaemonSet::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format("Daemon set %s/%s not found",
                        namespace,
                        name)));
    }

    @Override
    public KubePersistentVolume getPersistentVolume(String name) {
        return Optional.ofNullable(client.persistentVolumes().withName(name).get())
                .map(KubePersistentVolume::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format("Persistent volume %s not found", name)));
    }

    @Override
    public KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name) {
        return Optional.ofNullable(client.persistentVolumeClaims().inNamespace(namespace).withName(name).get())
                .map(KubePersistentVolumeClaim::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format("Persistent volume claim %s/%s not found", namespace, name)));
    }

    @Override
    public KubeStorageClass getStorageClass(String name) {
        return Optional.ofNullable(client.storageClasses().withName(name).get())
                .map(KubeStorageClass::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format("Storage class %s not found", name)));
    }

    @Override
    public boolean isStorageSnapshottable(String driver) {
        // any failure (e.g. snapshot API not available) means not snapshottable
        try {
            // Lists all snapshot classes on every call and compares drivers by exact string
            // equality, so a class whose driver is null simply fails to match.
            return client.volumeSnapshotClasses().list().getItems().stream()
                    .anyMatch(volumeSnapshotClass -> driver.equals(volumeSnapshotClass.getDriver()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A daemon set passes the readiness filter only when status and numberReady are both non-null
     * and numberReady is above zero. For example, a set with numberReady 0 or null is dropped,
     * while one with 1 is kept.
     */
    @Override
    public List<KubeDaemonSet> getDaemonSets() {
        // only ready daemon sets outside the system namespaces
        return client.daemonSets().inAnyNamespace().list().getItems().stream()
                .filter(daemonSet -> daemonSet.getStatus() != null
                        && daemonSet.getStatus().getNumberReady() != null
                        && daemonSet.getStatus().getNumberReady() > 0)
                .filter(daemonSet -> !Set.of("kube-public", "kube-system").contains(daemonSet.getMetadata().getNamespace()))
                .map(KubeDaemonSet::of)
                .toList();
    }

    @Override
    public List<KubePersistentVolume> getPersistentVolumes() {
        // Persistent volumes are cluster-scoped, so no namespace is given; an empty cluster gives
        // an empty list.
        return client.persistentVolumes().list().getItems().stream().map(KubePersistentVolume::of).toList();
    }

    @Override
    public List<KubePersistentVolumeClaim> getPersistentVolumeClaims() {
        // inAnyNamespace gathers claims from every namespace, with no filtering, unlike
        // getDaemonSets.
        return client.persistentVolumeClaims().inAnyNamespace().list().getItems().stream()
                .map(KubePersistentVolumeClaim::of).toList();
    }

    @Override
    public List<KubeStorageClass> getStorageClasses() {
        return client.storageClasses().list().getItems().stream().map(KubeStorageClass::of).toList();
    }

    @Override
    public List<String> getSnapshottableStorages() {
        try {
            // Gives one driver per snapshot class, so a driver shared by two classes appears
            // twice. Any exception yields an empty list.
            return client.volumeSnapshotClasses().list().getItems().stream()
                    .map(VolumeSnapshotClass::getDriver).toList();
        } catch (Exception e) {
            return List.of();
        }
    }

    /**
     * Sole way to build an instance, since the constructor is private.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
