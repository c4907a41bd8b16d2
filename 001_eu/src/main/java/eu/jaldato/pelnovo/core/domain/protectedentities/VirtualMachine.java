/*
 * Describes one protected virtual machine: its place among hypervisor, cluster, data center and
 * project, its tags, network cards, backup and snapshot policies, and the commands run before and
 * after snapshotting it. Lombok generates accessors for every field, and the ICommandExecutable
 * methods expose the snapshot command settings under the interface's names. Command arguments and
 * type are read through preCommand and postCommand, so those must be set before such calls.
 */
package eu.jaldato.pelnovo.core.domain.protectedentities;

import eu.jaldato.pelnovo.core.domain.Command;
import eu.jaldato.pelnovo.core.domain.IUuidable;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.enums.VmResourceType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BaseImageCreationConfig;
import eu.jaldato.pelnovo.core.task.interfaces.ICommandExecutable;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VirtualMachine extends ProtectedEntity implements IUuidable, ICommandExecutable {
    private String uuid;
    private boolean present;
    private HypervisorType hvType;
    private HypervisorManagerType hvmType;
    /**
     * Starts as an empty LinkedList, so a new instance returns an empty tag list rather than null.
     */
    private List<String> tags = new LinkedList<>();
    private NameAndGuid dataCenter;
    private NameAndGuid hvCluster;
    private NameAndGuid hypervisor;
    private NameAndGuid hypervisorManager;
    private NameAndGuid vmBackupPolicy;
    private NameAndGuid snapshotMgmtPolicy;
    private VmExportImportMode vmExportImportMode;
    private boolean quiesceBeforeSnapshot;
    private boolean preSnapCmdExecEnabled;
    private boolean postSnapCmdExecEnabled;
    private Command preCommand;
    private Command postCommand;
    private String preSnapIgnoredExitCodes;
    private String postSnapIgnoredExitCodes;
    /**
     * Both sides default to DONT_IGNORE until a setter replaces them.
     */
    private StdErrorHandling preSnapStdErrorHandling = StdErrorHandling.DONT_IGNORE;
    private StdErrorHandling postSnapStdErrorHandling = StdErrorHandling.DONT_IGNORE;
    private BaseImageCreationConfig baseImageCreationConfig;
    private String externalReference;
    private String originalName;
    private NameAndGuid project;
    /**
     * Unlike tags, this set has no initial value and stays null until it is set.
     */
    private Set<NameAndGuid> networkInterfaceCards;
    /**
     * Starts as UNDEFINED, so a VM whose resource type was never assigned still holds a non-null
     * value.
     */
    private VmResourceType vmResourceType = VmResourceType.UNDEFINED;
    private NameAndGuid vmFlavor;
    private NameAndGuid accessKey;

    /**
     * Joins "VM", the inherited name and the uuid, so name "web1" with uuid "u7" becomes "VM web1
     * (u7)".
     */
    @Override
    public String toString() {
        return "VM " + name + " (" + uuid + ")";
    }

    /**
     * Reads the list from preCommand with no null check, so preCommand must be set; postCommand
     * plays the same role for the post-snapshot methods.
     */
    @Override
    public List<String> getPreSnapshotCommandArguments() {
        return preCommand.getCommandArgs();
    }

    @Override
    public List<String> getPostSnapshotCommandArguments() {
        return postCommand.getCommandArgs();
    }

    @Override
    public StdErrorHandling getPreSnapshotStdErrorHandling() {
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
    public boolean isPreSnapshotCommandExecutionEnabled() {
        return preSnapCmdExecEnabled;
    }

    @Override
    public boolean isPostSnapshotCommandExecutionEnabled() {
        return postSnapCmdExecEnabled;
    }

    /**
     * Like the arguments, the type is taken from the command object, not stored on the VM.
     */
    @Override
    public CommandType getPreCommandType() {
        return preCommand.getCommandType();
    }

    @Override
    public CommandType getPostCommandType() {
        return postCommand.getCommandType();
    }

    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {
    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return null;
    }
}
