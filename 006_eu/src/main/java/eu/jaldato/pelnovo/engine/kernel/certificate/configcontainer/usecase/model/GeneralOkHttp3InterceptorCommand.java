/*
 * Immutable carrier of the certificate settings an OkHttp3 interceptor needs. It can be built from
 * either an HttpsCertificateSource or an OkHttpClientSetupCommand. Both factories copy the same
 * five values in the same order, so the result does not depend on which source was used.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

public record GeneralOkHttp3InterceptorCommand(
        String virtualProviderInternalId,
        Set<OffsetDateTime> certificateCreationTimes,
        boolean fetchCertificatesEagerly,
        CertificateHandlingStrategy certificateHandlingStrategy,
        TrustedCertificateChainSourceType certificateChainSourceType) {

    /**
     * Copies field by field without validation. The provider id comes from the source's
     * virtualization provider id getter.
     */
    public static GeneralOkHttp3InterceptorCommand of(HttpsCertificateSource command) {
        return new GeneralOkHttp3InterceptorCommand(
                command.getVirtualizationProviderInternalId(),
                command.getCertificateCreationTimes(),
                command.isFetchCertificatesEagerly(),
                command.getCertificateHandlingStrategy(),
                command.getCertificateChainSourceType()
        );
    }

    /**
     * Copies field by field without validation, matching the overload above.
     */
    public static GeneralOkHttp3InterceptorCommand of(OkHttpClientSetupCommand command) {
        return new GeneralOkHttp3InterceptorCommand(
                command.getVirtualProviderInternalId(),
                command.getCertificateCreationTimes(),
                command.isFetchCertificatesEagerly(),
                command.getCertificateHandlingStrategy(),
                command.getCertificateChainSourceType()
        );
    }
}
