package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.core.exception.ListingStatefulSetDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubeStorageClass;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * In-memory index used to resolve many stateful sets without further API calls. Claims are keyed by
 * namespace and then by name, because claim names are unique only within a namespace.
 */
class StorageResources {
  private final Map<String, Map<String, KubePersistentVolumeClaim>> pvcs;
  private final Map<String, KubePersistentVolume> pvs;
  private final Map<String, KubeStorageClass> storageClasses;
  private final List<String> snapshottableStorages;

  /**
   * An unknown namespace or name throws instead of returning null. This lets the caller's catch
   * drop the disk.
   */
  public KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name) {
    if (pvcs.containsKey(namespace) && pvcs.get(namespace).containsKey(name)) {
      return pvcs.get(namespace).get(name);
    }

    throw new ListingStatefulSetDisksFailedException(String.format("Persistent volume claim %s/%s not found", namespace, name));
  }

  public KubePersistentVolume getPersistentVolume(String name) {
    if (pvs.containsKey(name)) {
      return pvs.get(name);
    }

    throw new ListingStatefulSetDisksFailedException(String.format("Persistent volume %s not found", name));
  }

  public KubeStorageClass getStorageClass(String name) {
    if (storageClasses.containsKey(name)) {
      return storageClasses.get(name);
    }

    throw new ListingStatefulSetDisksFailedException(String.format("Storage class %s not found", name));
  }

  /**
   * Exact match against the provisioner list, as a linear scan. A null or unlisted driver gives
   * false.
   */
  public boolean isStorageSnapshottable(String driver) {
    return snapshottableStorages.contains(driver);
  }

  public static StorageResources of(
      List<KubePersistentVolumeClaim> pvcs,
      List<KubePersistentVolume> pvs,
      List<KubeStorageClass> storageClasses,
      List<String> snapshottableStorages
  ) {
    // Collectors.toMap throws IllegalStateException on duplicate keys. Two claims with the same
    // namespace and name, or two PVs or classes with the same name, make building fail. groupingBy
    // throws NullPointerException on a null namespace.
    Map<String, Map<String, KubePersistentVolumeClaim>> pvcsMap = pvcs.stream()
        .collect(Collectors.groupingBy(KubePersistentVolumeClaim::getNamespace))
        .entrySet().stream()
        .collect(Collectors.toMap(
            Map.Entry::getKey,
            entry -> entry.getValue().stream()
                .collect(Collectors.toMap(
                    KubePersistentVolumeClaim::getName,
                    Function.identity()
                ))
        ));

    Map<String, KubePersistentVolume> pvsMap = pvs.stream()
        .collect(Collectors.toMap(KubePersistentVolume::getName, Function.identity()));

    Map<String, KubeStorageClass> storageClassesMap = storageClasses.stream()
        .collect(Collectors.toMap(KubeStorageClass::getName, Function.identity()));

    // The snapshottable list is held as passed, without copying.
    return new StorageResources(pvcsMap, pvsMap, storageClassesMap, snapshottableStorages);
  }

  private StorageResources(
      Map<String, Map<String, KubePersistentVolumeClaim>> pvcs,
      Map<String, KubePersistentVolume> pvs,
      Map<String, KubeStorageClass> storageClasses,
      List<String> snapshottableStorages) {

    this.pvcs = pvcs;
    this.pvs = pvs;
    this.storageClasses = storageClasses;
    this.snapshottableStorages = snapshottableStorages;
  }
}
