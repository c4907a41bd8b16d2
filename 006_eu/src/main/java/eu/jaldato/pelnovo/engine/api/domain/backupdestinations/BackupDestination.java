/*
 * Holds the common settings and state of one backup destination and serves them to two consumers:
 * command execution, through the pre- and post-access command settings, and certificate handling,
 * which identifies the certificate chain by the destination guid. getInitInfo asks the registry
 * repository for per-node init info, and getBackupDestinationRule searches a task's backup rule;
 * both match on this destination's guid. The getters return the stored list references and the
 * setters store the given ones, so a list changed by a caller changes this object too.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.exception.NotFoundException;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.command.executable.CommandExecutable;

import java.net.URL;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Subclasses can set name and type directly because both fields are protected. Every other field
 * is set only through a setter, and no setter checks or copies its argument.
 */
public class BackupDestination implements CommandExecutable, CertificateSource {
    private String guid;
    protected String name;
    /**
     * Node entries held as guid/name pairs. nodeConfigCount is set on its own and is never
     * computed from this list's size here.
     */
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
    /**
     * Boxed timeouts, so either one may be null when unset; getTimeout returns them exactly as
     * stored.
     */
    private Long preAccessCmdExecTimeout;
    private Long postAccessCmdExecTimeout;
    /**
     * Only set and read through its own accessors; getInitInfo does not read this list but queries
     * the repository instead.
     */
    private List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = new LinkedList<>();
    private boolean initRequired;
    private boolean encryptionEnabled;
    private boolean dedupEnabled;
    private Long totalDedupUsedSpace;
    private Long totalDedupAvailableSpace;
    private List<String> warnings = new ArrayList<>();
    private boolean defaultBackupDestination;
    /**
     * Null by default, unlike the other list fields, so code calling getProjects must handle null
     * until setProjects is called.
     */
    private List<Project> projects;
    private boolean trustAllCerts;
    private BackupDestinationState state;

    /**
     * Builds a new pair on every call, with guid first and name second.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    @Override
    public String toString() {
        // Produces "<type description> <guid> (<name>)". The type's description is read without a
        // null check, so type must be set before this is called.
        return String.format("%s %s (%s)", type.getDescription(), guid, name);
    }

    /**
     * Returns the init info recorded for the given node, or a default entry when the repository
     * has none for it, so the result is never null. The default holds the node guid, this
     * destination's guid and name, then false, an empty string and null.
     */
    public NodeBackupDestinationInitInfo getInitInfo(final String nodeGuid) {
        // The repository is queried with this destination on every call. If several entries have
        // the same node guid, the first one in stream order is returned.
        return Registry.repo().backupDestination().getInitInfos(this).stream()
                .filter(nodeBackupDestinationInitInfo -> nodeBackupDestinationInitInfo.getNode().getGuid().equals(nodeGuid))
                .findFirst()
                .orElseGet(()-> new NodeBackupDestinationInitInfo(new NameAndGuid(nodeGuid),  new NameAndGuid(this.guid, this.name), false, "", null));
    }

    /**
     * The CommandExecutable accessors return the same list objects as getPreAccessCmdArgs and
     * getPostAccessCmdArgs.
     */
    @Override
    public List<String> getPreCommandArguments() {
        return preAccessCmdArgs;
    }

    @Override
    public List<String> getPostCommandArguments() {
        return postAccessCmdArgs;
    }

    @Override
    public boolean isPreCommandExecutionEnabled() {
        return preAccessCmdExecEnabled;
    }

    @Override
    public boolean isPostCommandExecutionEnabled() {
        return postAccessCmdExecEnabled;
    }

    @Override
    public CommandType getPreCommandType() {
        // Both the pre-access and the post-access command are always reported as SSH, whatever the
        // destination type.
        return CommandType.SSH;
    }

    @Override
    public CommandType getPostCommandType() {
        return CommandType.SSH;
    }

    @Override
    public Long getTimeout(AccessCmdType accessCmdType) {
        // PRE selects the pre-access timeout and any other value selects the post-access one. A
        // null argument throws NullPointerException, and the returned timeout may itself be null.
        return accessCmdType.equals(AccessCmdType.PRE) ? preAccessCmdExecTimeout : postAccessCmdExecTimeout;
    }

    @Override
    public String getCertificateChainSourceGuid() {
        // The destination guid also serves as the certificate chain source id and is paired with
        // the BACKUP_DESTINATION source type below.
        return guid;
    }

    @Override
    public TrustedCertificateChainSourceType getCertificateChainSourceType() {
        return TrustedCertificateChainSourceType.BACKUP_DESTINATION;
    }

    @Override
    public List<URL> getSourceUrls() {
        // No source URLs are offered. The list is the immutable empty list, so callers cannot add
        // to it.
        return Collections.emptyList();
    }

    /**
     * Finds this destination's entry in the task's backup rule. It throws NotFoundException in two
     * cases: the task has no backup rule, or none of the rule's destinations has this guid. When
     * several entries match, the first in list order is returned.
     */
    public RuleBackupDestination getBackupDestinationRule(Task task) {
        BackupRule backupRule = task
                .getBackupRule()
                .orElseThrow(() -> new NotFoundException(String.format("Could not find any backup rule related to the task with guid %s", task.getGuid())));
        return backupRule
                .getRuleBackupDestinations()
                .stream()
                .filter(rule -> rule.getBackupDestination().getGuid().equals(guid))
                .findFirst()
                .orElseThrow(() -> new NotFoundException(String.format("Could not find any rule related to the backup destination with guid %s", guid)));
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public List<NameAndGuid> getNodeConfigs() {
        return nodeConfigs;
    }

    /**
     * Not kept in step with nodeConfigs; calling one setter does not update the other value.
     */
    public int getNodeConfigCount() {
        return nodeConfigCount;
    }

    /**
     * Overrides an interface method and returns the protected field, which subclasses may also
     * assign directly.
     */
    @Override
    public BackupDestinationType getType() {
        return type;
    }

    public OffsetDateTime getModificationTime() {
        return modificationTime;
    }

    public Long getTotalAvailableSpace() {
        return totalAvailableSpace;
    }

    public Long getTotalUsedSpace() {
        return totalUsedSpace;
    }

    public List<String> getPreAccessCmdArgs() {
        return preAccessCmdArgs;
    }

    public List<String> getPostAccessCmdArgs() {
        return postAccessCmdArgs;
    }

    public boolean isPreAccessCmdExecEnabled() {
        return preAccessCmdExecEnabled;
    }

    public boolean isPostAccessCmdExecEnabled() {
        return postAccessCmdExecEnabled;
    }

    public Long getPreAccessCmdExecTimeout() {
        return preAccessCmdExecTimeout;
    }

    public Long getPostAccessCmdExecTimeout() {
        return postAccessCmdExecTimeout;
    }

    public List<NodeBackupDestinationInitInfo> getBackupDestinationInitInfos() {
        return backupDestinationInitInfos;
    }

    public boolean isInitRequired() {
        return initRequired;
    }

    public boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public boolean isDedupEnabled() {
        return dedupEnabled;
    }

    public Long getTotalDedupUsedSpace() {
        return totalDedupUsedSpace;
    }

    public Long getTotalDedupAvailableSpace() {
        return totalDedupAvailableSpace;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public boolean isDefaultBackupDestination() {
        return defaultBackupDestination;
    }

    public List<Project> getProjects() {
        return projects;
    }

    @Override
    public boolean isTrustAllCerts() {
        return trustAllCerts;
    }

    public BackupDestinationState getState() {
        return state;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list itself. Passing null makes later getNodeConfigs calls return null
     * instead of an empty list.
     */
    public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
    }

    public void setNodeConfigCount(int nodeConfigCount) {
        this.nodeConfigCount = nodeConfigCount;
    }

    public void setType(BackupDestinationType type) {
        this.type = type;
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }

    public void setTotalAvailableSpace(Long totalAvailableSpace) {
        this.totalAvailableSpace = totalAvailableSpace;
    }

    public void setTotalUsedSpace(Long totalUsedSpace) {
        this.totalUsedSpace = totalUsedSpace;
    }

    /**
     * The list given here is the one getPreCommandArguments later hands to command execution,
     * unchanged.
     */
    public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
        this.preAccessCmdArgs = preAccessCmdArgs;
    }

    public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
        this.postAccessCmdArgs = postAccessCmdArgs;
    }

    public void setPreAccessCmdExecEnabled(boolean preAccessCmdExecEnabled) {
        this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    }

    public void setPostAccessCmdExecEnabled(boolean postAccessCmdExecEnabled) {
        this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    }

    public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    }

    public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    }

    public void setBackupDestinationInitInfos(List<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
        this.backupDestinationInitInfos = backupDestinationInitInfos;
    }

    public void setInitRequired(boolean initRequired) {
        this.initRequired = initRequired;
    }

    public void setEncryptionEnabled(boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    public void setDedupEnabled(boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
    }

    public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
        this.totalDedupUsedSpace = totalDedupUsedSpace;
    }

    public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
        this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public void setDefaultBackupDestination(boolean defaultBackupDestination) {
        this.defaultBackupDestination = defaultBackupDestination;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    public void setTrustAllCerts(boolean trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
    }

    public void setState(BackupDestinationState state) {
        this.state = state;
    }

}
