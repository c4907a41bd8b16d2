/*
 * Adapts an OpenStackSdkClient to OpenstackSnapshotApi. Each URL getter passes a different
 * OpenstackService constant (block storage, compute or identity) to getEndpointForService and
 * returns that call's URL as it comes, letting its MalformedURLException propagate. The project id
 * is read from the client's current token rather than from stored state, so this class keeps no
 * state of its own beyond the injected client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import lombok.RequiredArgsConstructor;

import java.net.MalformedURLException;
import java.net.URL;

@RequiredArgsConstructor
public class OpenstackApiClient implements OpenstackSnapshotApi {

    private final OpenStackSdkClient client;

    @Override
    public URL getApiUrlForBlockStorageModule() throws MalformedURLException {
        return client.getEndpointForService(OpenstackService.BLOCK_STORAGE);
    }

    @Override
    public URL getApiUrlForComputeModule() throws MalformedURLException {
        return client.getEndpointForService(OpenstackService.COMPUTE);
    }

    @Override
    public URL getApiUrlForKeystoneModule() throws MalformedURLException {
        return client.getEndpointForService(OpenstackService.IDENTITY);
    }

    /**
     * Walks from the token to its project and returns that project's id.
     */
    @Override
    public String getProjectExternalId() {
        return client.getToken().getProject().getId();
    }
}
