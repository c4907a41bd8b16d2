/*
 * Common fields of a backup destination request: name and description, pre- and post-access
 * command arguments with their enable flags and timeouts, linked projects and node configs,
 * feature switches, initialisation info and retention-lock days. Bean Validation annotations bound
 * the name, the argument lists, the description and the retention range.
 */
package eu.jaldato.pelnovo.core.domain.request.backupdestination;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BackupDestinationBaseRequest {
    /**
     * Required, and must be 1 to 255 characters long.
     */
    @NotNull
    @Size(min = 1, max = 255)
    private String name;
    @Size(max = 255)
    private List<String> preAccessCmdArgs = new ArrayList<>();
    @Size(max = 255)
    private List<String> postAccessCmdArgs = new ArrayList<>();
    private Set<NameAndGuid> projects = new HashSet<>();
    private List<NameAndGuid> nodeConfigs;
    private boolean preAccessCmdExecEnabled;
    private boolean postAccessCmdExecEnabled;
    private Long preAccessCmdExecTimeout;
    private Long postAccessCmdExecTimeout;
    private boolean dedupEnabled;
    private boolean encryptionEnabled;
    private boolean visibleForAllVms;
    private boolean backupDestinationForCloud;
    private boolean randomAccessEnabled;
    @Size(max = 4095)
    private String description;
    private BackupDestinationInitInfoDTO initInfo;

    /**
     * Validated to 0..3652 inclusive; as a primitive int it stays 0 when never set, which passes
     * the check.
     */
    @Min(0)
    @Max(3652)
    private int daysToKeepRetentionLock;
}
