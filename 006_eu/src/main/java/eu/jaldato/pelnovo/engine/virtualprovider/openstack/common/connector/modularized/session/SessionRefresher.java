/*
 * Contract for turning an authenticated V3 client into a new session scoped to a given region.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session;

import org.openstack4j.api.OSClient;
import org.openstack4j.openstack.internal.OSClientSession;

public interface SessionRefresher {

    OSClientSession.OSClientSessionV3 renewSession(OSClient.OSClientV3 client, String region);

}
