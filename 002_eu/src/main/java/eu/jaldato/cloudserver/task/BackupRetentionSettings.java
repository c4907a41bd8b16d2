/*
 * Plain data holder for two full-backup retention limits, with Lombok-generated accessors.
 */
package eu.jaldato.cloudserver.task;

import lombok.Data;

@Data
public class BackupRetentionSettings {

    private int retentionKeepLastNFull;
    private long retentionKeepFullNewerThan;
}
