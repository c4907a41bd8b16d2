/*
 * Holds one virtual machine as a protected entity. It records where the machine sits (data center,
 * cluster, hypervisor, manager, project), the backup and snapshot-management policies assigned to
 * it, its flavor sizing, and its pre- and post-snapshot command settings. Most members are plain
 * accessors. The logic is in three places: building a container name from the name fields and
 * uuid, routing a policy reference to the right field by its class, and answering the
 * snapshot-command interface from the pre/post fields. Setters store the given references as they
 * are, so callers share any list, set or command object they pass in.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.domain.BaseImageCreationConfig;
import eu.jaldato.pelnovo.engine.api.domain.Command;
import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.task.interfaces.command.executable.SnapshotCommandExecutable;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Reads the inherited guid and name fields directly. It serves the SnapshotCommandExecutable
 * contract through overrides that pair with its own pre/post getters.
 */
public class VirtualMachine extends ProtectedEntity implements IUuidable, SnapshotCommandExecutable {

    /**
     * The legacy container name needs this value; when it is null, getPartialUuid throws
     * ExternalAPIException.
     */
    private String uuid;

    private boolean present;

    private HypervisorType hvType;

    private HypervisorManagerType hvmType;

    /**
     * Starts as an empty list, so getTags returns a non-null list until setTags is called with
     * null.
     */
    private List<String> tags = new LinkedList<>();

    private NameAndGuid dataCenter;

    private NameAndGuid hvCluster;

    private NameAndGuid hypervisor;

    private NameAndGuid hypervisorManager;

    private NameAndGuid vmBackupPolicy;

    private NameAndGuid snapshotMgmtPolicy;

    private VmExportImportMode vmExportImportMode;

    private boolean preSnapCmdExecEnabled;

    private boolean postSnapCmdExecEnabled;

    /**
     * Boxed and possibly null; getTimeout and the getter return it unchanged, without a default.
     */
    private Long preSnapCmdExecTimeout;

    private Long postSnapCmdExecTimeout;

    private Command preCommand;

    private Command postCommand;

    /**
     * Held as one unparsed string; both getter pairs pass it out as is.
     */
    private String preSnapIgnoredExitCodes;

    private String postSnapIgnoredExitCodes;

    /**
     * Both error-handling modes default to DONT_IGNORE until a setter replaces them.
     */
    private StdErrorHandling preSnapStdErrorHandling = StdErrorHandling.DONT_IGNORE;

    private StdErrorHandling postSnapStdErrorHandling = StdErrorHandling.DONT_IGNORE;

    private BaseImageCreationConfig baseImageCreationConfig;

    private String externalReference;

    /**
     * Prefix of the legacy container name; if it is null, String.format writes the text "null" in
     * its place.
     */
    private String originalName;

    private String parentFolderName;

    private NameAndGuid project;

    /**
     * Never initialized, so it stays null until setNetworkInterfaceCards is called.
     */
    private Set<NameAndGuid> networkInterfaceCards;

    /**
     * Defaults to UNDEFINED rather than null.
     */
    private VmResourceType vmResourceType = VmResourceType.UNDEFINED;

    private NameAndGuid vmFlavor;

    private NameAndGuid accessKey;

    private Integer flavorVcpus;

    private Long flavorRam;

    private Long flavorDisk;

    private String flavorName;

    public VirtualMachine() {
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        // Builds a new NameAndGuid on each call from the inherited guid and name, passing guid
        // first.
        return new NameAndGuid(guid, name);
    }

    @Override
    public String toString() {
        return "VM " + name + " (" + uuid + ")";
    }

    @Override
    public String getContainerName() {
        // The no-argument form always uses the legacy naming convention.
        return getContainerName(false);
    }

    @Override
    public String getContainerName(boolean newNamingConvention) {
        // The new convention needs only the guid, so a missing uuid does not matter on this path.
        if (newNamingConvention)
            return String.format("vm-%s", getGuid());
        // Example: originalName "web01" with uuid "4f2a9c1e-77b0-4d1e-9a3c-0b6e1f2d3c4a" gives
        // "web01__4f2a9c1e".
        return String.format("%s__%s", getOriginalName(), getPartialUuid());
    }

    // First dash-separated segment of the uuid, or the whole uuid if that segment is shorter than 5 chars
    private String getPartialUuid() {
        // Checked before split, which would otherwise fail with a NullPointerException instead of
        // this domain exception.
        if (uuid == null) throw new ExternalAPIException("VM's uuid cannot be null");
        String partialUuid = uuid.split("-")[0];
        // Example: uuid "ab-12345" splits to "ab", which has 2 characters, fewer than 5, so the
        // full "ab-12345" is returned. A uuid with no dash splits to itself.
        return partialUuid.length() < 5 ? uuid : partialUuid;
    }

    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {
        // Matching uses exact class equality, so a subclass of either policy class, or any other
        // policy class, is ignored with no error.
        if (VmBackupPolicy.class.equals(policyClass)) {
            setVmBackupPolicy(policy);
        } else if (VmSnapshotMgmtPolicy.class.equals(policyClass)) {
            setSnapshotMgmtPolicy(policy);
        }
    }

    @Override
    public NameAndGuid getBackupPolicy() {
        // Returns the same field as getVmBackupPolicy.
        return vmBackupPolicy;
    }

    @Override
    public List<String> getPreCommandArguments() {
        // Dereferences preCommand, so this throws NullPointerException if no pre command has been
        // set. The same applies to getPreCommandType.
        return preCommand.getCommandArgs();
    }

    @Override
    public List<String> getPostCommandArguments() {
        // Dereferences postCommand, so this throws NullPointerException if no post command has
        // been set. The same applies to getPostCommandType.
        return postCommand.getCommandArgs();
    }

    @Override
    public StdErrorHandling getPreSnapshotStdErrorHandling() {
        // The interface-named getters in this group return the same fields as the shorter-named
        // getters further down.
        return preSnapStdErrorHandling;
    }

    @Override
    public StdErrorHandling getPostSnapshotStdErrorHandling() {
        return postSnapStdErrorHandling;
    }

    @Override
    public String getPreSnapshotIgnoredExitCodes() {
        return preSnapIgnoredExitCodes;
    }

    @Override
    public String getPostSnapshotIgnoredExitCodes() {
        return postSnapIgnoredExitCodes;
    }

    @Override
    public boolean isPreCommandExecutionEnabled() {
        // The same flag as isPreSnapCmdExecEnabled. The interface reads it to decide whether to
        // run the pre command.
        return preSnapCmdExecEnabled;
    }

    @Override
    public boolean isPostCommandExecutionEnabled() {
        return postSnapCmdExecEnabled;
    }

    @Override
    public CommandType getPreCommandType() {
        return preCommand.getCommandType();
    }

    @Override
    public CommandType getPostCommandType() {
        return postCommand.getCommandType();
    }

    @Override
    public Long getTimeout(AccessCmdType accessCmdType) {
        // Any value other than PRE, including POST, selects the post timeout. A null argument
        // throws NullPointerException because equals is called on it.
        if (accessCmdType.equals(AccessCmdType.PRE)) {
            return preSnapCmdExecTimeout;
        } else {
            return postSnapCmdExecTimeout;
        }
    }

    public String getProjectName() {
        // Returns null when no project is set instead of failing.
        if (getProject() == null) return null;
        return getProject().getName();
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isPresent() {
        return present;
    }

    public HypervisorType getHvType() {
        return hvType;
    }

    public HypervisorManagerType getHvmType() {
        return hvmType;
    }

    /**
     * Returns the live list, so changes made by a caller change this machine's tags.
     */
    public List<String> getTags() {
        return tags;
    }

    public NameAndGuid getDataCenter() {
        return dataCenter;
    }

    public NameAndGuid getHvCluster() {
        return hvCluster;
    }

    public NameAndGuid getHypervisor() {
        return hypervisor;
    }

    public NameAndGuid getHypervisorManager() {
        return hypervisorManager;
    }

    /**
     * Same field as getBackupPolicy. setPolicy writes it when given VmBackupPolicy.
     */
    public NameAndGuid getVmBackupPolicy() {
        return vmBackupPolicy;
    }

    /**
     * setPolicy writes this field when given VmSnapshotMgmtPolicy.
     */
    public NameAndGuid getSnapshotMgmtPolicy() {
        return snapshotMgmtPolicy;
    }

    public VmExportImportMode getVmExportImportMode() {
        return vmExportImportMode;
    }

    public boolean isPreSnapCmdExecEnabled() {
        return preSnapCmdExecEnabled;
    }

    public boolean isPostSnapCmdExecEnabled() {
        return postSnapCmdExecEnabled;
    }

    public Long getPreSnapCmdExecTimeout() {
        return preSnapCmdExecTimeout;
    }

    public Long getPostSnapCmdExecTimeout() {
        return postSnapCmdExecTimeout;
    }

    /**
     * May be null. The interface getters for arguments and command type depend on it being set.
     */
    public Command getPreCommand() {
        return preCommand;
    }

    public Command getPostCommand() {
        return postCommand;
    }

    public String getPreSnapIgnoredExitCodes() {
        return preSnapIgnoredExitCodes;
    }

    public String getPostSnapIgnoredExitCodes() {
        return postSnapIgnoredExitCodes;
    }

    public StdErrorHandling getPreSnapStdErrorHandling() {
        return preSnapStdErrorHandling;
    }

    public StdErrorHandling getPostSnapStdErrorHandling() {
        return postSnapStdErrorHandling;
    }

    public BaseImageCreationConfig getBaseImageCreationConfig() {
        return baseImageCreationConfig;
    }

    public String getExternalReference() {
        return externalReference;
    }

    /**
     * Used unchanged as the prefix of the legacy container name.
     */
    public String getOriginalName() {
        return originalName;
    }

    public String getParentFolderName() {
        return parentFolderName;
    }

    public NameAndGuid getProject() {
        return project;
    }

    /**
     * May return null, because the field has no initial value.
     */
    public Set<NameAndGuid> getNetworkInterfaceCards() {
        return networkInterfaceCards;
    }

    public VmResourceType getVmResourceType() {
        return vmResourceType;
    }

    public NameAndGuid getVmFlavor() {
        return vmFlavor;
    }

    public NameAndGuid getAccessKey() {
        return accessKey;
    }

    public Integer getFlavorVcpus() {
        return flavorVcpus;
    }

    public Long getFlavorRam() {
        return flavorRam;
    }

    public Long getFlavorDisk() {
        return flavorDisk;
    }

    public String getFlavorName() {
        return flavorName;
    }

    /**
     * Set this before calling the legacy getContainerName; without it that call throws
     * ExternalAPIException.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public void setHvType(HypervisorType hvType) {
        this.hvType = hvType;
    }

    public void setHvmType(HypervisorManagerType hvmType) {
        this.hvmType = hvmType;
    }

    /**
     * Stores the given reference. Passing null replaces the initial empty list, and later getTags
     * calls return null.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setDataCenter(NameAndGuid dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void setHvCluster(NameAndGuid hvCluster) {
        this.hvCluster = hvCluster;
    }

    public void setHypervisor(NameAndGuid hypervisor) {
        this.hypervisor = hypervisor;
    }

    public void setHypervisorManager(NameAndGuid hypervisorManager) {
        this.hypervisorManager = hypervisorManager;
    }

    public void setVmBackupPolicy(NameAndGuid vmBackupPolicy) {
        this.vmBackupPolicy = vmBackupPolicy;
    }

    public void setSnapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
        this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    }

    public void setVmExportImportMode(VmExportImportMode vmExportImportMode) {
        this.vmExportImportMode = vmExportImportMode;
    }

    public void setPreSnapCmdExecEnabled(boolean preSnapCmdExecEnabled) {
        this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
    }

    public void setPostSnapCmdExecEnabled(boolean postSnapCmdExecEnabled) {
        this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
    }

    public void setPreSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
        this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
    }

    public void setPostSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
        this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
    }

    /**
     * Storing null here makes getPreCommandArguments and getPreCommandType throw
     * NullPointerException.
     */
    public void setPreCommand(Command preCommand) {
        this.preCommand = preCommand;
    }

    /**
     * Storing null here makes getPostCommandArguments and getPostCommandType throw
     * NullPointerException.
     */
    public void setPostCommand(Command postCommand) {
        this.postCommand = postCommand;
    }

    public void setPreSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
        this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
    }

    public void setPostSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
        this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
    }

    /**
     * Accepts null, which then replaces the DONT_IGNORE default returned by both pre-snapshot
     * getters.
     */
    public void setPreSnapStdErrorHandling(StdErrorHandling preSnapStdErrorHandling) {
        this.preSnapStdErrorHandling = preSnapStdErrorHandling;
    }

    public void setPostSnapStdErrorHandling(StdErrorHandling postSnapStdErrorHandling) {
        this.postSnapStdErrorHandling = postSnapStdErrorHandling;
    }

    public void setBaseImageCreationConfig(BaseImageCreationConfig baseImageCreationConfig) {
        this.baseImageCreationConfig = baseImageCreationConfig;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setParentFolderName(String parentFolderName) {
        this.parentFolderName = parentFolderName;
    }

    public void setProject(NameAndGuid project) {
        this.project = project;
    }

    public void setNetworkInterfaceCards(Set<NameAndGuid> networkInterfaceCards) {
        this.networkInterfaceCards = networkInterfaceCards;
    }

    /**
     * Accepts null, which then replaces the UNDEFINED default.
     */
    public void setVmResourceType(VmResourceType vmResourceType) {
        this.vmResourceType = vmResourceType;
    }

    public void setVmFlavor(NameAndGuid vmFlavor) {
        this.vmFlavor = vmFlavor;
    }

    public void setAccessKey(NameAndGuid accessKey) {
        this.accessKey = accessKey;
    }

    public void setFlavorVcpus(Integer flavorVcpus) {
        this.flavorVcpus = flavorVcpus;
    }

    public void setFlavorRam(Long flavorRam) {
        this.flavorRam = flavorRam;
    }

    public void setFlavorDisk(Long flavorDisk) {
        this.flavorDisk = flavorDisk;
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
    }

}
