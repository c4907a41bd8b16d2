/*
 * Implements the LocalMetadataValidator interface by handing work to the local metadata
 * verification component. It builds a verification command from the given provider's backup
 * destination and passes that command to a production verifier.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.LocalMetadataValidator;

public class LocalMetadataValidatorClient implements LocalMetadataValidator {
    @Override
    public void verifyLocalMetadata(IBackupProvider backupProvider) throws LocalMetadataVerificationException {
        LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(backupProvider.getBackupDestination());
        // A new verifier is created on every call, so no verifier instance is kept between calls.
        LocalMetadataVerifier localMetadataTester = LocalMetadataVerifier.createProd();
        // The method returns nothing, so success means only that this call returned without an
        // exception; the method declares LocalMetadataVerificationException.
        localMetadataTester.verify(command);
    }
}
