/*
 * Runs a protected entity's pre- or post-snapshot command on a remote host. The id-based entry
 * loads the entity, task and optional snapshot from the repositories and passes them to the
 * object-based entry. That entry replaces the entity's credential with the stored record, builds
 * the command line from the stage's argument list, picks a connector by the stage's command type,
 * and runs the command with sudo and output logging. The exec result is checked against the task
 * and snapshot, and any failure in running or checking is wrapped in an SshExecException carrying
 * the command text.
 */
package eu.jaldato.pelnovo.engine.task.executor;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.RemoteConnectorFactory;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.command.executable.CommandExecutable;
import eu.jaldato.pelnovo.engine.task.interfaces.command.executable.SnapshotCommandExecutable;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RemoteCommandExecutor {
    private static final Logger logger = LogManager.getLogger();

    public static void executeCommandOnPe(String protectedEntityInternalId,
                                          ProtectedEntityType protectedEntityType,
                                          String taskInternalId,
                                          String snapshotInternalId,
                                          AccessCmdType cmdType) {
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(protectedEntityInternalId, protectedEntityType);
        Task task = Registry.repo().task().get(taskInternalId);
        // A null snapshot id gives a new empty ProtectedEntitySnapshot instead of a lookup, so the
        // error check below always receives a snapshot object.
        ProtectedEntitySnapshot snapshot = Optional.ofNullable(snapshotInternalId).isPresent() ?
                Registry.repo().protectedEntitySnapshot().get(snapshotInternalId) :
                new ProtectedEntitySnapshot();
        executeCommandOnPe(protectedEntity, task, snapshot, cmdType);
    }

    public static void executeCommandOnPe(ProtectedEntity pe, Task task, ProtectedEntitySnapshot snapshot, AccessCmdType cmdType) {
        // Swaps the entity's credential for the record fetched by its GUID. This changes the
        // passed entity itself, and it fails if the entity has no credential.
        setCredentials(pe);
        // The entity must implement SnapshotCommandExecutable. Otherwise this cast throws
        // ClassCastException outside the try, so that error is not wrapped.
        SnapshotCommandExecutable iCommandExecutable = (SnapshotCommandExecutable) pe;

        // The timeout is chosen per stage. It is passed unchanged to exec and also shown in
        // readable form in the log line.
        Long timeout = iCommandExecutable.getTimeout(cmdType);
        String cmd = getCmd(cmdType, iCommandExecutable);
        // Only PRE and POST are accepted. Any other stage throws IllegalArgumentException here,
        // before the try, unwrapped.
        RemoteConnector remoteConnector = getRemoteConnector(pe, task, cmdType, iCommandExecutable);
        logger.info("Executing pre/post snapshot command: [{}] with {} timeout ", cmd, DateTimeUtil.longToTime(timeout));
        try {
            // The two true flags request sudo and output logging, following the four-argument exec
            // in RemoteConnector.
            ExecResult execResult = remoteConnector.exec(cmd, timeout, true, true);
            // This runs inside the try, so anything checkForErrors throws is also wrapped in
            // SshExecException.
            ProtectedEntityUtil.checkForErrors(task, snapshot, execResult, iCommandExecutable, cmdType);
        } catch (Exception ex) {
            throw new SshExecException(cmd, ex);
        }
    }

    /**
     * The lookup uses only the GUID of the credential already on the entity.
     */
    private static void setCredentials(ProtectedEntity pe) {
        Credential credentials = Registry.repo().credential().get(pe.getCredential().getGuid());
        pe.setCredential(credentials);
    }

    /**
     * Joins the stage's argument list into one command string through ProtectedEntityUtil.
     */
    private static String getCmd(AccessCmdType cmdType, CommandExecutable commandExecutable) {
        List<String> cmdArgs = getCommandArguments(cmdType, commandExecutable);
        return ProtectedEntityUtil.prepareCmdFromArgList(cmdArgs);
    }

    /**
     * Each stage has its own connector type, so pre and post commands may run through different
     * kinds of connection to the same entity.
     */
    private static RemoteConnector getRemoteConnector(ProtectedEntity pe, Task task, AccessCmdType executionStage, CommandExecutable commandExecutable) {
        RemoteConnector connector;
        switch (executionStage) {
            case PRE: {
                connector = RemoteConnectorFactory.getConnector(commandExecutable.getPreCommandType(), pe, task);
                break;
            }
            case POST: {
                connector = RemoteConnectorFactory.getConnector(commandExecutable.getPostCommandType(), pe, task);
                break;
            }

            default: {
                throw new IllegalArgumentException("Illegal execution stage: " + executionStage);
            }
        }
        return connector;
    }

    /**
     * Any stage other than PRE falls back to the post arguments. getRemoteConnector rejects such
     * stages, but getCmd runs first.
     */
    private static List<String> getCommandArguments(AccessCmdType cmdType, CommandExecutable commandExecutable) {
        if (cmdType.equals(AccessCmdType.PRE)) {
            return commandExecutable.getPreCommandArguments();
        }
        return commandExecutable.getPostCommandArguments();

    }


    /**
     * Private constructor: the class is used only through its static methods.
     */
    private RemoteCommandExecutor() {
    }
}
