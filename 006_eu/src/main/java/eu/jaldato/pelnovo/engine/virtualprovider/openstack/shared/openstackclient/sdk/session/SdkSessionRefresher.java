/*
 * Builds a new Keystone v3 session from an authenticated client and points it at a given region.
 * It reuses the client's token, perspective, provider, config and headers. The client is read as
 * an OSClientSession, the inputs are checked, and then the session is created and configured.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.session;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.types.Facing;
import org.openstack4j.model.identity.v3.Token;
import org.openstack4j.openstack.internal.OSClientSession;

public class SdkSessionRefresher implements SessionRefresher {

    @Override
    public OSClientSession.OSClientSessionV3 renewSession(OSClient.OSClientV3 client, String region) {
        // The cast assumes the client is an OSClientSession, and any other implementation throws
        // ClassCastException.
        OSClientSession<?, ? extends OSClient<?>> currentSession = (OSClientSession) client;
        Token token = client.getToken();
        Facing perspective = currentSession.getPerspective();
        validate(token, perspective, region);

        OSClientSession.OSClientSessionV3 newSession = OSClientSession.OSClientSessionV3.createSession(
                token,
                perspective,
                currentSession.getProvider(),
                currentSession.getConfig()
        );
        // createSession is given neither the region nor the headers, so both are set here, after
        // the session is created.
        newSession.useRegion(region);
        newSession.headers(currentSession.getHeaders());
        return newSession;
    }

    private void validate(Token token, Facing perspective, String region) {
        // A token whose id is null counts as missing too.
        if (token == null || token.getId() == null) {
            throw new IllegalArgumentException("Token cannot be null");
        }
        if (perspective == null) {
            throw new IllegalArgumentException("Perspective cannot be null");
        }
        if(region == null) {
            throw new IllegalArgumentException("Region cannot be null");
        }
    }
}
