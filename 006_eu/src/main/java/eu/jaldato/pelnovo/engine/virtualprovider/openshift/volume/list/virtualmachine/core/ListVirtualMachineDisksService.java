/*
 * Lists the disks of virtual machines on a container platform: each VM volume that has a matching
 * disk is followed to its persistent volume claim, then to the persistent volume and, when one is
 * named, the storage class. The result is one VirtualMachineDisk per volume. The single-VM listing
 * asks the API client for every object as it goes. The all-VM listing first loads every data
 * volume, claim, persistent volume and storage class into a StorageResources snapshot and resolves
 * all machines from it. The two paths share the same resolution order, through paired private
 * overloads that differ only in where the lookups go.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.core;

import static java.util.stream.Collectors.toMap;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeDataVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeStorageClass;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.ListVirtualMachineDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.ListVirtualMachineDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.VirtualMachineDiskList;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * The Lombok constructor is private, so instances come only from the two static of factories.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ListVirtualMachineDisksService implements ListVirtualMachineDisksUseCase {

  /**
   * Serves every lookup in the single-VM path; in the all-VM path it is used only for the initial
   * bulk fetches.
   */
  private final ContainerPlatformApiClient containerPlatformApiClient;

  @Override
  public VirtualMachineDiskList listDisks(ListVirtualMachineDisksCommand command) {
    final KubeVirtualMachine virtualMachine = containerPlatformApiClient.getVirtualMachine(
        command.getNamespace(), command.getName());
    // Collectors.toMap throws IllegalStateException if two disks share a name, so duplicate disk
    // names fail the whole listing.
    final Map<String, KubeDisk> disks = virtualMachine.getDisks().stream()
        .collect(toMap(KubeDisk::getName, Function.identity()));

    // A blank volume name or one with no disk of that name is skipped before any claim lookup,
    // which also guarantees disks.get finds a disk later in getDisk.
    return VirtualMachineDiskList.of(virtualMachine, virtualMachine.getVolumes().stream()
        .filter(volume -> isNotBlank(volume.getName()) && disks.containsKey(volume.getName()))
        .map(volume -> this.getDisk(virtualMachine, volume, disks))
        .filter(Optional::isPresent)
        .map(Optional::get)
        .toList());
  }

  @Override
  public List<VirtualMachineDiskList> listDisks() {
    final List<KubeDataVolume> dataVolumes = containerPlatformApiClient.getDataVolumes();
    final List<KubePersistentVolumeClaim> pvcs = containerPlatformApiClient.getPersistentVolumeClaims();
    final List<KubePersistentVolume> pvs = containerPlatformApiClient.getPersistentVolumes();
    final List<KubeStorageClass> storageClasses = containerPlatformApiClient.getStorageClasses();
    // The snapshot is built once and shared by every VM below, so all machines are resolved
    // against the same state.
    final StorageResources storageResources = StorageResources.of(dataVolumes, pvcs, pvs, storageClasses);
    return containerPlatformApiClient.getVirtualMachines().stream().map(virtualMachine -> {
      final Map<String, KubeDisk> disks = virtualMachine.getDisks().stream()
          .collect(toMap(KubeDisk::getName, Function.identity()));
      return VirtualMachineDiskList.of(virtualMachine, virtualMachine.getVolumes().stream()
          .filter(volume -> isNotBlank(volume.getName()) && disks.containsKey(volume.getName()))
          .map(volume -> this.getDisk(virtualMachine, volume, disks, storageResources))
          .filter(Optional::isPresent)
          .map(Optional::get).toList());
    }).toList();
  }

  private Optional<VirtualMachineDisk> getDisk(KubeVirtualMachine virtualMachine, KubeVolume volume, Map<String, KubeDisk> disks) {
    // Returns empty when no claim is found or the claim's volume name is blank, so the volume is
    // left out of the list.
    final Optional<KubePersistentVolumeClaim> pvcOptional = this.getPersistentVolumeClaim(virtualMachine, volume);
    if (pvcOptional.isPresent() && isNotBlank(pvcOptional.get().getVolumeName())) {
      final KubePersistentVolumeClaim pvc = pvcOptional.get();
      final KubePersistentVolume pv = this.containerPlatformApiClient.getPersistentVolume(pvc.getVolumeName());
      final KubeDisk disk = disks.get(volume.getName());
      // A blank or "None" storage class name yields null here, which selects the four-argument
      // VirtualMachineDisk.of without a storage class.
      final KubeStorageClass storageClass = this.getStorageClass(pvc.getStorageClassName());
      if (storageClass == null) {
        return Optional.of(VirtualMachineDisk.of(virtualMachine, disk, pvc, pv));
      }
      return Optional.of(VirtualMachineDisk.of(virtualMachine, disk, pvc, pv, storageClass));
    }
    return Optional.empty();
  }

  private Optional<VirtualMachineDisk> getDisk(KubeVirtualMachine virtualMachine, KubeVolume volume,
      Map<String, KubeDisk> disks, StorageResources storageResources) {
    final Optional<KubePersistentVolumeClaim> pvcOptional = this.getPersistentVolumeClaim(virtualMachine, volume,
        storageResources);
    if (pvcOptional.isPresent() && isNotBlank(pvcOptional.get().getVolumeName())) {
      final KubePersistentVolumeClaim pvc = pvcOptional.get();
      final KubePersistentVolume pv = storageResources.getPersistentVolume(pvc.getVolumeName());
      final KubeDisk disk = disks.get(volume.getName());
      final KubeStorageClass storageClass = this.getStorageClass(pvc.getStorageClassName(), storageResources);
      if (storageClass == null) {
        return Optional.of(VirtualMachineDisk.of(virtualMachine, disk, pvc, pv));
      }
      return Optional.of(VirtualMachineDisk.of(virtualMachine, disk, pvc, pv, storageClass));
    }
    return Optional.empty();
  }
  /**
   * A data volume name takes precedence over a claim name; if both are blank the volume has no
   * claim and is skipped.
   */
  private Optional<KubePersistentVolumeClaim> getPersistentVolumeClaim(KubeVirtualMachine vm, KubeVolume volume) {
    if (isNotBlank(volume.getDataVolumeName())) {
      return this.fetchPersistentVolumeClaimFromDataVolumeName(vm, volume.getDataVolumeName());
    }else if (isNotBlank(volume.getPersistentVolumeClaimName())) {
      return this.containerPlatformApiClient.getPersistentVolumeClaim(vm.getNamespace(), volume.getPersistentVolumeClaimName());
    } else {
      return Optional.empty();
    }
  }

  private Optional<KubePersistentVolumeClaim> getPersistentVolumeClaim(KubeVirtualMachine vm, KubeVolume volume,
      StorageResources storageResources) {
    if (isNotBlank(volume.getDataVolumeName())) {
      return this.fetchPersistentVolumeClaimFromDataVolumeName(vm, volume.getDataVolumeName(), storageResources);
    }else if (isNotBlank(volume.getPersistentVolumeClaimName())) {
      return storageResources.getPersistentVolumeClaim(vm.getNamespace(), volume.getPersistentVolumeClaimName());
    } else {
      return Optional.empty();
    }
  }

  /**
   * Example: volume dataVolumeName "vm1-root" in namespace "ns". If data volume "ns/vm1-root"
   * exists with id X, the result is the claim in "ns" owned by X.
   */
  private Optional<KubePersistentVolumeClaim> fetchPersistentVolumeClaimFromDataVolumeName(KubeVirtualMachine vm,
      String dataVolumeName) {
    final Optional<KubeDataVolume> dataVolume = this.containerPlatformApiClient.getDataVolume(vm.getNamespace(),
        dataVolumeName);
    // map wraps the owner lookup's Optional, so orElseGet runs only when the data volume itself is
    // missing. It then looks up a claim named like the data volume. If the data volume exists but
    // owns no claim, the result stays empty with no name fallback.
    return dataVolume
        .map(volume -> this.containerPlatformApiClient.getPersistentVolumeClaimByOwner(vm.getNamespace(), volume.getId()))
        .orElseGet(() -> this.containerPlatformApiClient.getPersistentVolumeClaim(vm.getNamespace(), dataVolumeName));
  }

  /**
   * Same precedence as the client-backed overload: owner lookup when the data volume is in the
   * snapshot, else a claim with the data volume's name.
   */
  private Optional<KubePersistentVolumeClaim> fetchPersistentVolumeClaimFromDataVolumeName(KubeVirtualMachine vm,
      String dataVolumeName, StorageResources storageResources) {
    final Optional<KubeDataVolume> dataVolume = storageResources.getDataVolume(vm.getNamespace(), dataVolumeName);
    return dataVolume
        .map(volume -> storageResources.getPersistentVolumeClaimByOwner(vm.getNamespace(), volume.getId()))
        .orElseGet(() -> storageResources.getPersistentVolumeClaim(vm.getNamespace(), dataVolumeName));
  }

  private KubeStorageClass getStorageClass(String storageClassName) {
    // "None" is handled like a blank name: no storage class is looked up and the disk is built
    // without one.
    if (StringUtils.isBlank(storageClassName) || "None".equals(storageClassName)) {
      return null;
    }
    return this.containerPlatformApiClient.getStorageClass(storageClassName);
  }

  private KubeStorageClass getStorageClass(String storageClassName, StorageResources storageResources) {
    if (StringUtils.isBlank(storageClassName) || "None".equals(storageClassName)) {
      return null;
    }
    return storageResources.getStorageClass(storageClassName);
  }

  /**
   * Wraps a ResourceClient in the fabric8-based client implementation.
   */
  public static ListVirtualMachineDisksService of(ResourceClient client) {
    final ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
    return new ListVirtualMachineDisksService(containerPlatformApiClient);
  }

  /**
   * Takes any ContainerPlatformApiClient implementation directly.
   */
  public static ListVirtualMachineDisksService of(ContainerPlatformApiClient containerPlatformApiClient) {
    return new ListVirtualMachineDisksService(containerPlatformApiClient);
  }
}
