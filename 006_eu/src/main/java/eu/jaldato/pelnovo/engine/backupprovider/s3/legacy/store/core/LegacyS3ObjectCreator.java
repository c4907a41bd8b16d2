/*
 * Handles the upload use case by taking the legacy sub-command out of the upload command and
 * handing its values straight to the injected connector's backupFile call. All upload work happens
 * in the connector, and its connector and I/O exceptions reach the caller unchanged.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IS3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadUseCase;

import java.io.IOException;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class LegacyS3ObjectCreator implements S3ObjectUploadUseCase {

    private final IS3Connector s3Connector;

    @Override
    public void upload(S3ObjectUploadCreationCommand command) throws S3ConnectorException, IOException {
        S3ObjectUploadCreationCommand.LegacyCommand legacy = command.getLegacyCommand();
        // Every value is forwarded as is, with no null or range checks here, so the connector sees
        // exactly what the legacy command holds.
        s3Connector.backupFile(legacy.getBackupDestination(), legacy.getContainerName(), legacy.getPath(), legacy.getInput(), legacy.getProgressMonitor(), legacy.getBf(), legacy.getTask());
    }
}
