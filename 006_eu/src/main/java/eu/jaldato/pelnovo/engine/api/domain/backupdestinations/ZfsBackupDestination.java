/*
 * Represents a ZFS backup destination by wrapping a FileSystemBackupDestination rather than
 * extending it. The constructor sets the wrapped object's type to SYNTHETICZFS. The zpool name is
 * the only state the wrapper keeps itself. Every other getter and setter forwards to the wrapped
 * instance, so all reads and writes land in that one shared object. Replacing it through
 * setFileSystemBackupDestination swaps all forwarded state at once. Because the class does not
 * extend FileSystemBackupDestination, code that needs one must take
 * getFileSystemBackupDestination().
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.HostAndPort;

import java.net.URL;
import java.time.OffsetDateTime;
import java.util.List;

public class ZfsBackupDestination {
    /**
     * Created by the constructor; it becomes null only if a caller passes null to the setter,
     * after which every forwarding method throws NullPointerException.
     */
    private FileSystemBackupDestination fileSystemBackupDestination;

    public ZfsBackupDestination() {
        fileSystemBackupDestination = new FileSystemBackupDestination();
        // Writes the wrapped object's type field directly rather than via setType; a later setType
        // on this wrapper still overwrites it, since setType forwards too.
        fileSystemBackupDestination.type = BackupDestinationType.SYNTHETICZFS;
    }

    /**
     * Returns the live wrapped instance, not a copy, so changes made through it show up in every
     * forwarded getter here.
     */
    public FileSystemBackupDestination getFileSystemBackupDestination() {
        return fileSystemBackupDestination;
    }

    public String getZpoolName() {
        return zpoolName;
    }

    public void setFileSystemBackupDestination(FileSystemBackupDestination fileSystemBackupDestination) {
        // Swaps the wrapped object wholesale: zpoolName stays, but type, GUID, paths and every
        // other forwarded value now come from the new object, and SYNTHETICZFS is not reapplied.
        this.fileSystemBackupDestination = fileSystemBackupDestination;
    }

    public void setZpoolName(String zpoolName) {
        this.zpoolName = zpoolName;
    }

    /**
     * The one value stored on the wrapper itself, so it survives setFileSystemBackupDestination
     * and is invisible to code holding only the wrapped object.
     */
    private String zpoolName;

    public String getDedupMountPointOrPath() {
        // The result comes wholly from the wrapped object; this class adds no logic of its own
        // here or in any forwarding method below.
        return getFileSystemBackupDestination().getDedupMountPointOrPath();
    }

    public boolean isAnyAccessCmdExecEnabled() {
        return getFileSystemBackupDestination().isAnyAccessCmdExecEnabled();
    }

    public List<String> getPaths() {
        // Returns the wrapped object's list unchanged; this method makes no copy.
        return getFileSystemBackupDestination().getPaths();
    }

    public String getDedupVolume() {
        return getFileSystemBackupDestination().getDedupVolume();
    }

    public String getDedupDevice() {
        return getFileSystemBackupDestination().getDedupDevice();
    }

    public String getDedupMountPoint() {
        return getFileSystemBackupDestination().getDedupMountPoint();
    }

    public long getDedupWarningUsedSpacePercentage() {
        // Passed through as a long with no range check at this layer.
        return getFileSystemBackupDestination().getDedupWarningUsedSpacePercentage();
    }

    public long getSpaceThreshold() {
        return getFileSystemBackupDestination().getSpaceThreshold();
    }

    public boolean isRandomAccessEnabled() {
        return getFileSystemBackupDestination().isRandomAccessEnabled();
    }

    public void setPaths(List<String> paths) {
        getFileSystemBackupDestination().setPaths(paths);
    }

    public void setDedupVolume(String dedupVolume) {
        getFileSystemBackupDestination().setDedupVolume(dedupVolume);
    }

    public void setDedupDevice(String dedupDevice) {
        getFileSystemBackupDestination().setDedupDevice(dedupDevice);
    }

    public void setDedupMountPoint(String dedupMountPoint) {
        getFileSystemBackupDestination().setDedupMountPoint(dedupMountPoint);
    }

    public void setDedupWarningUsedSpacePercentage(long dedupWarningUsedSpacePercentage) {
        getFileSystemBackupDestination().setDedupWarningUsedSpacePercentage(dedupWarningUsedSpacePercentage);
    }

    public void setSpaceThreshold(long spaceThreshold) {
        getFileSystemBackupDestination().setSpaceThreshold(spaceThreshold);
    }

    public void setRandomAccessEnabled(boolean randomAccessEnabled) {
        getFileSystemBackupDestination().setRandomAccessEnabled(randomAccessEnabled);
    }

    public NameAndGuid getNameAndGuid() {
        return getFileSystemBackupDestination().getNameAndGuid();
    }

    public NodeBackupDestinationInitInfo getInitInfo(final String nodeGuid) {
        // The per-node init record lookup by node GUID is done by the wrapped object; each record
        // has the fields of NodeBackupDestinationInitInfo.
        return getFileSystemBackupDestination().getInitInfo(nodeGuid);
    }

    public List<String> getPreCommandArguments() {
        return getFileSystemBackupDestination().getPreCommandArguments();
    }

    public List<String> getPostCommandArguments() {
        return getFileSystemBackupDestination().getPostCommandArguments();
    }

    public boolean isPreCommandExecutionEnabled() {
        return getFileSystemBackupDestination().isPreCommandExecutionEnabled();
    }

    public boolean isPostCommandExecutionEnabled() {
        return getFileSystemBackupDestination().isPostCommandExecutionEnabled();
    }

    public CommandType getPreCommandType() {
        return getFileSystemBackupDestination().getPreCommandType();
    }

    public CommandType getPostCommandType() {
        return getFileSystemBackupDestination().getPostCommandType();
    }

    public Long getTimeout(final AccessCmdType accessCmdType) {
        // Timeout selection per access command type happens in the wrapped object; the result is a
        // boxed Long, passed on as returned.
        return getFileSystemBackupDestination().getTimeout(accessCmdType);
    }

    public String getCertificateChainSourceGuid() {
        return getFileSystemBackupDestination().getCertificateChainSourceGuid();
    }

    public TrustedCertificateChainSourceType getCertificateChainSourceType() {
        return getFileSystemBackupDestination().getCertificateChainSourceType();
    }

    public List<URL> getSourceUrls() {
        return getFileSystemBackupDestination().getSourceUrls();
    }

    public RuleBackupDestination getBackupDestinationRule(final Task task) {
        // Rule matching for the given task is done entirely by the wrapped object.
        return getFileSystemBackupDestination().getBackupDestinationRule(task);
    }

    public String getGuid() {
        // Identity comes from the wrapped object, so two wrappers around the same instance report
        // the same GUID and name.
        return getFileSystemBackupDestination().getGuid();
    }

    public String getName() {
        return getFileSystemBackupDestination().getName();
    }

    public List<NameAndGuid> getNodeConfigs() {
        return getFileSystemBackupDestination().getNodeConfigs();
    }

    public int getNodeConfigCount() {
        return getFileSystemBackupDestination().getNodeConfigCount();
    }

    public BackupDestinationType getType() {
        // SYNTHETICZFS after construction, unless setType or setFileSystemBackupDestination has
        // since changed the wrapped object.
        return getFileSystemBackupDestination().getType();
    }

    public OffsetDateTime getModificationTime() {
        return getFileSystemBackupDestination().getModificationTime();
    }

    public Long getTotalAvailableSpace() {
        // Space figures are boxed Long values passed through unchanged, so a null held by the
        // wrapped object reaches the caller as null.
        return getFileSystemBackupDestination().getTotalAvailableSpace();
    }

    public Long getTotalUsedSpace() {
        return getFileSystemBackupDestination().getTotalUsedSpace();
    }

    public List<String> getPreAccessCmdArgs() {
        return getFileSystemBackupDestination().getPreAccessCmdArgs();
    }

    public List<String> getPostAccessCmdArgs() {
        return getFileSystemBackupDestination().getPostAccessCmdArgs();
    }

    public boolean isPreAccessCmdExecEnabled() {
        return getFileSystemBackupDestination().isPreAccessCmdExecEnabled();
    }

    public boolean isPostAccessCmdExecEnabled() {
        return getFileSystemBackupDestination().isPostAccessCmdExecEnabled();
    }

    public Long getPreAccessCmdExecTimeout() {
        return getFileSystemBackupDestination().getPreAccessCmdExecTimeout();
    }

    public Long getPostAccessCmdExecTimeout() {
        return getFileSystemBackupDestination().getPostAccessCmdExecTimeout();
    }

    public List<NodeBackupDestinationInitInfo> getBackupDestinationInitInfos() {
        // Same list the wrapped object holds; entries are NodeBackupDestinationInitInfo records,
        // one per node as the wrapped object stores them.
        return getFileSystemBackupDestination().getBackupDestinationInitInfos();
    }

    public boolean isInitRequired() {
        return getFileSystemBackupDestination().isInitRequired();
    }

    public boolean isEncryptionEnabled() {
        return getFileSystemBackupDestination().isEncryptionEnabled();
    }

    public boolean isDedupEnabled() {
        // Reflects only the wrapped object's dedup flag; the wrapper keeps no separate copy that
        // could disagree.
        return getFileSystemBackupDestination().isDedupEnabled();
    }

    public Long getTotalDedupUsedSpace() {
        return getFileSystemBackupDestination().getTotalDedupUsedSpace();
    }

    public Long getTotalDedupAvailableSpace() {
        return getFileSystemBackupDestination().getTotalDedupAvailableSpace();
    }

    public List<String> getWarnings() {
        return getFileSystemBackupDestination().getWarnings();
    }

    public boolean isDefaultBackupDestination() {
        return getFileSystemBackupDestination().isDefaultBackupDestination();
    }

    public List<Project> getProjects() {
        return getFileSystemBackupDestination().getProjects();
    }

    public boolean isTrustAllCerts() {
        return getFileSystemBackupDestination().isTrustAllCerts();
    }

    public BackupDestinationState getState() {
        return getFileSystemBackupDestination().getState();
    }

    public void setGuid(String guid) {
        // Writes into the shared wrapped object, so anyone holding
        // getFileSystemBackupDestination() sees the new GUID too.
        getFileSystemBackupDestination().setGuid(guid);
    }

    public void setName(String name) {
        getFileSystemBackupDestination().setName(name);
    }

    public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
        getFileSystemBackupDestination().setNodeConfigs(nodeConfigs);
    }

    public void setNodeConfigCount(int nodeConfigCount) {
        getFileSystemBackupDestination().setNodeConfigCount(nodeConfigCount);
    }

    public void setType(BackupDestinationType type) {
        // Can move the wrapped object away from SYNTHETICZFS; nothing here restricts which type is
        // set.
        getFileSystemBackupDestination().setType(type);
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        getFileSystemBackupDestination().setModificationTime(modificationTime);
    }

    public void setTotalAvailableSpace(Long totalAvailableSpace) {
        getFileSystemBackupDestination().setTotalAvailableSpace(totalAvailableSpace);
    }

    public void setTotalUsedSpace(Long totalUsedSpace) {
        getFileSystemBackupDestination().setTotalUsedSpace(totalUsedSpace);
    }

    public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
        getFileSystemBackupDestination().setPreAccessCmdArgs(preAccessCmdArgs);
    }

    public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
        getFileSystemBackupDestination().setPostAccessCmdArgs(postAccessCmdArgs);
    }

    public void setPreAccessCmdExecEnabled(boolean preAccessCmdExecEnabled) {
        getFileSystemBackupDestination().setPreAccessCmdExecEnabled(preAccessCmdExecEnabled);
    }

    public void setPostAccessCmdExecEnabled(boolean postAccessCmdExecEnabled) {
        getFileSystemBackupDestination().setPostAccessCmdExecEnabled(postAccessCmdExecEnabled);
    }

    public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
        getFileSystemBackupDestination().setPreAccessCmdExecTimeout(preAccessCmdExecTimeout);
    }

    public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
        getFileSystemBackupDestination().setPostAccessCmdExecTimeout(postAccessCmdExecTimeout);
    }

    public void setBackupDestinationInitInfos(List<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
        // Stores the given list in the wrapped object, where it replaces the previous init
        // records.
        getFileSystemBackupDestination().setBackupDestinationInitInfos(backupDestinationInitInfos);
    }

    public void setInitRequired(boolean initRequired) {
        getFileSystemBackupDestination().setInitRequired(initRequired);
    }

    public void setEncryptionEnabled(boolean encryptionEnabled) {
        getFileSystemBackupDestination().setEncryptionEnabled(encryptionEnabled);
    }

    public void setDedupEnabled(boolean dedupEnabled) {
        getFileSystemBackupDestination().setDedupEnabled(dedupEnabled);
    }

    public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
        getFileSystemBackupDestination().setTotalDedupUsedSpace(totalDedupUsedSpace);
    }

    public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
        getFileSystemBackupDestination().setTotalDedupAvailableSpace(totalDedupAvailableSpace);
    }

    public void setWarnings(List<String> warnings) {
        getFileSystemBackupDestination().setWarnings(warnings);
    }

    public void setDefaultBackupDestination(boolean defaultBackupDestination) {
        getFileSystemBackupDestination().setDefaultBackupDestination(defaultBackupDestination);
    }

    public void setProjects(List<Project> projects) {
        getFileSystemBackupDestination().setProjects(projects);
    }

    public void setTrustAllCerts(boolean trustAllCerts) {
        // Forwarded unchanged, so the wrapper and the wrapped object always agree on this flag.
        getFileSystemBackupDestination().setTrustAllCerts(trustAllCerts);
    }

    public void setState(BackupDestinationState state) {
        // State lives only in the wrapped object; replacing that object also replaces the state.
        getFileSystemBackupDestination().setState(state);
    }

    public List<HostAndPort> getSourceHosts() {
        // Host list is built by the wrapped object; this wrapper adds nothing to it.
        return getFileSystemBackupDestination().getSourceHosts();
    }

    public HostAndPort getSingleSourceHost() {
        // Single-host choice is made by the wrapped object; this method only passes its result
        // through.
        return getFileSystemBackupDestination().getSingleSourceHost();
    }
}
