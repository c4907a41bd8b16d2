/*
 * Merges the certificate-source and SSH credential contracts into one type.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy;

import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;

public interface CertificateAndSshFingerprintSource extends CertificateSource, ISshCredentials {
}
