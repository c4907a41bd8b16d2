/*
 * Fulfils the S3 object upload use case by taking the legacy command out of the upload command and
 * handing its fields to IS3Connector.backupFile.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IS3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadUseCase;

import java.io.IOException;

public class LegacyS3ObjectCreator implements S3ObjectUploadUseCase {

    private final IS3Connector s3Connector;

    @Override
    public void upload(S3ObjectUploadCreationCommand command) throws S3ConnectorException, IOException {
        // Every argument to backupFile comes from the legacy command, so nothing else in the outer
        // command is used here. S3ConnectorException and IOException from the connector reach the
        // caller unchanged.
        var legacyCommand = command.getLegacyCommand();
        s3Connector.backupFile(
            legacyCommand.getBackupDestination(),
            legacyCommand.getContainerName(),
            legacyCommand.getPath(),
            legacyCommand.getInput(),
            legacyCommand.getProgressMonitor(),
            legacyCommand.getBf(),
            legacyCommand.getTask()
        );
    }

    public LegacyS3ObjectCreator(IS3Connector s3Connector) {
        this.s3Connector = s3Connector;
    }
}
