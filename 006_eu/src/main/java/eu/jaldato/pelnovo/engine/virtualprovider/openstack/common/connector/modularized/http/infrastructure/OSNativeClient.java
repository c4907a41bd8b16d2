/*
 * Client contract that resolves a service's endpoint URL and exposes the project and token
 * external ids.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import java.net.MalformedURLException;
import java.net.URL;

public interface  OSNativeClient {

    URL getEndpointForService(OpenstackService service) throws MalformedURLException;
    String getProjectExternalId();
    String getTokenExternalId();
}
