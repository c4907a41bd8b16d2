/*
 * Builds disk listings for deployment configs by following each volume that names a persistent
 * volume claim to that claim, its bound persistent volume and its storage class. The single-config
 * path asks the API client for each object one at a time. The all-configs path fetches all claims,
 * volumes, storage classes and snapshottable provisioners once, indexes them in StorageResources
 * and resolves every disk from that snapshot. Both paths share the same filtering and per-disk
 * error handling: a disk that cannot be resolved is logged and left out rather than failing the
 * listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubeDeploymentConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubeStorageClass;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubeVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.DeploymentConfigDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.DeploymentConfigDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.ListDeploymentConfigDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.ListDeploymentConfigDisksUseCase;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ListDeploymentConfigDisksService implements ListDeploymentConfigDisksUseCase {

    private static final Logger log = LogManager.getLogger(ListDeploymentConfigDisksService.class);

    @Override
    public DeploymentConfigDiskList listDisks(ListDeploymentConfigDisksCommand command) {
        // A failure to fetch the deployment config itself is not caught here, so it propagates to
        // the caller instead of producing an empty list.
        KubeDeploymentConfig deploymentConfig = containerPlatformApiClient
                .getDeploymentConfig(command.getNamespace(), command.getName());
        // Volumes with a blank claim name are skipped. getDisk returns null for a disk it could
        // not resolve and the nonNull filter removes it, so a config whose claims all fail still
        // yields a list with no items.
        List<DeploymentConfigDisk> disks = deploymentConfig.getVolumes().stream()
                .filter(volume -> StringUtils.isNotBlank(volume.getPersistentVolumeClaimName()))
                .map(volume -> getDisk(command.getNamespace(), volume))
                .filter(Objects::nonNull)
                .toList();
        return DeploymentConfigDiskList.of(deploymentConfig, disks);
    }

    @Override
    public List<DeploymentConfigDiskList> listDisks() {
        // These four lookups run once, before any config is processed, so the per-disk work makes
        // no further API calls. A failure here, or a duplicate name while StorageResources builds
        // its maps, fails the whole call.
        List<KubePersistentVolumeClaim> pvcs = containerPlatformApiClient.getPersistentVolumeClaims();
        List<KubePersistentVolume> pvs = containerPlatformApiClient.getPersistentVolumes();
        List<KubeStorageClass> storageClasses = containerPlatformApiClient.getStorageClasses();
        List<String> snapshottableStorages = containerPlatformApiClient.getSnapshottableStorages();
        StorageResources storageResources = StorageResources.of(pvcs, pvs, storageClasses, snapshottableStorages);
        // Each deployment config yields one entry, including configs with no disks.
        return containerPlatformApiClient.getDeploymentConfigs().stream()
                .map(deploymentConfig -> getDiskList(deploymentConfig, storageResources))
                .toList();
    }

    private DeploymentConfigDiskList getDiskList(KubeDeploymentConfig deploymentConfig, StorageResources storageResources) {
        List<DeploymentConfigDisk> disks = deploymentConfig.getVolumes().stream()
                .filter(volume -> StringUtils.isNotBlank(volume.getPersistentVolumeClaimName()))
                .map(volume -> getDisk(deploymentConfig.getNamespace(), volume, storageResources))
                .filter(Objects::nonNull)
                .toList();
        return DeploymentConfigDiskList.of(deploymentConfig, disks);
    }

    /**
     * Resolves the claim first, then its bound volume by the claim's volume name, then the storage
     * class. A claim without a usable storage class name yields a disk with no storage class data
     * and no snapshot check.
     */
    private DeploymentConfigDisk getDisk(String namespace, KubeVolume volume) {
        try {
            KubePersistentVolumeClaim pvc = containerPlatformApiClient.getPersistentVolumeClaim(namespace,
                    volume.getPersistentVolumeClaimName());
            KubePersistentVolume pv = containerPlatformApiClient.getPersistentVolume(pvc.getVolumeName());
            KubeStorageClass storageClass = getStorageClass(pvc.getStorageClassName());
            if (storageClass == null) {
                return DeploymentConfigDisk.of(volume, pvc, pv);
            }
            boolean snapshottable = containerPlatformApiClient
                    .isStorageSnapshottable(storageClass.getProvisioner());
            return DeploymentConfigDisk.of(volume, pvc, pv, storageClass, snapshottable);
        } catch (Exception e) {
            log.warn("Failed to synchronize disk for PVC {}/{}}", namespace, volume.getPersistentVolumeClaimName(), e);
            return null;
        }
    }

    /**
     * Follows the same steps as the API-backed variant but reads from the prefetched snapshot.
     * There a missing claim, volume or storage class throws
     * ListingDeploymentConfigDisksFailedException, and the catch below drops the disk.
     */
    private DeploymentConfigDisk getDisk(String namespace, KubeVolume volume, StorageResources storageResources) {
        try {
            KubePersistentVolumeClaim pvc = storageResources.getPersistentVolumeClaim(namespace,
                    volume.getPersistentVolumeClaimName());
            KubePersistentVolume pv = storageResources.getPersistentVolume(pvc.getVolumeName());
            KubeStorageClass storageClass = getStorageClass(pvc.getStorageClassName(), storageResources);
            if (storageClass == null) {
                return DeploymentConfigDisk.of(volume, pvc, pv);
            }
            // Snapshot support is keyed on the storage class provisioner, checked for membership
            // in the prefetched list.
            boolean snapshottable = storageResources.isStorageSnapshottable(storageClass.getProvisioner());
            return DeploymentConfigDisk.of(volume, pvc, pv, storageClass, snapshottable);
        } catch (Exception e) {
            log.warn("Failed to synchronize disk for PVC {}/{}}", namespace, volume.getPersistentVolumeClaimName(), e);
            return null;
        }
    }

    /**
     * A blank name or the exact string None means the claim has no storage class, so this returns
     * null and the caller builds the disk without one. Any other name is looked up through the API
     * client.
     */
    private KubeStorageClass getStorageClass(String storageClassName) {
        if (StringUtils.isBlank(storageClassName) || "None".equals(storageClassName)) {
            return null;
        }
        return containerPlatformApiClient.getStorageClass(storageClassName);
    }

    /**
     * Here a named class that is absent from the snapshot throws rather than returning null, so
     * that disk is dropped instead of being listed without a storage class.
     */
    private KubeStorageClass getStorageClass(String storageClassName, StorageResources storageResources) {
        if (StringUtils.isBlank(storageClassName) || "None".equals(storageClassName)) {
            return null;
        }
        return storageResources.getStorageClass(storageClassName);
    }

    /**
     * Wraps the resource client in the Fabric8-based API client; the other factory accepts any
     * ContainerPlatformApiClient as is.
     */
    public static ListDeploymentConfigDisksService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        return new ListDeploymentConfigDisksService(containerPlatformApiClient);
    }

    public static ListDeploymentConfigDisksService of(ContainerPlatformApiClient containerPlatformApiClient) {
        return new ListDeploymentConfigDisksService(containerPlatformApiClient);
    }

    private final ContainerPlatformApiClient containerPlatformApiClient;

    private ListDeploymentConfigDisksService(ContainerPlatformApiClient containerPlatformApiClient) {
        this.containerPlatformApiClient = containerPlatformApiClient;
    }
}
