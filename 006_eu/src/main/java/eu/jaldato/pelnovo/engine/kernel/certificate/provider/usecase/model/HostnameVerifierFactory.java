/*
 * Declares a factory contract that produces a HostnameVerifier from a given HostnameVerifier.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import javax.net.ssl.HostnameVerifier;

public interface HostnameVerifierFactory {
    HostnameVerifier create(HostnameVerifier hostnameVerifier);
}
