/*
 * Port for verifying a backup destination's local metadata; implementations signal failure by
 * throwing the unchecked LocalMetadataVerificationException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;

public interface LocalMetadataVerificationUseCase {
    void verify(LocalMetadataVerificationCommand command) throws LocalMetadataVerificationException;
}
