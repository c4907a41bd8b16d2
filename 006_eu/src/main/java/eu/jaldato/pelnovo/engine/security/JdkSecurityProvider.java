/*
 * Rejects a null provider, then installs it with Security.addProvider, which appends it after all
 * existing providers.
 */
package eu.jaldato.pelnovo.engine.security;

import java.security.Provider;
import java.security.Security;
import java.util.Objects;

class JdkSecurityProvider implements SecurityProvider {

    @Override
    public void add(Provider provider) {
        Objects.requireNonNull(provider);
        Security.addProvider(provider);
    }

}
