/*
 * Implements ContainerPlatformApiClient on top of a ResourceClient and turns each fabric8 resource
 * it returns into an immutable Kube value type through that type's of factory. Single lookups of
 * machines, persistent volumes and storage classes throw ContainerPlatformApiClientException when
 * the object is absent. Data volume and claim lookups return an empty Optional instead. The list
 * methods read across all namespaces. The machine and data volume lists swallow exceptions and
 * return an empty list, while the claim, volume and storage class lists let failures reach the
 * caller. Instances come only from of, and every call shares the one ResourceClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {
    /**
     * Source of every request; set once by the private constructor and not null-checked.
     */
    private final ResourceClient client;

    public KubeVirtualMachine getVirtualMachine(String namespace, String name) {
        // A null from get() means the machine was not found and becomes the exception below;
        // KubeVirtualMachine.of can throw the same exception type when the machine has no template
        // spec.
        return Optional.ofNullable(client.virtualMachines().inNamespace(namespace).withName(name).get())
                .map(KubeVirtualMachine::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format("Virtual machine %s/%s not found", namespace, name)));
    }

    public Optional<KubeDataVolume> getDataVolume(String namespace, String name) {
        // Absence becomes an empty Optional, so the caller decides whether a missing data volume
        // is an error.
        return Optional.ofNullable(client.dataVolumes().inNamespace(namespace).withName(name).get())
                .map(KubeDataVolume::of);
    }

    public Optional<KubePersistentVolumeClaim> getPersistentVolumeClaim(String namespace, String name) {
        return Optional.ofNullable(client.persistentVolumeClaims().inNamespace(namespace).withName(name).get())
                .map(KubePersistentVolumeClaim::of);
    }

    @Override
    public Optional<KubePersistentVolumeClaim> getPersistentVolumeClaimByOwner(String namespace, String ownerId) {
        // Fetches every claim in the namespace and keeps those with an owner reference whose uid
        // equals ownerId; if several match, the first in list order is returned, and none gives an
        // empty Optional.
        return client.persistentVolumeClaims().inNamespace(namespace).list().getItems().stream()
                .filter(pvc -> isPersistentVolumeClaimOwnedBy(pvc, ownerId))
                .map(KubePersistentVolumeClaim::of)
                .findFirst();
    }

    public KubePersistentVolume getPersistentVolume(String name) {
        return Optional.ofNullable(client.persistentVolumes().withName(name).get())
                .map(KubePersistentVolume::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format("Persistent volume %s not found", name)));
    }

    public KubeStorageClass getStorageClass(String name) {
        return Optional.ofNullable(client.storageClasses().withName(name).get())
                .map(KubeStorageClass::of)
                .orElseThrow(() -> new ContainerPlatformApiClientException(String.format("Storage class %s not found", name)));
    }

    public List<KubeVirtualMachine> getVirtualMachines() {
        // Any exception while listing yields an empty list, as on a cluster without KubeVirt, where
        // the full disk listing still calls this. A machine without a template spec is skipped.
        try {
            return client.virtualMachines().inAnyNamespace().list().getItems().stream()
                    .filter(virtualMachine -> !Set.of("kube-public", "kube-system").contains(virtualMachine.getMetadata().getNamespace()))
                    .filter(virtualMachine -> virtualMachine.getSpec() != null && virtualMachine.getSpec().getTemplate() != null
                            && virtualMachine.getSpec().getTemplate().getSpec() != null)
                    .map(KubeVirtualMachine::of)
                    .toList();
        }catch (Exception e) {
            return List.of();
        }
    }

    public List<KubeDataVolume> getDataVolumes() {
        // Fails the same way as getVirtualMachines, with an empty list on any exception, but
        // applies no namespace or spec filter.
        try {
            return client.dataVolumes().inAnyNamespace().list().getItems().stream()
                    .map(KubeDataVolume::of)
                    .toList();
        }catch (Exception e) {
            return List.of();
        }
    }

    public List<KubePersistentVolumeClaim> getPersistentVolumeClaims() {
        // Unlike the machine and data volume lists, exceptions from the request or from mapping
        // reach the caller here.
        return client.persistentVolumeClaims().inAnyNamespace().list().getItems().stream()
                .map(KubePersistentVolumeClaim::of)
                .toList();
    }

    public List<KubePersistentVolume> getPersistentVolumes() {
        // Persistent volumes and storage classes are cluster-scoped in Kubernetes, so no namespace
        // is selected for them.
        return client.persistentVolumes().list().getItems().stream()
                .map(KubePersistentVolume::of)
                .toList();
    }

    public List<KubeStorageClass> getStorageClasses() {
        return client.storageClasses().list().getItems().stream()
                .map(KubeStorageClass::of)
                .toList();
    }

    /**
     * Works on raw fabric8 claims before mapping and matches by uid only; a claim with several
     * owner references qualifies if any one of them has uid equal to ownerId.
     */
    public boolean isPersistentVolumeClaimOwnedBy(PersistentVolumeClaim pvc, String ownerId) {
        return pvc.getMetadata().getOwnerReferences().stream()
                .anyMatch(ownerReference -> ownerReference.getUid().equals(ownerId));
    }

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
