/*
 * Immutable value holding a backup destination GUID and two byte counts.
 */
package eu.jaldato.cloudserver.dao.task;

import lombok.Value;

@Value
public class BackupSizeDB {

    String backupDestinationGuid;
    long storedBytes;
    long frontendBytes;

}
