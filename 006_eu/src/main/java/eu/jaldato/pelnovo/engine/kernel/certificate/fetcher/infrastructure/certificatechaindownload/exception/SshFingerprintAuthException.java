/*
 * SshFingerprintException subtype that SshFingerprintDownloader throws when the SSH library
 * reports an authentication cancel while connecting.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception;

public class SshFingerprintAuthException extends SshFingerprintException {

    public SshFingerprintAuthException(String message) {
        super(message);
    }

    public SshFingerprintAuthException(String message, Throwable cause) {
        super(message, cause);
    }

}
