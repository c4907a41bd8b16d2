/*
 * Holds the NetBackup home directory, progress log directory and client name, with
 * Lombok-generated constructor, builder, getters and setters.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Builder
@Data
public class NetBackupConfig {
    private String netBackupHomeDir;
    private String progressLogDir;
    private String clientName;
}
