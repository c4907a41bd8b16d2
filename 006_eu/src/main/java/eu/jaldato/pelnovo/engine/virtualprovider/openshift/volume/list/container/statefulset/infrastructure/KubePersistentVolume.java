/*
 * Immutable snapshot of a persistent volume's name, uid and storage capacity, built either from
 * the library model or from raw values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.PersistentVolume;
import io.fabric8.kubernetes.api.model.Quantity;

public class KubePersistentVolume {

    private final String name;
    private final String id;
    private final Long size;

    /**
     * The size is read from the spec capacity, which states what the volume provides.
     */
    public static KubePersistentVolume of(PersistentVolume pv) {
        return new KubePersistentVolume(
                pv.getMetadata().getName(),
                pv.getMetadata().getUid(),
                getSize(pv));
    }

    private static Long getSize(PersistentVolume pv) {
        // A missing storage entry leaves the size null rather than zero, so null means unknown
        // capacity. A present quantity is converted into a byte count through KubeVolumeSize.
        if (pv.getSpec().getCapacity().containsKey("storage")) {
            Quantity storage = pv.getSpec().getCapacity().get("storage");
            return KubeVolumeSize.of(storage).getBytes();
        }
        return null;
    }

    public static KubePersistentVolume of(String name, String id, Long size) {
        return new KubePersistentVolume(name, id, size);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Long getSize() {
        return size;
    }

    private KubePersistentVolume(String name, String id, Long size) {
        this.name = name;
        this.id = id;
        this.size = size;
    }
}
