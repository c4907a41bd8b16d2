/*
 * Unchecked exception for SSH fingerprint failures, built with a message and optionally the
 * underlying cause.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.exception;

public class SshFingerprintException extends RuntimeException {

    public SshFingerprintException(String message) {
        super(message);
    }

    public SshFingerprintException(String message, Throwable cause) {
        super(message, cause);
    }
}
