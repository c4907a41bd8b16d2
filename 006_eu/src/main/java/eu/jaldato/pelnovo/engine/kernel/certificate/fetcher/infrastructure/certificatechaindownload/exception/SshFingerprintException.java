/*
 * Base unchecked exception for SSH fingerprint fetching. The downloader throws it directly for
 * connect failures other than an authentication fail or cancel.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception;

public class SshFingerprintException extends RuntimeException {

    public SshFingerprintException(String message) {
        super(message);
    }

    public SshFingerprintException(String message, Throwable cause) {
        super(message, cause);
    }
}
