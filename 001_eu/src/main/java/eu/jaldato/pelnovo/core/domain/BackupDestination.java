/*
 * Holds the configuration and space figures of one backup destination as a mutable bean whose
 * accessors Lombok generates. Besides plain data it formats a one-line label for CLI output and
 * resolves per-node initialisation info through BackupDestinationController, falling back to a
 * default entry when the node has none.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BackupDestination implements ICLIPrintableEntity {

    private String guid;
    protected String name;
    private List<NameAndGuid> nodeConfigs = new ArrayList<>();
    private int nodeConfigCount;
    protected BackupDestinationType type;
    private OffsetDateTime modificationTime;
    private Long totalAvailableSpace;
    private Long totalUsedSpace;
    private List<String> preAccessCmdArgs = new ArrayList<>();
    private List<String> postAccessCmdArgs = new ArrayList<>();
    private boolean preAccessCmdExecEnabled;
    private boolean postAccessCmdExecEnabled;
    private Long preAccessCmdExecTimeout;
    private Long postAccessCmdExecTimeout;
    private List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = new LinkedList<>();
    private boolean initRequired;
    private boolean encryptionEnabled;
    private boolean dedupEnabled;
    private String account;
    private String mccliPath;
    private Long totalDedupUsedSpace;
    private Long totalDedupAvailableSpace;
    private List<String> warnings = new ArrayList<>();
    private boolean defaultBackupDestination;
    private int daysToKeepRetentionLock;
    /**
     * Unlike the other lists this starts null, so callers must check it before use.
     */
    private List<Project> projects;
    List<String> paths = new ArrayList<>();
    private String dedupVolume;
    private String dedupDevice;
    private String dedupMountPoint;
    private boolean randomAccessEnabled;
    private String apiUrl;
    private String region;
    private boolean proxyConfiguration;
    private boolean visibleForAllVms;

    @Override
    public String toString() {
        // Throws NullPointerException while type is unset, because the description is read from it
        // directly.
        return String.format("%s %s (%s)", type.getDescription(), guid, name);
    }

    public NodeBackupDestinationInitInfo getInitInfo(String nodeGuid) {
        // Returns the first init info whose node guid equals nodeGuid; if none matches, a new one
        // built on each call pairs that node with this destination, flagged false, with an empty
        // string and null.
        return BackupDestinationController.getInitInfos(this).stream()
                .filter(info -> info.getNode().getGuid().equals(nodeGuid))
                .findFirst()
                .orElseGet(() -> new NodeBackupDestinationInitInfo((new NameAndGuid(nodeGuid)), getNameAndGuid(), false,"", null));
    }
}
