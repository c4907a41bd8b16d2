/*
 * Immutable value holding one cached certificate chain with its creation time, the provider,
 * source type and chain type it belongs to, and the host/port pairs it was gathered from.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Lombok generates getters, an all-field constructor, a builder whose toBuilder copies every
 * field, and equals/hashCode over all six fields, lists included.
 */
@Getter
@Builder(toBuilder = true)
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class CachedCertificateChain {

    // Additional data
    private final OffsetDateTime creationTime;

    private final String virtualProviderInternalId;
    private final TrustedCertificateChainSourceType trustedCertificateChainSourceType;
    private final TrustedCertificateChainType trustedCertificateChainType;

    private final List<SourceHostAndPort> sourceHostAndPortList;

    private final List<CachedCertificate> certificates;
}
