/*
 * Contract for looking up an authentication domain by its guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.authenticationdomain;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;

public interface AuthenticationDomainClient {

    AuthenticationDomain get(String guid);

}
