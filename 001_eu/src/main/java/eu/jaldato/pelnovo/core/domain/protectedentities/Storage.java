/*
 * Describes one protected storage entity by its identity, size, provider, pool and policy
 * references, and carries the commands run before and after a snapshot of it. Lombok generates a
 * getter and setter for every field, and the ICommandExecutable methods read the same fields under
 * the interface's names. The methods for command arguments and type read through preCommand or
 * postCommand, so the matching command must be set before they are called.
 */
package eu.jaldato.pelnovo.core.domain.protectedentities;

import eu.jaldato.pelnovo.core.domain.Command;
import eu.jaldato.pelnovo.core.domain.IUuidable;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import eu.jaldato.pelnovo.core.task.interfaces.ICommandExecutable;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Storage extends ProtectedEntity implements IUuidable, ICommandExecutable  {
    private String uuid;
    private long size;
    private boolean isSnapshotable;
    private String preSnapIgnoredExitCodes;
    private String postSnapIgnoredExitCodes;
    private boolean preSnapCmdExecEnabled;
    private boolean postSnapCmdExecEnabled;
    private boolean present;
    private String path;
    private String description;
    private NameAndGuid storageBackupPolicy;
    private NameAndGuid snapshotMgmtPolicy;
    private NameAndGuid storageProvider;
    private NameAndGuid storagePool;
    private StorageProviderType storageProviderType;

    private Command preCommand;
    private Command postCommand;

    /**
     * Entities that never set error handling for their snapshot commands keep DONT_IGNORE on both
     * the pre and the post side.
     */
    private StdErrorHandling preSnapStdErrorHandling = StdErrorHandling.DONT_IGNORE;
    private StdErrorHandling postSnapStdErrorHandling = StdErrorHandling.DONT_IGNORE;

    /**
     * Joins the kind label, the inherited name and the uuid, so name "data01" with uuid "u1" gives
     * "STORAGE data01 (u1)".
     */
    @Override
    public String toString() {
        return "STORAGE " + name + " (" + uuid + ")";
    }

    /**
     * Reads the list from preCommand with no null check, so preCommand must be set first; the
     * post-snapshot method relies on postCommand in the same way.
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

    /**
     * Hands back the stored string as it is, without parsing it into separate codes.
     */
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
     * The command type comes from the command object itself, not from a field of this class.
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
