/*
 * Implements the certificate-exception use case by handing each command back to itself, so the
 * command alone decides whether to throw.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.exceptionhandler.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.exceptionhandler.usecase.HandleCertificateExceptionUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.exceptionhandler.usecase.model.ThrowExceptionIfNecessaryCommand;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class CertificateExceptionHandler implements HandleCertificateExceptionUseCase {

    @Override
    public void handleException(ThrowExceptionIfNecessaryCommand command) {
        command.throwExceptionIfNecessary();
    }

    /**
     * The constructor is private, so this factory is the only way to obtain an instance.
     */
    public static CertificateExceptionHandler toProd() {
        return new CertificateExceptionHandler();
    }

    private CertificateExceptionHandler() {
        super();
    }

}
