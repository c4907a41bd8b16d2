/*
 * Adapts an openstack4j V3 client to OSNativeClient, answering endpoint, project id and token id
 * lookups from the client's session and current token.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OSNativeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;

import java.net.MalformedURLException;
import java.net.URL;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.types.ServiceType;
import org.openstack4j.openstack.internal.OSClientSession;

class NativeClient implements OSNativeClient {

  /**
   * Neither final nor private, so other code in this package can replace the client after
   * construction.
   */
  OSClient.OSClientV3 client;

  /**
   * Casts to the V3 session to look up the endpoint; the service's toString must name a
   * ServiceType known to openstack4j, and a client that is not such a session throws
   * ClassCastException.
   */
  @Override
  public URL getEndpointForService(OpenstackService openstackService)
      throws MalformedURLException {
    return new URL(
        ((OSClientSession.OSClientSessionV3) client)
            .getEndpoint(ServiceType.forName(openstackService.toString())));
  }

  /**
   * Asks the current token for its project on each call instead of caching the id.
   */
  @Override
  public String getProjectExternalId() {
    return client.getToken().getProject().getId();
  }

  @Override
  public String getTokenExternalId() {
    return client.getToken().getId();
  }

  public NativeClient(OSClient.OSClientV3 client) {
    this.client = client;
  }
}
