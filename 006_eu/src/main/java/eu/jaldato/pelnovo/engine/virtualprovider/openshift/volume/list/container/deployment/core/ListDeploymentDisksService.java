/*
 * Turns each deployment's claim-backed volumes into DeploymentDisk entries by resolving the claim,
 * the bound persistent volume and the storage class. The single-deployment path asks the
 * ContainerPlatformApiClient for each volume. The all-deployments path fetches claims, volumes,
 * storage classes and snapshottable provisioners once, indexes them in StorageResources, and
 * resolves every deployment against that snapshot. Both paths skip volumes without a claim name,
 * and both drop a volume whose lookup throws, logging a warning instead of failing the whole
 * listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.KubeDeployment;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.KubeStorageClass;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure.KubeVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.DeploymentDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.DeploymentDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.ListDeploymentDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.ListDeploymentDisksUseCase;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ListDeploymentDisksService implements ListDeploymentDisksUseCase {
  private static final Logger log = LogManager.getLogger(ListDeploymentDisksService.class);
  private final ContainerPlatformApiClient containerPlatformApiClient;

  @Override
  public DeploymentDiskList listDisks(ListDeploymentDisksCommand command) {
    KubeDeployment deployment = containerPlatformApiClient.getDeployment(
        command.getNamespace(), command.getName()
    );

    // Volumes with a blank claim name are skipped before any lookup. getDisk returns null for a
    // volume it cannot resolve and the nonNull filter removes it, so the result can be shorter
    // than the number of claim-backed volumes.
    List<DeploymentDisk> disks = deployment.getVolumes().stream()
        .filter(volume -> StringUtils.isNotBlank(volume.getPersistentVolumeClaimName()))
        .map(volume -> getDisk(command.getNamespace(), volume))
        .filter(Objects::nonNull)
        .toList();

    return DeploymentDiskList.of(deployment, disks);
  }

  @Override
  public List<DeploymentDiskList> listDisks() {
    // Everything is fetched up front, so the listing makes five client calls whatever the number
    // of deployments. The data is a snapshot: a claim created after these calls is not found and
    // its volume is skipped.
    List<KubePersistentVolumeClaim> pvcs = containerPlatformApiClient.getPersistentVolumeClaims();
    List<KubePersistentVolume> pvs = containerPlatformApiClient.getPersistentVolumes();
    List<KubeStorageClass> storageClasses = containerPlatformApiClient.getStorageClasses();
    List<String> snapshottableStorages = containerPlatformApiClient.getSnapshottableStorages();

    // Building the index runs outside any try block, so a duplicate key there, such as two claims
    // with the same name in one namespace, fails the whole listing rather than a single disk.
    StorageResources storageResources = StorageResources.of(pvcs, pvs, storageClasses, snapshottableStorages);

    return containerPlatformApiClient
        .getDeployments()
        .stream()
        .map(deployment -> getDiskList(deployment, storageResources))
        .toList();
  }

  /**
   * Same filtering as the single-deployment path, but it resolves against the prefetched snapshot
   * and uses the deployment's own namespace for the claim lookup.
   */
  private DeploymentDiskList getDiskList(KubeDeployment deployment, StorageResources storageResources) {
    List<DeploymentDisk> disks = deployment.getVolumes().stream()
        .filter(volume -> StringUtils.isNotBlank(volume.getPersistentVolumeClaimName()))
        .map(volume -> getDisk(deployment.getNamespace(), volume, storageResources))
        .filter(Objects::nonNull)
        .toList();

    return DeploymentDiskList.of(deployment, disks);
  }

  /**
   * Order matters because the claim supplies both the persistent volume name and the storage class
   * name. Any exception thrown by these lookups or by DeploymentDisk.of is caught, logged and
   * turned into null, so one bad volume does not stop the others.
   */
  private DeploymentDisk getDisk(String namespace, KubeVolume volume) {
    try {
      KubePersistentVolumeClaim pvc = containerPlatformApiClient.getPersistentVolumeClaim(
          namespace, volume.getPersistentVolumeClaimName()
      );

      KubePersistentVolume pv = containerPlatformApiClient.getPersistentVolume(pvc.getVolumeName());

      KubeStorageClass storageClass = getStorageClass(pvc.getStorageClassName());
      // Without a storage class, the disk is built from the claim and the volume only, and the
      // snapshot check is skipped.
      if (storageClass == null) {
        return DeploymentDisk.of(volume, pvc, pv);
      }

      // Snapshot support is decided by the class's provisioner, not by the class name.
      boolean snapshottable = containerPlatformApiClient.isStorageSnapshottable(storageClass.getProvisioner());

      return DeploymentDisk.of(volume, pvc, pv, storageClass, snapshottable);
    } catch (Exception e) {
      log.warn("Failed to synchronize disk for PVC {}/{}}", namespace, volume.getPersistentVolumeClaimName(), e);
      return null;
    }
  }

  /**
   * Mirrors the per-volume lookup above, but it reads the StorageResources maps. Their getters
   * throw ListingDeploymentDisksFailedException for unknown keys, and that exception is caught
   * below like any other.
   */
  private DeploymentDisk getDisk(String namespace, KubeVolume volume, StorageResources storageResources) {
    try {
      KubePersistentVolumeClaim pvc = storageResources.getPersistentVolumeClaim(
          namespace, volume.getPersistentVolumeClaimName()
      );

      KubePersistentVolume pv = storageResources.getPersistentVolume(pvc.getVolumeName());

      KubeStorageClass storageClass = getStorageClass(pvc.getStorageClassName(), storageResources);
      if (storageClass == null) {
        return DeploymentDisk.of(volume, pvc, pv);
      }

      boolean snapshottable = storageResources.isStorageSnapshottable(storageClass.getProvisioner());

      return DeploymentDisk.of(volume, pvc, pv, storageClass, snapshottable);
    } catch (Exception e) {
      log.warn("Failed to synchronize disk for PVC {}/{}}", namespace, volume.getPersistentVolumeClaimName(), e);
      return null;
    }
  }

  /**
   * A blank name or the literal "None" means no storage class and returns null; any other name is
   * looked up through the client.
   */
  private KubeStorageClass getStorageClass(String storageClassName) {
    if (StringUtils.isBlank(storageClassName) || "None".equals(storageClassName)) {
      return null;
    }

    return containerPlatformApiClient.getStorageClass(storageClassName);
  }

  /**
   * Same "None" and blank handling, but an unknown name makes the snapshot throw instead of
   * returning null, and the caller then drops the volume.
   */
  private KubeStorageClass getStorageClass(String storageClassName, StorageResources storageResources) {
    if (StringUtils.isBlank(storageClassName) || "None".equals(storageClassName)) {
      return null;
    }

    return storageResources.getStorageClass(storageClassName);
  }

  /**
   * Wraps a ResourceClient in a ContainerPlatformFabric8Client; the overload below accepts any
   * ContainerPlatformApiClient directly.
   */
  public static ListDeploymentDisksService of(ResourceClient client){
    ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
    return new ListDeploymentDisksService(containerPlatformApiClient);
  }

  public static ListDeploymentDisksService of(ContainerPlatformApiClient containerPlatformApiClient){
    return new ListDeploymentDisksService(containerPlatformApiClient);
  }

  private ListDeploymentDisksService(ContainerPlatformApiClient containerPlatformApiClient) {
    this.containerPlatformApiClient = containerPlatformApiClient;
  }
}
