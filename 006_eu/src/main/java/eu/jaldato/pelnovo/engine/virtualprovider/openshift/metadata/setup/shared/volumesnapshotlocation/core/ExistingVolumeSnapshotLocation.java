/*
 * Holds only the namespace and name of a volume snapshot location named by a validate or remove
 * command. Both factories copy exactly those two fields, so each service can query the API client
 * the same way whichever command it received.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.RemoveVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.ValidateVolumeSnapshotLocationSetupCommand;
import lombok.Getter;

@Getter
class ExistingVolumeSnapshotLocation {

    private final String namespace;
    private final String name;

    public static ExistingVolumeSnapshotLocation of(ValidateVolumeSnapshotLocationSetupCommand command) {
        return new ExistingVolumeSnapshotLocation(command.getNamespace(), command.getName());
    }

    public static ExistingVolumeSnapshotLocation of(RemoveVolumeSnapshotLocationSetupCommand command) {
        return new ExistingVolumeSnapshotLocation(command.getNamespace(), command.getName());
    }

    /**
     * Values reach this constructor only from the commands, and nulls are passed on unchecked.
     */
    private ExistingVolumeSnapshotLocation(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
