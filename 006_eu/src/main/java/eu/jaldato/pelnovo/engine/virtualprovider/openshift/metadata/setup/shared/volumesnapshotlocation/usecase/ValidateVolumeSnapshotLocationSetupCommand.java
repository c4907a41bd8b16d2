/*
 * Immutable namespace and name pair naming the volume snapshot location to validate. It is built
 * only through the static factory, and null or blank values are stored as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase;

public class ValidateVolumeSnapshotLocationSetupCommand {

    private final String namespace;
    private final String name;

    public static ValidateVolumeSnapshotLocationSetupCommand of(
            final String namespace,
            final String name
    ) {
        return new ValidateVolumeSnapshotLocationSetupCommand(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private ValidateVolumeSnapshotLocationSetupCommand(
            final String namespace,
            final String name
    ) {
        this.namespace = namespace;
        this.name = name;
    }

}
