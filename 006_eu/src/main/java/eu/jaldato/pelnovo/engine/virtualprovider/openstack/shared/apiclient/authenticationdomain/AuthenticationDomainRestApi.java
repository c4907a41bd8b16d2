/*
 * Resolves authentication domains by passing the guid straight to the registry's auth-domain
 * repository, looked up on each call, and returning its result as is.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.authenticationdomain;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class AuthenticationDomainRestApi implements AuthenticationDomainClient {

    @Override
    public AuthenticationDomain get(String guid) {
        return Registry.repo().authDomain().get(guid);
    }

}
