/*
 * Contract for obtaining S3 writer APIs, one keyed by an encryption key and one without, and for
 * reading the latest modification time of a destination path.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.api.S3WriterApi;

import java.time.OffsetDateTime;

public interface S3WriterProviderApi {
    S3WriterApi encrypted(String encryptionKey);
    S3WriterApi notEncrypted();
    OffsetDateTime getLastModifiedFileTime(DestinationPath destinationPath);
}
