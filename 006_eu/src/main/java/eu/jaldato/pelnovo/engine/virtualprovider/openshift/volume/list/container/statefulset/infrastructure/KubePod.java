/*
 * Immutable view of a pod keeping its namespace, name, owner uids and volumes, with the volumes
 * held as KubeVolume values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure;

import io.fabric8.kubernetes.api.model.OwnerReference;
import io.fabric8.kubernetes.api.model.Pod;

import java.util.List;
import java.util.Optional;

public class KubePod {

    private final String namespace;
    private final String name;
    private final List<String> ownerIds;
    private final List<KubeVolume> volumes;

    public static KubePod of(Pod pod) {
        // A null volume list becomes empty, so a pod without volumes yields an empty list instead
        // of failing in the stream. The lists built by Stream.toList are unmodifiable.
        List<KubeVolume> volumes = Optional.ofNullable(pod.getSpec().getVolumes()).orElse(List.of()).stream()
                .map(KubeVolume::of)
                .toList();

        // Owner references are reduced to their uids, so kind and name are dropped and any
        // ownership check must compare uids.
        List<String> ownerIds = Optional.ofNullable(pod.getMetadata().getOwnerReferences()).orElse(List.of()).stream()
                .map(OwnerReference::getUid)
                .toList();

        // Delegates to the raw-value factory so both creation paths build the object the same way.
        return KubePod.of(
                pod.getMetadata().getNamespace(),
                pod.getMetadata().getName(),
                ownerIds,
                volumes
        );
    }

    public static KubePod of(String namespace, String name, List<String> ownerIds, List<KubeVolume> volumes) {
        return new KubePod(namespace, name, ownerIds, volumes);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public List<String> getOwnerIds() {
        return ownerIds;
    }

    public List<KubeVolume> getVolumes() {
        return volumes;
    }

    private KubePod(String namespace, String name, List<String> ownerIds, List<KubeVolume> volumes) {
        this.namespace = namespace;
        this.name = name;
        this.ownerIds = ownerIds;
        this.volumes = volumes;
    }
}
