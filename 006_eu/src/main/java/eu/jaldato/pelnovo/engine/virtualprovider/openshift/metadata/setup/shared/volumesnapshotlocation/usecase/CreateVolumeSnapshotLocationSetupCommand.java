/*
 * Immutable input for creating a volume snapshot location: the target namespace and name, the
 * secret name and key for credentials, and an optional owner id and name. Two static factories
 * build it, and the four-argument one leaves the owner fields null. The fields match the
 * infrastructure command one to one, so they can be copied across field by field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase;

public class CreateVolumeSnapshotLocationSetupCommand {

    private final String namespace;
    private final String name;
    private final String secretName;
    private final String secretKey;
    /**
     * The owner fields are optional. Null here, as set by the short factory, leads to no owner
     * reference if passed on unchanged.
     */
    private final String ownerApplicationId;
    private final String ownerApplicationName;

    public static CreateVolumeSnapshotLocationSetupCommand of(
            final String namespace,
            final String name,
            final String secretName,
            final String secretKey
    ) {
        // Delegates with a null owner id and name, so both factories produce the same object
        // shape.
        return of(namespace, name, secretName, secretKey, null, null);
    }

    public static CreateVolumeSnapshotLocationSetupCommand of(
            final String namespace,
            final String name,
            final String secretName,
            final String secretKey,
            final String ownerApplicationId,
            final String ownerApplicationName
    ) {
        // No values are checked, and each argument is stored as given.
        return new CreateVolumeSnapshotLocationSetupCommand(namespace, name, secretName, secretKey, ownerApplicationId, ownerApplicationName);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getSecretName() {
        return secretName;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getOwnerApplicationId() {
        return ownerApplicationId;
    }

    public String getOwnerApplicationName() {
        return ownerApplicationName;
    }

    private CreateVolumeSnapshotLocationSetupCommand(
            final String namespace,
            final String name,
            final String secretName,
            final String secretKey,
            final String ownerApplicationId,
            final String ownerApplicationName
    ) {
        this.namespace = namespace;
        this.name = name;
        this.secretName = secretName;
        this.secretKey = secretKey;
        this.ownerApplicationId = ownerApplicationId;
        this.ownerApplicationName = ownerApplicationName;
    }

}
