/*
 * In-memory index of claims, volumes, storage classes and snapshot-capable provisioners, built
 * once from bulk lists so that disks can be resolved without further platform calls. Claims are
 * keyed by namespace and then by name, while volumes and storage classes are keyed by name. Each
 * getter throws ListingDaemonSetDisksFailedException when its key is absent instead of returning
 * null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.core.exception.ListingDaemonSetDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubeStorageClass;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

class StorageResources {
    private final Map<String, Map<String, KubePersistentVolumeClaim>> pvcs;
    private final Map<String, KubePersistentVolume> pvs;
    private final Map<String, KubeStorageClass> storageClasses;
    private final List<String> snapshottableStorages;

    public KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name) {
        // Both levels are checked, so a missing namespace and a missing name inside a known
        // namespace raise the same exception.
        if (pvcs.containsKey(namespace) && pvcs.get(namespace).containsKey(name)) {
            return pvcs.get(namespace).get(name);
        }
        throw new ListingDaemonSetDisksFailedException(String.format("Persistent volume claim %s/%s not found", namespace, name));
    }

    public KubePersistentVolume getPersistentVolume(String name) {
        if (pvs.containsKey(name)) {
            return pvs.get(name);
        }
        throw new ListingDaemonSetDisksFailedException(String.format("Persistent volume %s not found", name));
    }

    public KubeStorageClass getStorageClass(String name) {
        if (storageClasses.containsKey(name)) {
            return storageClasses.get(name);
        }
        throw new ListingDaemonSetDisksFailedException(String.format("Storage class %s not found", name));
    }

    /**
     * Plain list membership: an unknown provisioner gives false instead of throwing, unlike the
     * getters above.
     */
    public boolean isStorageSnapshottable(String driver) {
        return snapshottableStorages.contains(driver);
    }

    public static StorageResources of(List<KubePersistentVolumeClaim> pvcs,
                                      List<KubePersistentVolume> pvs,
                                      List<KubeStorageClass> storageClasses,
                                      List<String> snapshottableStorages) {
        // Groups the claims by namespace, then maps each group by claim name. toMap throws
        // IllegalStateException on a duplicate key, so two claims with the same name in one
        // namespace fail construction, while the same name in two namespaces is fine.
        Map<String, Map<String, KubePersistentVolumeClaim>> pvcsMap = pvcs.stream()
                .collect(Collectors.groupingBy(KubePersistentVolumeClaim::getNamespace)).entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().stream()
                        .collect(Collectors.toMap(KubePersistentVolumeClaim::getName, Function.identity()))));
        // Same duplicate rule: a repeated volume or storage class name makes toMap throw and fails
        // the listDisks call that builds this index.
        Map<String, KubePersistentVolume> pvsMap = pvs.stream()
                .collect(Collectors.toMap(KubePersistentVolume::getName, Function.identity()));
        Map<String, KubeStorageClass> storageClassesMap = storageClasses.stream()
                .collect(Collectors.toMap(KubeStorageClass::getName, Function.identity()));

        // The snapshottable provisioner list is kept as given rather than indexed, so each check
        // is a linear scan.
        return new StorageResources(pvcsMap, pvsMap, storageClassesMap, snapshottableStorages);
    }

    private StorageResources(Map<String, Map<String, KubePersistentVolumeClaim>> pvcs,
                             Map<String, KubePersistentVolume> pvs,
                             Map<String, KubeStorageClass> storageClasses,
                             List<String> snapshottableStorages) {
        this.pvcs = pvcs;
        this.pvs = pvs;
        this.storageClasses = storageClasses;
        this.snapshottableStorages = snapshottableStorages;
    }
}
