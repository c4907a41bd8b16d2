/*
 * Gives out one shared SecurityProvider, a JdkSecurityProvider built through LazyValue from its
 * constructor.
 */
package eu.jaldato.pelnovo.engine.security;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;

public class SecurityProviderConfiguration {

    private static final LazyValue<SecurityProvider> provider = LazyValue.of(JdkSecurityProvider::new);

    public static SecurityProvider get() {
        return provider.get();
    }

}
