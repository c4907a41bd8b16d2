/*
 * Contract for a use case that receives a certificate-fetch failure and decides which exception to
 * throw.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.exceptionhandler.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.exceptionhandler.usecase.model.ThrowExceptionIfNecessaryCommand;

public interface HandleCertificateExceptionUseCase {
	void handleException(ThrowExceptionIfNecessaryCommand command);
}
