/*
 * Carries the certificate settings for an OpenStack client: the same five values as
 * OkHttpClientSetupCommand, plus a list of URLs.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Set;

/**
 * Being a record, it gets accessors, equals, hashCode and toString over all six components. Its
 * canonical constructor runs no checks.
 */
public record OpenstackClientCommand(String virtualProviderInternalId,
                                     List<String> urls,
                                     Set<OffsetDateTime> certificateCreationTimes,
                                     boolean fetchCertificatesEagerly,
                                     CertificateHandlingStrategy certificateHandlingStrategy,
                                     TrustedCertificateChainSourceType certificateChainSourceType) {
}
