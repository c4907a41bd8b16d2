/*
 * Immutable carrier of the certificate settings an OkHttp interceptor needs, copied one to one
 * from an OkHttpClientSetupCommand without any URL.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

public record GeneralOkHttp2InterceptorCommand(
        String virtualProviderInternalId,
        Set<OffsetDateTime> certificateCreationTimes,
        boolean fetchCertificatesEagerly,
        CertificateHandlingStrategy certificateHandlingStrategy,
        TrustedCertificateChainSourceType certificateChainSourceType
) {
    /**
     * Copies the five values straight across without checking them, so nulls in the source stay
     * null here.
     */
    public static GeneralOkHttp2InterceptorCommand of(OkHttpClientSetupCommand command) {
        return new GeneralOkHttp2InterceptorCommand(
                command.getVirtualProviderInternalId(),
                command.getCertificateCreationTimes(),
                command.isFetchCertificatesEagerly(),
                command.getCertificateHandlingStrategy(),
                command.getCertificateChainSourceType()
        );
    }
}
