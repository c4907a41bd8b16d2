/*
 * Read access to the cluster objects involved in listing virtual machine disks: machines, data
 * volumes, claims, persistent volumes and storage classes. Each kind has a single lookup and a
 * list of all instances. Lookups that may find nothing return an Optional; the others return a
 * plain value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import java.util.List;
import java.util.Optional;

public interface ContainerPlatformApiClient {
    KubeVirtualMachine getVirtualMachine(String namespace, String name);

    Optional<KubeDataVolume> getDataVolume(String namespace, String name);

    Optional<KubePersistentVolumeClaim> getPersistentVolumeClaim(String namespace, String name);

    /**
     * ownerId is compared with the uid of each owner reference on the claims in the namespace, not
     * with an owner's name.
     */
    Optional<KubePersistentVolumeClaim> getPersistentVolumeClaimByOwner(String namespace, String ownerId);

    KubePersistentVolume getPersistentVolume(String name);

    KubeStorageClass getStorageClass(String name);

    List<KubeVirtualMachine> getVirtualMachines();

    List<KubeDataVolume> getDataVolumes();

    List<KubePersistentVolumeClaim> getPersistentVolumeClaims();

    List<KubePersistentVolume> getPersistentVolumes();

    List<KubeStorageClass> getStorageClasses();
}
