/*
 * Unchecked exception carrying only a message for fingerprint provider errors.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception;

public class SshFingerprintProviderException extends RuntimeException {

    public SshFingerprintProviderException(String message) {
        super(message);
    }
}
