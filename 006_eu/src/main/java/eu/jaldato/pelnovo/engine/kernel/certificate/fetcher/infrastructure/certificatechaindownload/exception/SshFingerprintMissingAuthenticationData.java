/*
 * SshFingerprintException subtype that SshFingerprintDownloader throws when the SSH library
 * reports an authentication failure on connect.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception;

public class SshFingerprintMissingAuthenticationData extends SshFingerprintException {

    public SshFingerprintMissingAuthenticationData(String message) {
        super(message);
    }

    public SshFingerprintMissingAuthenticationData(String message, Throwable cause) {
        super(message, cause);
    }
}
