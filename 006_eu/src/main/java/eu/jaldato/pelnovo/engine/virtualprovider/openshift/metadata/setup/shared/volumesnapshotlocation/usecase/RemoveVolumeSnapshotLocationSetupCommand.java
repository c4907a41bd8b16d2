/*
 * Immutable pair of namespace and name identifying the volume snapshot location to remove. It is
 * built only through the static factory, and neither value is checked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase;

public class RemoveVolumeSnapshotLocationSetupCommand {

    private final String namespace;
    private final String name;

    public static RemoveVolumeSnapshotLocationSetupCommand of(final String namespace, final String name) {
        return new RemoveVolumeSnapshotLocationSetupCommand(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private RemoveVolumeSnapshotLocationSetupCommand(
            final String namespace,
            final String name
    ) {
        this.namespace = namespace;
        this.name = name;
    }

}
