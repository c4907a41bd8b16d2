/*
 * Immutable query, built by constructor or Lombok builder, that identifies a certificate chain by
 * provider id, source type, chain type, host and port, without creation times.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@AllArgsConstructor
@Builder(toBuilder = true)
public class CertificateChainFromProviderQuery {
    String virtualProviderInternalId;
    TrustedCertificateChainSourceType certificateChainSourceType;
    TrustedCertificateChainType certificateChainType;
    String sourceHost;
    Integer sourcePort;

}
