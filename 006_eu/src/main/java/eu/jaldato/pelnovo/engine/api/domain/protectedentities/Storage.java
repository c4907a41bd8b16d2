/*
 * Models a storage volume as a protected entity that also supplies the settings for commands run
 * before and after a snapshot. Its container name is its guid, and the only policy it keeps is the
 * storage backup policy. Each pre and post setting has its own field, and the snapshot interface
 * getters return these fields directly, with getTimeout choosing between the two timeouts.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.domain.Command;
import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.task.interfaces.command.executable.SnapshotCommandExecutable;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Storage extends ProtectedEntity implements IUuidable, SnapshotCommandExecutable {

    private String uuid;
    private long size;
    private boolean isSnapshotable;
    private String preSnapIgnoredExitCodes;
    private String postSnapIgnoredExitCodes;
    private boolean preSnapCmdExecEnabled;
    private boolean postSnapCmdExecEnabled;
    /**
     * Boxed, so a timeout may be null when none is set.
     */
    private Long preSnapCmdExecTimeout;
    private Long postSnapCmdExecTimeout;
    /**
     * Lombok generates isPresent() from this field, which overrides the base version that always
     * returns true.
     */
    private boolean present;
    private String path;
    private NameAndGuid storageBackupPolicy;
    private NameAndGuid snapshotMgmtPolicy;
    private NameAndGuid storageProvider;
    private NameAndGuid storagePool;
    private StorageProviderType storageProviderType;
    private Command preCommand;
    private Command postCommand;
    /**
     * Standard error is not ignored unless this is configured otherwise.
     */
    private StdErrorHandling preSnapStdErrorHandling = StdErrorHandling.DONT_IGNORE;
    private StdErrorHandling postSnapStdErrorHandling = StdErrorHandling.DONT_IGNORE;

    @Override
    public String getContainerName() {
        // Because the base getContainerName(boolean) delegates here, a storage's container name
        // never depends on the naming convention.
        return guid;
    }


    @Override
    public String toString() {
        return "STORAGE " + name + " (" + uuid + ")";
    }

    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {
        // policyClass is ignored, so any policy passed here is stored as the storage backup
        // policy.
        setStorageBackupPolicy(policy);
    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return storageBackupPolicy;
    }

    @Override
    public List<String> getPreCommandArguments() {
        // Requires preCommand to be set before snapshot commands are assembled.
        return preCommand.getCommandArgs();
    }

    @Override
    public List<String> getPostCommandArguments() {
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
    public boolean isPreCommandExecutionEnabled() {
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
        // Any value other than PRE selects the post-snapshot timeout.
        if (accessCmdType.equals(AccessCmdType.PRE))
            return preSnapCmdExecTimeout;
        else
            return postSnapCmdExecTimeout;
    }
}
