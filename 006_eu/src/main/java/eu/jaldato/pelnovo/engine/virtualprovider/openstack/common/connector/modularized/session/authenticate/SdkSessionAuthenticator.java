/*
 * Authenticates by delegating straight to the openstack4j V3 builder's authenticate call and
 * returning the logged-in client it produces, with no extra handling.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.authenticate;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.client.IOSClientBuilder;

public class SdkSessionAuthenticator implements SessionAuthenticator {

    @Override
    public OSClient.OSClientV3 authenticate(IOSClientBuilder.V3 clientBuilder) {
        return clientBuilder.authenticate();
    }

}
