/*
 * Declares two operations: registering a certificate source through a
 * RegisterCertificateSourceCommand, and returning a set of X509 certificate validators.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.X509CertificateValidators;

public interface ProvideX509CertificateValidatorsUseCase {

    void registerVirtualProvider(RegisterCertificateSourceCommand registerCertificateSourceCommand);

    X509CertificateValidators provideCertificateValidators();
}
