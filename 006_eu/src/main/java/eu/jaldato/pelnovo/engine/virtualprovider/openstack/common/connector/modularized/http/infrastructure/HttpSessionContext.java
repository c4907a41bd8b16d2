/*
 * Exposes what an authenticated OpenStack session gives callers: a base URL per service, the
 * project id and the token id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import java.net.MalformedURLException;
import java.net.URL;

public interface HttpSessionContext {
    URL getEndpointForService(OpenstackService service) throws MalformedURLException;
    String getProjectExternalId();
    String getTokenExternalId();
}
