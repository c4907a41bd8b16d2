/*
 * Holds an in-memory index of the platform's data volumes, persistent volume claims, persistent
 * volumes and storage classes, so many lookups can run against a single fetch. The of factory
 * turns the four lists into maps: data volumes by namespace then name, claims as per-namespace
 * lists, and persistent volumes and storage classes by name alone. Optional-returning lookups give
 * empty for unknown names. The persistent volume and storage class lookups throw
 * ListingVirtualMachineDisksFailedException instead. The maps are set once in the private
 * constructor and never modified by this class.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.core;

import static java.util.stream.Collectors.toMap;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.core.exception.ListingVirtualMachineDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeDataVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeStorageClass;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

class StorageResources {

  /**
   * Namespace to data volume name to data volume; a missing namespace or name yields an empty
   * result.
   */
  private final Map<String, Map<String, KubeDataVolume>> dataVolumes;
  /**
   * Claims stay in a list per namespace, so lookups scan linearly and the first match in list
   * order wins.
   */
  private final Map<String, List<KubePersistentVolumeClaim>> pvcs;
  /**
   * Keyed by name only, with no namespace level, as are storage classes below.
   */
  private final Map<String, KubePersistentVolume> pvs;
  private final Map<String, KubeStorageClass> storageClasses;

  public Optional<KubeDataVolume> getDataVolume(String namespace, String name) {
    if (this.dataVolumes.containsKey(namespace) && this.dataVolumes.get(namespace).containsKey(name)) {
      return Optional.of(this.dataVolumes.get(namespace).get(name));
    }
    return Optional.empty();
  }

  public Optional<KubePersistentVolumeClaim> getPersistentVolumeClaim(String namespace, String name) {
    if(this.pvcs.containsKey(namespace)) {
      return this.pvcs.get(namespace).stream()
          .filter(pvc -> pvc.getName().equals(name))
          .findFirst();
    }
    return Optional.empty();
  }

  /**
   * Returns the first claim in the namespace whose owner ids include ownerId; the data volume path
   * passes a data volume id here.
   */
  public Optional<KubePersistentVolumeClaim> getPersistentVolumeClaimByOwner(String namespace, String ownerId) {
    if(this.pvcs.containsKey(namespace)) {
      return this.pvcs.get(namespace).stream()
          .filter(pvc -> pvc.getOwnerIds().contains(ownerId))
          .findFirst();
    }
    return Optional.empty();
  }

  /**
   * Unlike the claim lookups, an unknown name is an error rather than an empty result.
   */
  public KubePersistentVolume getPersistentVolume(String name) {
    if(this.pvs.containsKey(name)) {
      return this.pvs.get(name);
    }
    throw new ListingVirtualMachineDisksFailedException(String.format("Persistent volume %s not found", name));
  }

  public KubeStorageClass getStorageClass(String name) {
    if(this.storageClasses.containsKey(name)) {
      return this.storageClasses.get(name);
    }
    throw new ListingVirtualMachineDisksFailedException(String.format("Storage class %s not found", name));
  }

  /**
   * Every inner toMap throws IllegalStateException on a duplicate key: two data volumes with one
   * name in the same namespace, or two persistent volumes or storage classes with one name. Claims
   * are only grouped, so duplicate claim names are kept. Empty input lists give empty maps.
   */
  public static StorageResources of(List<KubeDataVolume> dataVolumes, List<KubePersistentVolumeClaim> pvcs, List<KubePersistentVolume> pvs, List<KubeStorageClass> storageClasses) {
    // groupingBy splits data volumes by namespace first; each group is then keyed by name, giving
    // the two-level map.
    final Map<String, Map<String, KubeDataVolume>> dataVolumesMap = dataVolumes
        .stream().collect(Collectors.groupingBy(KubeDataVolume::getNamespace)).entrySet().stream()
        .collect(toMap(Map.Entry::getKey, entry -> entry.getValue().stream()
            .collect(toMap(KubeDataVolume::getName, Function.identity()))));

    final Map<String, List<KubePersistentVolumeClaim>> pvcsMap = pvcs.stream()
        .collect(Collectors.groupingBy(KubePersistentVolumeClaim::getNamespace));
    final Map<String, KubePersistentVolume> pvsMap = pvs.stream().collect(toMap(KubePersistentVolume::getName, Function.identity()));
    final Map<String, KubeStorageClass> storageClassesMap = storageClasses.stream().collect(toMap(KubeStorageClass::getName, Function.identity()));
    return new StorageResources(dataVolumesMap, pvcsMap, pvsMap, storageClassesMap);
  }

  private StorageResources(Map<String, Map<String, KubeDataVolume>> dataVolumes, Map<String, List<KubePersistentVolumeClaim>> pvcs,
      Map<String, KubePersistentVolume> pvs, Map<String, KubeStorageClass> storageClasses) {
    this.dataVolumes = dataVolumes;
    this.pvcs = pvcs;
    this.pvs = pvs;
    this.storageClasses = storageClasses;
  }
}
