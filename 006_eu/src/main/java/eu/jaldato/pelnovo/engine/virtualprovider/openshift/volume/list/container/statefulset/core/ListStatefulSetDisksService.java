package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubeStatefulSet;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubeStorageClass;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.ListStatefulSetDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.ListStatefulSetDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.StatefulSetDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.StatefulSetDiskList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Turns the claims of a stateful set into disks: claims its pod template names directly (shared by all pods, named
 * after the template volume) and the claims its volume claim templates give each pod (e.g. data-web-0 for template
 * data, named after the claim), found in the volumes of the pods the set owns. A claim is listed once. A claim whose
 * PV or storage class cannot be resolved is logged and left out, so one bad claim never fails the whole listing.
 */
public class ListStatefulSetDisksService implements ListStatefulSetDisksUseCase {
    private static final Logger log = LogManager.getLogger(ListStatefulSetDisksService.class);
    private final ContainerPlatformApiClient containerPlatformApiClient;

    @Override
    public StatefulSetDiskList listDisks(ListStatefulSetDisksCommand command) {
        KubeStatefulSet statefulSet = containerPlatformApiClient.getStatefulSet(command.getNamespace(), command.getName());
        List<KubePod> pods = containerPlatformApiClient.getPods(command.getNamespace(), statefulSet.getId());
        List<StatefulSetDisk> disks = getClaims(statefulSet, pods).entrySet().stream()
                .map(claim -> getDisk(command.getNamespace(), claim.getKey(), claim.getValue()))
                .filter(Objects::nonNull)
                .toList();
        return StatefulSetDiskList.of(statefulSet, disks);
    }

    @Override
    public List<StatefulSetDiskList> listDisks() {
        // Claims, PVs, storage classes, snapshot-capable provisioners and pods are fetched once, before the sets.
        StorageResources storageResources = StorageResources.of(
                containerPlatformApiClient.getPersistentVolumeClaims(),
                containerPlatformApiClient.getPersistentVolumes(),
                containerPlatformApiClient.getStorageClasses(),
                containerPlatformApiClient.getSnapshottableStorages());
        List<KubePod> allPods = containerPlatformApiClient.getPods();

        return containerPlatformApiClient.getStatefulSets().stream()
                .map(statefulSet -> {
                    List<KubePod> pods = allPods.stream()
                            .filter(pod -> statefulSet.getNamespace().equals(pod.getNamespace())
                                    && pod.getOwnerIds().contains(statefulSet.getId()))
                            .toList();
                    List<StatefulSetDisk> disks = getClaims(statefulSet, pods).entrySet().stream()
                            .map(claim -> getDisk(statefulSet.getNamespace(), claim.getKey(), claim.getValue(), storageResources))
                            .filter(Objects::nonNull)
                            .toList();
                    return StatefulSetDiskList.of(statefulSet, disks);
                })
                .toList();
    }

    /**
     * Claim name to disk name, in the order found: template claims first, then the per-pod ones.
     */
    private Map<String, String> getClaims(KubeStatefulSet statefulSet, List<KubePod> pods) {
        Map<String, String> claims = new LinkedHashMap<>();
        statefulSet.getVolumes().stream()
                .filter(volume -> StringUtils.isNotBlank(volume.getPersistentVolumeClaimName()))
                .forEach(volume -> claims.putIfAbsent(volume.getPersistentVolumeClaimName(), volume.getName()));
        List<String> templateNames = new ArrayList<>(statefulSet.getVolumeClaimTemplateNames());
        pods.stream()
                .flatMap(pod -> pod.getVolumes().stream())
                .filter(volume -> templateNames.contains(volume.getName())
                        && StringUtils.isNotBlank(volume.getPersistentVolumeClaimName()))
                .map(volume -> volume.getPersistentVolumeClaimName())
                .sorted()
                .collect(Collectors.toList())
                .forEach(claimName -> claims.putIfAbsent(claimName, claimName));
        return claims;
    }

    private StatefulSetDisk getDisk(String namespace, String claimName, String diskName) {
        try {
            KubePersistentVolumeClaim pvc = containerPlatformApiClient.getPersistentVolumeClaim(namespace, claimName);
            KubePersistentVolume pv = containerPlatformApiClient.getPersistentVolume(pvc.getVolumeName());
            if (isWithoutStorageClass(pvc.getStorageClassName())) {
                return StatefulSetDisk.of(diskName, pvc, pv);
            }
            KubeStorageClass storageClass = containerPlatformApiClient.getStorageClass(pvc.getStorageClassName());
            boolean snapshottable = containerPlatformApiClient.isStorageSnapshottable(storageClass.getProvisioner());
            return StatefulSetDisk.of(diskName, pvc, pv, storageClass, snapshottable);
        } catch (Exception e) {
            log.warn("Failed to synchronize disk for PVC {}/{}", namespace, claimName, e);
            return null;
        }
    }

    private StatefulSetDisk getDisk(String namespace, String claimName, String diskName, StorageResources storageResources) {
        try {
            KubePersistentVolumeClaim pvc = storageResources.getPersistentVolumeClaim(namespace, claimName);
            KubePersistentVolume pv = storageResources.getPersistentVolume(pvc.getVolumeName());
            if (isWithoutStorageClass(pvc.getStorageClassName())) {
                return StatefulSetDisk.of(diskName, pvc, pv);
            }
            KubeStorageClass storageClass = storageResources.getStorageClass(pvc.getStorageClassName());
            boolean snapshottable = storageResources.isStorageSnapshottable(storageClass.getProvisioner());
            return StatefulSetDisk.of(diskName, pvc, pv, storageClass, snapshottable);
        } catch (Exception e) {
            log.warn("Failed to synchronize disk for PVC {}/{}", namespace, claimName, e);
            return null;
        }
    }

    /**
     * The literal "None" is handled the same way as an empty storage class name.
     */
    private static boolean isWithoutStorageClass(String storageClassName) {
        return StringUtils.isBlank(storageClassName) || "None".equals(storageClassName);
    }

    public static ListStatefulSetDisksService of(ResourceClient client) {
        return new ListStatefulSetDisksService(ContainerPlatformFabric8Client.of(client));
    }

    public static ListStatefulSetDisksService of(ContainerPlatformApiClient containerPlatformApiClient) {
        return new ListStatefulSetDisksService(containerPlatformApiClient);
    }

    private ListStatefulSetDisksService(ContainerPlatformApiClient containerPlatformApiClient) {
        this.containerPlatformApiClient = containerPlatformApiClient;
    }
}
