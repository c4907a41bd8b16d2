/*
 * Declares one operation that turns a CertificateChainThumbprintQuery into a
 * CertificateChainThumbprint; the way the thumbprint is computed is left to implementations.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateChainThumbprint;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateChainThumbprintQuery;

public interface ProvideCertificateChainThumbprintUseCase {
    CertificateChainThumbprint provideThumbprint(CertificateChainThumbprintQuery certificateChainThumbprintQuery);
}
