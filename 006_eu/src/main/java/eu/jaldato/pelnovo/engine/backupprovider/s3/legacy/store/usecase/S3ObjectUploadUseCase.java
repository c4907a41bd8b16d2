/*
 * Defines the upload entry point for one command, which can fail with an S3 connector error or an
 * I/O error.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;

import java.io.IOException;

public interface S3ObjectUploadUseCase {
    void upload(S3ObjectUploadCreationCommand command) throws S3ConnectorException, IOException;
}
