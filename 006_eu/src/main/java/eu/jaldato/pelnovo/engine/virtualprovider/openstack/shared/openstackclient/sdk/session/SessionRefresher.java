/*
 * Contract for building a new v3 session from an existing client, scoped to a named region.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session;

import org.openstack4j.api.OSClient;
import org.openstack4j.openstack.internal.OSClientSession;

public interface SessionRefresher {

    OSClientSession.OSClientSessionV3 renewSession(OSClient.OSClientV3 client, String region);
}
