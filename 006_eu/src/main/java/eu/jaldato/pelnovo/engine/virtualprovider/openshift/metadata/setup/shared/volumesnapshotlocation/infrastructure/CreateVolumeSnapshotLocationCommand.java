/*
 * Immutable holder for the six strings the infrastructure client needs to create a volume snapshot
 * location: where it lives, which secret entry supplies its credential, and which owner it is
 * bound to. Instances come only from the static factory because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure;

public class CreateVolumeSnapshotLocationCommand {

    private final String namespace;
    private final String name;
    /**
     * The secret name and key are copied into the resource's credential reference when it is
     * created.
     */
    private final String secretName;
    private final String secretKey;
    /**
     * The owner id and name may be null or blank. In that case the Fabric8 client attaches no
     * owner reference, so both must be non-blank to link the resource to an owner.
     */
    private final String ownerApplicationId;
    private final String ownerApplicationName;

    public static CreateVolumeSnapshotLocationCommand of(
            final String namespace,
            final String name,
            final String secretName,
            final String secretKey,
            final String ownerApplicationId,
            final String ownerApplicationName
    ) {
        // Nothing is checked here, so nulls pass straight through to the getters.
        return new CreateVolumeSnapshotLocationCommand(namespace, name, secretName, secretKey, ownerApplicationId, ownerApplicationName);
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

    private CreateVolumeSnapshotLocationCommand(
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
