/*
 * Read-only access to authentication domains through an interface; internalServer returns a
 * Production whose methods forward unchanged to AuthenticationDomainController.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;

import java.util.List;

public interface AuthenticationDomainRepository {

    AuthenticationDomain get(String guid);

    String getPassword(String guid);

    List<AuthenticationDomain> list(String hvmGUID);

    static AuthenticationDomainRepository internalServer() {
        return new Production();
    }

    /**
     * This Production is neither final nor given a private constructor, so code can instantiate or
     * subclass it directly rather than through internalServer.
     */
    class Production implements AuthenticationDomainRepository {
        @Override
        public AuthenticationDomain get(String guid) {
            return AuthenticationDomainController.get(guid);
        }

        @Override
        public String getPassword(String guid) {
            return AuthenticationDomainController.getPassword(guid);
        }

        @Override
        public List<AuthenticationDomain> list(String hvmGUID) {
            return AuthenticationDomainController.list(hvmGUID);
        }

    }

}
