/*
 * Checks a backup provider's local metadata, reporting a failed check only by throwing
 * LocalMetadataVerificationException instead of returning a result.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;

public interface LocalMetadataValidator {

    void verifyLocalMetadata(IBackupProvider provider) throws LocalMetadataVerificationException;

}
