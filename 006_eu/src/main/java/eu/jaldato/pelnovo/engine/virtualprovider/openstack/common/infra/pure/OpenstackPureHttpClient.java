/*
 * Authenticates to the Pure array and returns a session for diff requests.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure;

public interface OpenstackPureHttpClient {
    OpenstackPureHttpSession authenticate();
}
