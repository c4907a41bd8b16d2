/*
 * Thin view over a connector that exposes its block storage and compute endpoint URLs and its
 * project external ID. Each call delegates directly to the connector.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;

import java.net.MalformedURLException;
import java.net.URL;

public class OpenstackApiClient {
    private final OpenstackConnectorProvider connector;

    /**
     * A MalformedURLException from getEndpointForService passes through unchanged.
     */
    public URL getApiUrlForBlockStorageModule() throws MalformedURLException {
        return connector.getEndpointForService(OpenstackService.BLOCK_STORAGE);
    }

    public URL getApiUrlForComputeModule() throws MalformedURLException {
        return connector.getEndpointForService(OpenstackService.COMPUTE);
    }

    public String getProjectExternalId() {
        return connector.getProjectExternalId();
    }


    public OpenstackApiClient(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
