/*
 * Gives access to the service endpoint URLs, the project id and the token id that requests against
 * the cloud APIs need.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure;

import java.net.MalformedURLException;
import java.net.URL;

public interface OSNativeClient {

    URL getEndpointForService(OpenstackService openstackService) throws MalformedURLException;

    String getProjectExternalId();

    String getTokenExternalId();
}
