/*
 * Authenticates by calling authenticate on the supplied openstack4j v3 builder and returns the
 * resulting client unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session.authenticate;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.client.IOSClientBuilder;

public class SdkSessionAuthenticator implements SessionAuthenticator {

    @Override
    public OSClient.OSClientV3 authenticate(IOSClientBuilder.V3 clientBuilder) {
        return clientBuilder.authenticate();
    }
}
