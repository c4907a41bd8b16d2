/*
 * Immutable Lombok value holding two retention settings for full backups.
 */
package eu.jaldato.cloudserver.dao.task;

import lombok.Value;

@Value
public class BackupRetentionSettingsDB {

    int retentionKeepLastNFull;

    long retentionKeepFullNewerThan;
}
