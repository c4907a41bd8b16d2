/*
 * Fetches the hypervisor node list over REST through the injected wrapper and wraps it in a
 * VergeNodeListResponse. A list with a node missing its name, id or cluster is rejected with
 * NODE_LIST_CONTAINS_EMPTY_VALUES. An IOException from the call is rethrown as VergeApiException
 * with COULD_NOT_LIST_NODES.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.io.IOException;

public class VergeNodeApiClient implements VergeNodeClient {

    private final RestApiWrapper api;

    public VergeNodeApiClient(RestApiWrapper api) {
        this.api = api;
    }

    @Override
    public VergeNodeListResponse listNodes() {
        try {
            // The query is URL-encoded and asks only for the id, name, os_version and cluster[id]
            // fields of each node.
            VergeNode[] nodes = api.execGet("/api/v4/nodes?fields=id%2Cname%2Cos_version%2Ccluster%5Bid%5D",
                    VergeNode[].class);

            VergeNodeListResponse response = VergeNodeListResponse.of(nodes);
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.NODE_LIST_CONTAINS_EMPTY_VALUES);
            }

            return response;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_NODES, e);
        }
    }

}
