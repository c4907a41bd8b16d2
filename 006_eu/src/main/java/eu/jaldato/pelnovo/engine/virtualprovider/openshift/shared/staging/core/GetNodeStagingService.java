/*
 * Builds a NodeStaging for a job. It reads the general export and import paths from a
 * NodeApiClient and derives a container name from the command. NodeStaging later joins each
 * general path with that name. The no-argument factory wires in NodeRestClient, and the other
 * factory accepts any NodeApiClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;

public class GetNodeStagingService implements GetNodeStagingUseCase {

    private final NodeApiClient nodeApiClient;

    @Override
    public NodeStaging getNodeStaging(GetNodeStagingCommand command) {

        // Both paths are requested from the client on every call, and this service caches nothing.
        String generalExportPath = nodeApiClient.getGeneralExportPath();
        String generalImportPath = nodeApiClient.getGeneralImportPath();

        // The name and the part of internalId before its first hyphen are joined with a double
        // underscore. For example, name "job" with id "ab12-cd34" gives "job__ab12". An id with no
        // hyphen is used whole, and a null id throws NullPointerException.
        String containerName = String.format(
                "%s__%s",
                command.getName(),
                command.getInternalId().split("-")[0]
        );

        return NodeStaging.of(generalExportPath, generalImportPath, containerName);
    }

    /**
     * Default wiring that uses a new NodeRestClient. The overload below lets callers supply their
     * own NodeApiClient.
     */
    public static GetNodeStagingService of() {
        NodeRestClient nodeApiClient = NodeRestClient.of();
        return new GetNodeStagingService(nodeApiClient);
    }

    public static GetNodeStagingService of(NodeApiClient nodeApiClient) {
        return new GetNodeStagingService(nodeApiClient);
    }

    private GetNodeStagingService(NodeApiClient nodeApiClient) {
        this.nodeApiClient = nodeApiClient;
    }
}
