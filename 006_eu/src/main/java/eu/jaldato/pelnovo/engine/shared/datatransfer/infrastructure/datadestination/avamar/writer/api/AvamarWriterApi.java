/*
 * Declares the Avamar operations used to run and track a backup: starting one and getting its
 * activity id, looking up activities and backups, removing a backup's expiration, reporting the
 * backup time and waiting between status checks.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarBackup;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.io.IOException;
import java.time.OffsetDateTime;

public interface AvamarWriterApi {

    long backup(DestinationFile destinationFile) throws IOException;

    void removeBackupExpiration(AvamarBackup avamarBackup) throws IOException;

    AvamarBackup findBackupByEndTime(long backupEndTime) throws IOException;

    AvamarActivity findActivity(long activityId) throws IOException;

    OffsetDateTime getBackupTime();

    void checkStatusInterval() throws IOException, InterruptedException;
}
