/*
 * Immutable input for GetNodeStagingService. The service combines its name with the first
 * hyphen-separated segment of internalId.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase;

public class GetNodeStagingCommand {
    private final String name;
    /**
     * Only the text before the first "-" is used when the container name is built.
     */
    private final String internalId;

    public static GetNodeStagingCommand of(String name, String internalId) {
        return new GetNodeStagingCommand(name, internalId);
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    private GetNodeStagingCommand(String name, String internalId) {
        this.name = name;
        this.internalId = internalId;
    }
}
