/*
 * Implements OSNativeClient on top of an openstack4j V3 client. It looks up service endpoints from
 * the client's session and takes the project id and token id from its token. Nothing is stored
 * here apart from the client, so every answer is read fresh from it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OSNativeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;

import java.net.MalformedURLException;
import java.net.URL;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.types.ServiceType;
import org.openstack4j.openstack.internal.OSClientSession;

class NativeClient implements OSNativeClient {
    /**
     * Package-private and not final, so other code in this package can read or replace the client.
     */
    OSClient.OSClientV3 client;

    public NativeClient(OSClient.OSClientV3 client) {
        this.client = client;
    }

    @Override
    public URL getEndpointForService(OpenstackService openstackService) throws MalformedURLException {
        // The cast requires the client to be an OSClientSessionV3, or ClassCastException is
        // thrown. The service type is resolved from the OpenstackService enum's toString, so that
        // text must match a service type name that openstack4j knows.
        String endpoint = ((OSClientSession.OSClientSessionV3)client)
                .getEndpoint(ServiceType.forName(openstackService.toString()));

        // If the endpoint string is not a valid URL, MalformedURLException is thrown to the
        // caller.
        return new URL(endpoint);
    }

    @Override
    public String getProjectExternalId() {
        // Taken from the project on the client's current token.
        return client.getToken().getProject().getId();
    }

    @Override
    public String getTokenExternalId() {
        return client.getToken().getId();
    }
}
