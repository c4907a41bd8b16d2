/*
 * Immutable namespace, name and uid of a data volume, built either from the custom resource's
 * metadata or from plain values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolume;

public class KubeDataVolume {
    private final String namespace;
    private final String name;

    private final String id;

    /**
     * Copies namespace, name and uid from metadata, which is dereferenced without a null check; id
     * holds the uid, not the name.
     */
    public static KubeDataVolume of(DataVolume dataVolume) {
        return new KubeDataVolume(dataVolume.getMetadata().getNamespace(), dataVolume.getMetadata().getName(), dataVolume.getMetadata().getUid());
    }

    /**
     * Stores the given values unchanged, nulls included.
     */
    public static KubeDataVolume of(String namespace, String name, String id) {
        return new KubeDataVolume(namespace, name, id);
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

    private KubeDataVolume(String namespace, String name, String id) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
    }
}
