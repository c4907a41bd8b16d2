package eu.jaldato.pelnovo.engine.security;

import java.security.Provider;

public interface SecurityProvider {

    /**
     * Installs provider at the lowest priority
     */
    void add(Provider provider);

}
