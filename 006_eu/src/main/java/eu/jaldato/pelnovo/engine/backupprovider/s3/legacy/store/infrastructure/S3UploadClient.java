/*
 * Contract for uploading one file to S3. Failures are reported as S3ConnectorException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;

public interface S3UploadClient {
    void uploadFile(S3UploadRequest request) throws S3ConnectorException;
}
