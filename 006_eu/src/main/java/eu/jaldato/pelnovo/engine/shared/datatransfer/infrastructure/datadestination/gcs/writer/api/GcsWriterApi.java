/*
 * The operations the GCS writer and the after-transfer actions need from storage: opening a write
 * channel for a destination file and reading the creation time of the object stored at a path.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api;

import com.google.cloud.WriteChannel;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;

import java.io.IOException;
import java.time.OffsetDateTime;

public interface GcsWriterApi {

    WriteChannel createWriterChannel(DestinationFile destinationFile) throws IOException;

    OffsetDateTime getObjectCreateDate(DestinationPath destinationPath);

}
