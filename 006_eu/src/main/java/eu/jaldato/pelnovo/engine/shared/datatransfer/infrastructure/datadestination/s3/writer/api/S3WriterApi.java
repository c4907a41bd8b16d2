/*
 * Contract for uploading one local file to S3 under a guid, reporting progress per destination
 * name and returning the SDK's completed-upload result; isEncrypted tells whether uploads use an
 * encryption key.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.api;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

import java.io.File;

import software.amazon.awssdk.transfer.s3.model.CompletedFileUpload;

public interface S3WriterApi {

    CompletedFileUpload upload(File file, long size, String guid, DestinationName destinationName, ProgressMonitor progressMonitor) throws InterruptedException, S3ConnectorException;

    boolean isEncrypted();
}
