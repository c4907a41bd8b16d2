/*
 * Lists the claim-backed disks of daemon sets, either for one named daemon set or for all of them.
 * The single lookup asks the platform client for each claim, volume and storage class as it goes.
 * The listing of all daemon sets first reads every claim, volume, storage class and snapshottable
 * provisioner into a StorageResources index, then resolves each volume against that index. In both
 * paths only volumes with a non-blank claim name count, a volume whose lookup throws is logged and
 * dropped, and a claim without a usable storage class yields a disk with no storage class or
 * snapshot flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubeDaemonSet;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubeStorageClass;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubeVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.DaemonSetDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.DaemonSetDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.ListDaemonSetDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.ListDaemonSetDisksUseCase;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ListDaemonSetDisksService implements ListDaemonSetDisksUseCase {
    private static final Logger log = LogManager.getLogger(ListDaemonSetDisksService.class);
    private final ContainerPlatformApiClient containerPlatformApiClient;

    @Override
    public DaemonSetDiskList listDisks(ListDaemonSetDisksCommand command) {
        // The command namespace is used both to fetch the daemon set and to look up each of its
        // claims.
        KubeDaemonSet daemonSet = containerPlatformApiClient.getDaemonSet(command.getNamespace(), command.getName());
        List<DaemonSetDisk> disks = daemonSet.getVolumes()
                .stream()
                .filter(volume -> StringUtils.isNotBlank(volume.getPersistentVolumeClaimName()))
                .map(volume -> getDisk(command.getNamespace(), volume))
                .filter(Objects::nonNull)
                .toList();

        return DaemonSetDiskList.of(daemonSet, disks);
    }

    @Override
    public List<DaemonSetDiskList> listDisks() {
        // These four cluster-wide reads happen once per call, so the per-volume work below makes
        // no further client calls for claims, volumes, storage classes or snapshot support.
        List<KubePersistentVolumeClaim> pvcs = containerPlatformApiClient.getPersistentVolumeClaims();
        List<KubePersistentVolume> pvs = containerPlatformApiClient.getPersistentVolumes();
        List<KubeStorageClass> storageClasses = containerPlatformApiClient.getStorageClasses();
        List<String> snapshottableStorages = containerPlatformApiClient.getSnapshottableStorages();
        // Duplicate keys in these lists make StorageResources.of throw, which fails this whole
        // call instead of a single disk.
        StorageResources storageResources = StorageResources.of(pvcs, pvs, storageClasses, snapshottableStorages);

        // Yields one DaemonSetDiskList per daemon set, in the order the client returns them; a
        // daemon set with no claim volumes still appears, with an empty disk list.
        return containerPlatformApiClient.getDaemonSets().stream()
                .map(daemonSet -> getDiskList(daemonSet, storageResources))
                .toList();
    }

    /**
     * Uses the namespace of the daemon set itself, since this path has no command to supply one.
     */
    private DaemonSetDiskList getDiskList(KubeDaemonSet daemonSet, StorageResources storageResources) {
        List<DaemonSetDisk> disks = daemonSet.getVolumes().stream()
                .filter(volume -> StringUtils.isNotBlank(volume.getPersistentVolumeClaimName()))
                .map(volume -> getDisk(daemonSet.getNamespace(), volume, storageResources))
                .filter(Objects::nonNull)
                .toList();
        return DaemonSetDiskList.of(daemonSet, disks);
    }

    /**
     * Live lookup for one volume: the claim, then the volume it is bound to via
     * pvc.getVolumeName(), then the storage class. Any exception is caught and logged with the
     * namespace and claim name, and the method returns null for the caller to filter out.
     */
    private DaemonSetDisk getDisk(String namespace, KubeVolume volume) {
        try {
            KubePersistentVolumeClaim pvc = containerPlatformApiClient.getPersistentVolumeClaim(namespace, volume.getPersistentVolumeClaimName());
            KubePersistentVolume pv = containerPlatformApiClient.getPersistentVolume(pvc.getVolumeName());
            KubeStorageClass storageClass = getStorageClass(pvc.getStorageClassName());
            // A blank or "None" storage class name leads here and builds the disk without storage
            // class or snapshot information.
            if (storageClass == null) {
                return DaemonSetDisk.of(volume, pvc, pv);
            }
            // Snapshot support is decided by the storage class provisioner, not by the class name.
            boolean snapshottable = containerPlatformApiClient.isStorageSnapshottable(storageClass.getProvisioner());
            return DaemonSetDisk.of(volume, pvc, pv, storageClass, snapshottable);
        } catch (Exception e) {
            log.warn("Failed to synchronize disk for PVC {}/{}}", namespace, volume.getPersistentVolumeClaimName(), e);
        }
        return null;
    }

    /**
     * Mirrors the live lookup but resolves through the prefetched StorageResources, whose getters
     * throw ListingDaemonSetDisksFailedException on a missing claim, volume or class. That
     * exception is caught below, so such a disk is dropped with a warning.
     */
    private DaemonSetDisk getDisk(String namespace, KubeVolume volume, StorageResources storageResources) {
        try {
            KubePersistentVolumeClaim pvc = storageResources.getPersistentVolumeClaim(namespace, volume.getPersistentVolumeClaimName());
            KubePersistentVolume pv = storageResources.getPersistentVolume(pvc.getVolumeName());
            KubeStorageClass storageClass = getStorageClass(pvc.getStorageClassName(), storageResources);
            if (storageClass == null) {
                return DaemonSetDisk.of(volume, pvc, pv);
            }
            boolean snapshottable = storageResources.isStorageSnapshottable(storageClass.getProvisioner());
            return DaemonSetDisk.of(volume, pvc, pv, storageClass, snapshottable);
        } catch (Exception e) {
            log.warn("Failed to synchronize disk for PVC {}/{}}", namespace, volume.getPersistentVolumeClaimName(), e);
        }
        return null;
    }

    private KubeStorageClass getStorageClass(String storageClassName) {
        // "None" is treated like a blank name, so a claim with storageClassName "None" never
        // reaches the client lookup and yields a disk without a storage class.
        if (StringUtils.isBlank(storageClassName) || "None".equals(storageClassName)) {
            return null;
        }
        return containerPlatformApiClient.getStorageClass(storageClassName);
    }

    private KubeStorageClass getStorageClass(String storageClassName, StorageResources storageResources) {
        // Same blank or "None" rule as the live variant. A named class that is absent from the
        // index throws here, and getDisk turns that into a dropped disk.
        if (StringUtils.isBlank(storageClassName) || "None".equals(storageClassName)) {
            return null;
        }
        return storageResources.getStorageClass(storageClassName);
    }

    /**
     * Wraps the ResourceClient in a ContainerPlatformFabric8Client and uses that for every
     * platform call.
     */
    public static ListDaemonSetDisksService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        return new ListDaemonSetDisksService(containerPlatformApiClient);
    }

    /**
     * Uses the given client as it is for all lookups.
     */
    public static ListDaemonSetDisksService of(ContainerPlatformApiClient containerPlatformApiClient) {
        return new ListDaemonSetDisksService(containerPlatformApiClient);
    }

    private ListDaemonSetDisksService(ContainerPlatformApiClient containerPlatformApiClient) {
        this.containerPlatformApiClient = containerPlatformApiClient;
    }
}
