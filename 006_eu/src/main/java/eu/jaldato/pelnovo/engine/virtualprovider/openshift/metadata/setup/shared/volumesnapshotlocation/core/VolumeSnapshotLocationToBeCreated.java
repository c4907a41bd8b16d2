/*
 * Holds the six values needed to create a volume snapshot location: where it goes, its name, the
 * secret reference and the owning application. It is built from the setup command, and the create
 * service reads namespace and name from it for the existence check and the wait.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure.CreateVolumeSnapshotLocationCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.CreateVolumeSnapshotLocationSetupCommand;
import lombok.Getter;

@Getter
class VolumeSnapshotLocationToBeCreated {

    private final String namespace;
    private final String name;

    private final String secretName;
    private final String secretKey;

    private final String ownerApplicationId;
    private final String ownerApplicationName;

    /**
     * Passes the six fields to CreateVolumeSnapshotLocationCommand.of in declaration order, so a
     * change to either field list must keep both orders the same.
     */
    public CreateVolumeSnapshotLocationCommand createCommand() {
        return CreateVolumeSnapshotLocationCommand.of(
                namespace,
                name,
                secretName,
                secretKey,
                ownerApplicationId,
                ownerApplicationName
        );
    }

    /**
     * Copies each field from the setup command one to one, and nulls are passed on unchecked.
     */
    public static VolumeSnapshotLocationToBeCreated of(CreateVolumeSnapshotLocationSetupCommand command) {
        return new VolumeSnapshotLocationToBeCreated(
                command.getNamespace(),
                command.getName(),
                command.getSecretName(),
                command.getSecretKey(),
                command.getOwnerApplicationId(),
                command.getOwnerApplicationName()
        );
    }

    private VolumeSnapshotLocationToBeCreated(
            String namespace,
            String name,
            String secretName,
            String secretKey,
            String ownerApplicationId,
            String ownerApplicationName
    ) {
        this.namespace = namespace;
        this.name = name;
        this.secretName = secretName;
        this.secretKey = secretKey;
        this.ownerApplicationId = ownerApplicationId;
        this.ownerApplicationName = ownerApplicationName;
    }
}
