/*
 * In-memory index of claims, persistent volumes, storage classes and snapshottable provisioners,
 * built once from full lists so that disks can be resolved without further API calls. The factory
 * turns each list into a map keyed by name, with claims nested under their namespace first. Each
 * lookup throws ListingDeploymentConfigDisksFailedException when its key is absent instead of
 * returning null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.core.exception.ListingDeploymentConfigDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubeStorageClass;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

class StorageResources {

    /**
     * Checks both levels of the nested map, so an unknown namespace and an unknown claim in a
     * known namespace give the same not-found error.
     */
    public KubePersistentVolumeClaim getPersistentVolumeClaim(String namespace, String name) {
        if (pvcs.containsKey(namespace) && pvcs.get(namespace).containsKey(name)) {
            return pvcs.get(namespace).get(name);
        }
        throw new ListingDeploymentConfigDisksFailedException(String.format("Persistent volume claim %s/%s not found",
                namespace, name));
    }

    public KubePersistentVolume getPersistentVolume(String name) {
        if (pvs.containsKey(name)) {
            return pvs.get(name);
        }
        throw new ListingDeploymentConfigDisksFailedException(String.format("Persistent volume %s not found", name));
    }

    public KubeStorageClass getStorageClass(String name) {
        if (storageClasses.containsKey(name)) {
            return storageClasses.get(name);
        }
        throw new ListingDeploymentConfigDisksFailedException(String.format("Storage class %s not found", name));
    }

    /**
     * Plain membership test with exact string comparison on the provisioner list; a driver that is
     * not listed returns false.
     */
    public boolean isStorageSnapshottable(String driver) {
        return snapshottableStorages.contains(driver);
    }

    public static StorageResources of(List<KubePersistentVolumeClaim> pvcs, List<KubePersistentVolume> pvs,
                                      List<KubeStorageClass> storageClasses, List<String> snapshottableStorages) {
        // Groups claims by namespace, then keys each group by claim name. For example, claims a
        // and b in ns1 and a in ns2 give {ns1: {a, b}, ns2: {a}}. Collectors.toMap throws
        // IllegalStateException on a duplicate key, so two claims with one name in one namespace
        // fail the whole build, and groupingBy rejects a null namespace.
        Map<String, Map<String, KubePersistentVolumeClaim>> pvcsMap = pvcs.stream()
                .collect(Collectors.groupingBy(KubePersistentVolumeClaim::getNamespace)).entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().stream()
                        .collect(Collectors.toMap(KubePersistentVolumeClaim::getName, Function.identity()))));
        // The same duplicate rule applies here: two volumes, or two storage classes, that share a
        // name make the factory throw.
        Map<String, KubePersistentVolume> pvsMap = pvs.stream()
                .collect(Collectors.toMap(KubePersistentVolume::getName, Function.identity()));
        Map<String, KubeStorageClass> storageClassesMap = storageClasses.stream()
                .collect(Collectors.toMap(KubeStorageClass::getName, Function.identity()));
        return new StorageResources(pvcsMap, pvsMap, storageClassesMap, snapshottableStorages);
    }

    /**
     * The outer key is the namespace and the inner key is the claim name.
     */
    private final Map<String, Map<String, KubePersistentVolumeClaim>> pvcs;
    private final Map<String, KubePersistentVolume> pvs;
    private final Map<String, KubeStorageClass> storageClasses;
    private final List<String> snapshottableStorages;

    private StorageResources(Map<String, Map<String, KubePersistentVolumeClaim>> pvcs, Map<String, KubePersistentVolume> pvs,
                             Map<String, KubeStorageClass> storageClasses, List<String> snapshottableStorages) {
        this.pvcs = pvcs;
        this.pvs = pvs;
        this.storageClasses = storageClasses;
        this.snapshottableStorages = snapshottableStorages;
    }
}
