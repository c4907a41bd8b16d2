/*
 * Unchecked exception that carries only a message and never a cause.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.exception;

public class SshFingerprintHandlingStrategyFactoryException extends RuntimeException {

    public SshFingerprintHandlingStrategyFactoryException(String message) {
        super(message);
    }
}
