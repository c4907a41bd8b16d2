/*
 * Declares one operation that answers an SshFingerprintProviderQuery with an SshFingerprint; how
 * the fingerprint is obtained is up to implementations.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.SshFingerprint;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.SshFingerprintProviderQuery;

public interface ProvideSshFingerprintUseCase {
    SshFingerprint getFingerprint(final SshFingerprintProviderQuery query);
}
