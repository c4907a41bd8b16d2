/*
 * Implements the platform client over ResourceClient and turns each fabric8 model object into its
 * Kube* value type. Single-item lookups wrap the possibly null result of get() in an Optional and
 * throw ContainerPlatformApiClientException when nothing is found. The list calls return every
 * item, except that deployments are filtered. Both snapshot queries list volume snapshot classes
 * and fall back to false or an empty list on any exception, so snapshot support is never reported
 * as an error.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClass;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    private final ResourceClient client;

    /**
     * Example: if no deployment "web" exists in namespace "shop", get() returns null and the call
     * throws "Deployment shop/web not found" rather than returning null.
     */
    @Override
    public KubeDeployment getDeployment(String namespace, String name) {
        return Optional.ofNullable(client.deployments().inNamespace(namespace).withName(name).get())
                .map(KubeDeployment::of)
                .orElseThrow(() ->
                        new ContainerPlatformApiClientException(String.format("Deployment %s/%s not found", namespace, name)));
    }

    @Override
    public KubePersistentVolume getPersistentVolume(String name) {
        return Optional.ofNullable(client.persistentVolumes().withName(name).get())
                .map(KubePersistentVolume::of)
                .orElseThrow(() ->
                        new ContainerPlatformApiClientException(String.format("Persistent volume %s not found", name)));
    }

    @Override
    public KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name) {
        return Optional.ofNullable(client.persistentVolumeClaims().inNamespace(namespace).withName(name).get())
                .map(KubePersistentVolumeClaim::of)
                .orElseThrow(() ->
                        new ContainerPlatformApiClientException(String.format("Persistent volume claim %s/%s not found", namespace, name)));
    }

    @Override
    public KubeStorageClass getStorageClass(String name) {
        return Optional.ofNullable(client.storageClasses().withName(name).get())
                .map(KubeStorageClass::of)
                .orElseThrow(() ->
                        new ContainerPlatformApiClientException(String.format("Storage class %s not found", name)));
    }

    /**
     * Lists all snapshot classes on every call and matches the driver by exact, case-sensitive
     * string equality.
     */
    @Override
    public boolean isStorageSnapshottable(String driver) {
        try {
            return client.volumeSnapshotClasses().list().getItems().stream()
                    .anyMatch(sc -> driver.equals(sc.getDriver()));
        } catch (Exception ex) {
            // Any failure while listing snapshot classes counts as not snapshottable
            return false;
        }
    }

    /**
     * Keeps only deployments whose status reports at least one available replica, then drops those
     * in the kube-public and kube-system namespaces. A deployment whose status is null, or whose
     * availableReplicas is null or 0, is left out.
     */
    @Override
    public List<KubeDeployment> getDeployments() {
        // KubeDeployment.of runs inside the stream, so a single deployment without a pod template
        // spec throws and aborts the whole listing instead of being skipped.
        return client.deployments().inAnyNamespace().list().getItems()
                .stream()
                .filter(deployment -> deployment.getStatus() != null &&
                        deployment.getStatus().getAvailableReplicas() != null &&
                        deployment.getStatus().getAvailableReplicas() > 0)
                .filter(deployment -> !Set.of("kube-public", "kube-system").contains(deployment.getMetadata().getNamespace()))
                .map(KubeDeployment::of)
                .toList();
    }

    @Override
    public List<KubePersistentVolume> getPersistentVolumes() {
        return client.persistentVolumes().list().getItems()
                .stream()
                .map(KubePersistentVolume::of)
                .toList();
    }

    @Override
    public List<KubePersistentVolumeClaim> getPersistentVolumeClaims() {
        // Claims are read from all namespaces, and no namespace or status filter is applied here.
        return client.persistentVolumeClaims().inAnyNamespace().list().getItems()
                .stream()
                .map(KubePersistentVolumeClaim::of)
                .toList();
    }

    @Override
    public List<KubeStorageClass> getStorageClasses() {
        return client.storageClasses().list().getItems()
                .stream()
                .map(KubeStorageClass::of)
                .toList();
    }

    /**
     * Yields one driver entry per snapshot class, so two classes that share a driver produce a
     * duplicate entry.
     */
    @Override
    public List<String> getSnapshottableStorages() {
        try {
            return client.volumeSnapshotClasses().list().getItems()
                    .stream()
                    .map(VolumeSnapshotClass::getDriver)
                    .toList();
        } catch (Exception ex) {
            // Any failure while listing snapshot classes yields no snapshottable storages
            return List.of();
        }
    }

    /**
     * This is the only way to build an instance, because the constructor is private.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
