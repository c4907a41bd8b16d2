/*
 * Holds the values for one bpbackup call; Lombok generates its accessors, builder and
 * constructors, and isValid decides whether a save may run.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NetBackupSaveFilesCommandParams {

    private String path;

    private String policyName;

    private String scheduleName;

    private String backupTag;

    private String clientName;

    /**
     * Returns true only when path, policyName, backupTag and clientName are all non-empty;
     * scheduleName is not checked.
     */
    public boolean isValid() {
        if (StringUtils.isNotEmpty(path) && StringUtils.isNotEmpty(policyName) && StringUtils.isNotEmpty(backupTag) && StringUtils.isNotEmpty(clientName)) {
            return true;
        }
        return false;
    }
}
