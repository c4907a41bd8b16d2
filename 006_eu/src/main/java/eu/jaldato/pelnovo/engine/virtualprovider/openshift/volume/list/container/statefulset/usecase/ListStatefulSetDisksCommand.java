/*
 * Immutable pair of namespace and name passed to ListStatefulSetDisksUseCase.listDisks to pick one
 * resource. The constructor is private, so instances come only from of(), and neither value is
 * checked for null or blank.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase;

public class ListStatefulSetDisksCommand {
    private final String namespace;
    private final String name;

    public static ListStatefulSetDisksCommand of(String namespace, String name) {
        return new ListStatefulSetDisksCommand(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private ListStatefulSetDisksCommand(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
