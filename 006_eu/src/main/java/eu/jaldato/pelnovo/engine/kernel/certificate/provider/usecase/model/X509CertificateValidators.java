/*
 * Immutable holder that keeps a trust KeyStore, an extended X.509 trust manager and a hostname
 * verifier factory together.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import java.security.KeyStore;

import javax.net.ssl.X509ExtendedTrustManager;

import lombok.Value;

@Value
public class X509CertificateValidators {
    KeyStore trustStore;
    X509ExtendedTrustManager trustManager;
    HostnameVerifierFactory hostnameVerifierFactory;
}
