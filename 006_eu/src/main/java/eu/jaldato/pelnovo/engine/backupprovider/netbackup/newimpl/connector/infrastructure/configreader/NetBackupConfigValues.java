/*
 * Holder for the two parsed values; either may be null when its key was absent.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.configreader;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class NetBackupConfigValues {
    private String clientName;
    private String bpcdWhitelistPath;
}
