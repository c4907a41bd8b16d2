/*
 * Implements the platform client on a ResourceClient, turning each raw fabric8 resource into a
 * Kube* value type through that type's of factory. Single lookups turn a missing resource into
 * ContainerPlatformApiClientException, and listings of namespaced resources span all namespaces.
 * Both snapshot-class queries swallow any exception and fall back to false or an empty list. The
 * deployment-config listing wraps its failures, and the other listings let them propagate. The
 * injected client is the only state, and every method goes through it again on each call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClass;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient{
    /**
     * Set once by the private constructor that the of factory calls, and used by every method.
     */
    private final ResourceClient client;

    @Override
    public KubeDeploymentConfig getDeploymentConfig(String namespace, String name) {
        // fabric8 get() returns null for a resource that does not exist, so the Optional turns
        // that case into an exception naming namespace/name. KubeDeploymentConfig.of can still
        // throw for a config that has no pod template spec.
        return Optional.ofNullable(client.deploymentConfigs().inNamespace(namespace).withName(name).get())
                .map(KubeDeploymentConfig::of)
                .orElseThrow(() ->
                        new ContainerPlatformApiClientException(String.format("Deployment config %s/%s not found", namespace, name))
                );
    }

    @Override
    public KubePersistentVolume getPersistentVolume(String name) {
        // Persistent volumes are cluster-scoped, so only a name is used, and absence yields an
        // exception rather than null.
        return Optional.ofNullable(client.persistentVolumes().withName(name).get())
                .map(KubePersistentVolume::of)
                .orElseThrow(() ->
                        new ContainerPlatformApiClientException(String.format("Persistent volume %s not found", name))
                );
    }

    @Override
    public KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name) {
        // Claims are namespaced, so both namespace and name are needed, and absence yields an
        // exception naming both.
        return Optional.ofNullable(client.persistentVolumeClaims().inNamespace(namespace).withName(name).get())
                .map(KubePersistentVolumeClaim::of)
                .orElseThrow(() ->
                        new ContainerPlatformApiClientException(String.format("Persistent volume claim %s/%s not found", namespace, name))
                );
    }

    @Override
    public KubeStorageClass getStorageClass(String name) {
        return Optional.ofNullable(client.storageClasses().withName(name).get())
                .map(KubeStorageClass::of)
                .orElseThrow(() ->
                        new ContainerPlatformApiClientException(String.format("Storage class %s not found", name))
                );
    }

    @Override
    public boolean isStorageSnapshottable(String driver) {
        try {
            // Lists every snapshot class on each call and checks whether any has exactly this
            // driver. With no snapshot classes at all, the result is false.
            return client.volumeSnapshotClasses().list().getItems().stream()
                    .anyMatch(volumeSnapshotClass -> driver.equals(volumeSnapshotClass.getDriver()));
        } catch (Exception e) {
            // Any failure, including a null driver compared against a non-empty list, is reported
            // as not snapshottable rather than propagated.
            return false;
        }
    }

    @Override
    public List<KubeDeploymentConfig> getDeploymentConfigs() {
        // Besides the pod template check, a config is also dropped when its available replicas are
        // null or zero, or when it lives in kube-public or kube-system. Failures are rethrown as
        // ContainerPlatformApiClientException carrying only the original message.
        try {
            // Configs without a pod template spec are skipped; any other failure reaches the caller.
            return client.deploymentConfigs().inAnyNamespace().list().getItems().stream()
                    .filter(config -> config.getStatus() != null && config.getStatus().getAvailableReplicas() != null
                            && config.getStatus().getAvailableReplicas() > 0)
                    .filter(config -> config.getSpec() != null && config.getSpec().getTemplate() != null
                            && config.getSpec().getTemplate().getSpec() != null)
                    .filter(config -> !Set.of("kube-public", "kube-system").contains(config.getMetadata().getNamespace()))
                    .map(KubeDeploymentConfig::of)
                    .toList();
        } catch (Exception e) {
            throw new ContainerPlatformApiClientException(String.format("Failed to list deployment configs: %s", e.getMessage()));
        }
    }

    @Override
    public List<KubePersistentVolume> getPersistentVolumes() {
        // Unlike the snapshot class listings, errors here reach the caller.
        return client.persistentVolumes().list().getItems().stream()
                .map(KubePersistentVolume::of)
                .toList();
    }

    @Override
    public List<KubePersistentVolumeClaim> getPersistentVolumeClaims() {
        // Claims come from all namespaces with no filtering, and errors propagate as in the volume
        // listing.
        return client.persistentVolumeClaims().inAnyNamespace().list().getItems().stream()
                .map(KubePersistentVolumeClaim::of)
                .toList();
    }

    @Override
    public List<KubeStorageClass> getStorageClasses() {
        // Storage classes are cluster-scoped, so the plain list call already returns all of them.
        return client.storageClasses().list().getItems().stream()
                .map(KubeStorageClass::of)
                .toList();
    }

    @Override
    public List<String> getSnapshottableStorages() {
        try {
            // Gives one entry per snapshot class in listing order, so a driver shared by several
            // classes appears more than once.
            return client.volumeSnapshotClasses().list().getItems().stream()
                    .map(VolumeSnapshotClass::getDriver)
                    .toList();
        } catch (Exception e) {
            // A failure looks the same to the caller as a cluster with no snapshot classes.
            return List.of();
        }
    }

    /**
     * The only way to construct the client; the reference is stored without a null check.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
