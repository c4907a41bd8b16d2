/*
 * Immutable grouping of one resource's namespace, name and id with the disks listed for it. The
 * list is stored as the reference passed in and is not copied. Changes the caller later makes to
 * that list therefore show through getItems.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubeStatefulSet;

import java.util.List;

public class StatefulSetDiskList {
    private final String namespace;
    private final String name;
    private final String id;
    private final List<StatefulSetDisk> items;

    /**
     * statefulSet must be non-null. Its namespace, name and id are read once here and are not kept
     * linked to the object.
     */
    public static StatefulSetDiskList of(KubeStatefulSet statefulSet, List<StatefulSetDisk> items) {
        return of(statefulSet.getNamespace(), statefulSet.getName(), statefulSet.getId(), items);
    }

    public static StatefulSetDiskList of(String namespace, String name, String id, List<StatefulSetDisk> items) {
        return new StatefulSetDiskList(namespace, name, id, items);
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

    public List<StatefulSetDisk> getItems() {
        return items;
    }

    private StatefulSetDiskList(String namespace, String name, String id, List<StatefulSetDisk> items) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.items = items;
    }
}
