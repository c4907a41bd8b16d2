/*
 * Immutable view of a stateful set holding its namespace, name, uid, the volumes declared in its
 * pod template and the names of its volume claim templates. The uid is the value that pod owner
 * references carry, so it links a set to its pods. The two volume lists describe storage from two
 * sides. Template volumes may point at existing claims by name, while claim templates name the
 * claims created for each replica.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure;

import io.fabric8.kubernetes.api.model.apps.StatefulSet;

import java.util.List;
import java.util.Optional;

public class KubeStatefulSet {

    private final String namespace;
    private final String name;
    private final String id;
    private final List<KubeVolume> volumes;
    private final List<String> volumeClaimTemplateNames;

    public static KubeStatefulSet of(StatefulSet statefulSet) {
        // Volumes come from the pod template, not from a running pod. A null list becomes empty,
        // and each entry keeps a claim name only when a claim backs it.
        List<KubeVolume> volumes = Optional.ofNullable(statefulSet.getSpec().getTemplate().getSpec().getVolumes())
                .orElse(List.of()).stream()
                .map(KubeVolume::of)
                .toList();

        // Only the template names are kept. Kubernetes names each replica's claim
        // template-set-ordinal, so template data on set db gives data-db-0 and data-db-1.
        List<String> volumeClaimTemplateNames = Optional.ofNullable(statefulSet.getSpec().getVolumeClaimTemplates())
                .orElse(List.of()).stream()
                .map(template -> template.getMetadata().getName())
                .toList();

        return new KubeStatefulSet(
                statefulSet.getMetadata().getNamespace(),
                statefulSet.getMetadata().getName(),
                statefulSet.getMetadata().getUid(),
                volumes,
                volumeClaimTemplateNames
        );
    }

    public static KubeStatefulSet of(String namespace, String name, String id, List<KubeVolume> volumes,
                                     List<String> volumeClaimTemplateNames) {
        return new KubeStatefulSet(namespace, name, id, volumes, volumeClaimTemplateNames);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<KubeVolume> getVolumes() {
        return volumes;
    }

    public List<String> getVolumeClaimTemplateNames() {
        return volumeClaimTemplateNames;
    }

    private KubeStatefulSet(String namespace, String name, String id, List<KubeVolume> volumes,
                            List<String> volumeClaimTemplateNames) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.volumes = volumes;
        this.volumeClaimTemplateNames = volumeClaimTemplateNames;
    }
}
