/*
 * Immutable input for GetS3ServerTypeUseCase, holding an optional name, internal id and metadata
 * file path. Instances come only from the two static factories, because the constructor is
 * private. Either all three fields are given, or none of them is.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public class GetS3ServerTypeCommand {
    /**
     * Every field is null here, so any consumer of the getters must accept null values.
     */
    public static GetS3ServerTypeCommand of() {
        return new GetS3ServerTypeCommand(null, null, null);
    }

    /**
     * Arguments are stored as given, with no null or empty checks.
     */
    public static GetS3ServerTypeCommand of(String name, String internalId, String metadataFilePath) {
        return new GetS3ServerTypeCommand(name, internalId, metadataFilePath);
    }

    private final String name;
    private final String internalId;
    private final String metadataFilePath;

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getMetadataFilePath() {
        return metadataFilePath;
    }

    private GetS3ServerTypeCommand(String name, String internalId, String metadataFilePath) {
        this.name = name;
        this.internalId = internalId;
        this.metadataFilePath = metadataFilePath;
    }
}
