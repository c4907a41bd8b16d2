/*
 * Contract that turns a configured openstack4j v3 client builder into an authenticated client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session.authenticate;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.client.IOSClientBuilder;

public interface SessionAuthenticator {

    OSClient.OSClientV3 authenticate(IOSClientBuilder.V3 clientBuilder);
}
