/*
 * Immutable value holding one cached certificate chain, with Lombok equality.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model;

import lombok.Value;

@Value
public class VirtualProviderCertificate {
    CachedCertificateChain trustedCertificateChain;
}
