/*
 * Immutable snapshot of a daemon set holding its namespace, name, uid and the volumes declared in
 * its pod template, each converted to KubeVolume. The DaemonSet factory checks the nested spec and
 * then delegates to the plain field factory, which callers can also use directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.apps.DaemonSet;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class KubeDaemonSet {
    private final String namespace;
    private final String name;
    /**
     * Holds the metadata uid, not the name.
     */
    private final String id;
    private final List<KubeVolume> volumes;

    public static KubeDaemonSet of(DaemonSet daemonSet) {
        // A missing spec, template or pod spec aborts with ContainerPlatformApiClientException.
        // Every instance built from a DaemonSet therefore carries a volume list that is not null.
        if (daemonSet.getSpec() == null || daemonSet.getSpec().getTemplate() == null || daemonSet.getSpec().getTemplate().getSpec() == null)
            throw new ContainerPlatformApiClientException("Could not list volumes");

        // A template with no volumes gives an empty list rather than null, and toList makes the
        // result unmodifiable.
        final List<KubeVolume> volumes = CollectionUtils.emptyIfNull(daemonSet.getSpec().getTemplate().getSpec().getVolumes())
                .stream()
                .map(KubeVolume::of)
                .toList();

        return KubeDaemonSet.of(
                daemonSet.getMetadata().getNamespace(),
                daemonSet.getMetadata().getName(),
                daemonSet.getMetadata().getUid(),
                volumes
        );
    }

    public static KubeDaemonSet of(String namespace, String name, String id, List<KubeVolume> volumes) {
        return new KubeDaemonSet(namespace, name, id, volumes);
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

    private KubeDaemonSet(String namespace, String name, String id, List<KubeVolume> volumes) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.volumes = volumes;
    }

}
