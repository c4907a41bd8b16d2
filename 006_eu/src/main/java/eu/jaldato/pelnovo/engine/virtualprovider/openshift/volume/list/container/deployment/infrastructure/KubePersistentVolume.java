/*
 * Immutable record of a persistent volume's name, uid and capacity in bytes, built either from a
 * fabric8 PersistentVolume or from given values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.PersistentVolume;
import io.fabric8.kubernetes.api.model.Quantity;

public class KubePersistentVolume {

    private final String name;
    private final String id;
    /**
     * Boxed so that null can mark an unknown capacity.
     */
    private final Long size;

    public static KubePersistentVolume of(PersistentVolume pv) {
        return new KubePersistentVolume(pv.getMetadata().getName(), pv.getMetadata().getUid(), getSize(pv));
    }

    /**
     * Reads the "storage" entry of the spec capacity and converts it to bytes with KubeVolumeSize.
     * When that key is absent it returns null rather than 0, so callers must handle an unknown
     * size.
     */
    private static Long getSize(PersistentVolume pv) {
        if (pv.getSpec().getCapacity().containsKey("storage")) {
            Quantity volumeSize = pv.getSpec().getCapacity().get("storage");
            return KubeVolumeSize.of(volumeSize).getBytes();
        } else {
            return null;
        }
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
