/*
 * Contract for producing an authenticated V3 client from an already configured openstack4j client
 * builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session.authenticate;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.client.IOSClientBuilder;

public interface SessionAuthenticator {

    OSClient.OSClientV3 authenticate(IOSClientBuilder.V3 clientBuilder);

}
