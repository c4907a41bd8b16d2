package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import lombok.Value;

/**
 * Result of fingerprint definition as a used valid ssh fingerprint
 */
@Value
public class ProvideSshFingerprintResult {

    FingerprintHandlingStrategyType fingerprintHandlingStrategyType;

    /**
     * Final result of validation and selection process
     */
    SshFingerprint validFingerprintToUse;
}
