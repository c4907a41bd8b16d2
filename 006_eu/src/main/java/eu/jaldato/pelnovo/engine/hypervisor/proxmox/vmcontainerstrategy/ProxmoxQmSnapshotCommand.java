/*
 * Runs the Proxmox qm snapshot and delsnapshot commands through an injected executor. When the
 * toggle allows, it tolerates one specific lock-acquire output that arrives wrapped in an
 * SshExecException. For creation, that output is accepted only after the snapshotExists check
 * confirms the snapshot is there. For removal, it is accepted on its own. Every other failure is
 * rethrown unchanged.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;

import java.util.function.BiPredicate;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class ProxmoxQmSnapshotCommand {
    private static final Logger LOGGER = LogManager.getLogger(ProxmoxQmSnapshotCommand.class);

    private final Function<String, ExecResult> execute;
    private final BiPredicate<String, String> snapshotExists;
    private final boolean lockMessageToleranceEnabled;

    ProxmoxQmSnapshotCommand(Function<String, ExecResult> execute,
                             BiPredicate<String, String> snapshotExists,
                             boolean lockMessageToleranceEnabled) {
        this.execute = execute;
        this.snapshotExists = snapshotExists;
        this.lockMessageToleranceEnabled = lockMessageToleranceEnabled;
    }

    /**
     * vmId and snapshotName are placed into the command line exactly as given.
     */
    void create(String vmId, String snapshotName) {
        try {
            execute.apply(String.format("qm snapshot %s %s", vmId, snapshotName));
        } catch (SshExecException exception) {
            if (!isSuccessfulLockMessage(exception)) {
                throw exception;
            }
            // The lock output alone does not prove the snapshot was made, so the snapshot is
            // looked up before the error is swallowed.
            if (!snapshotExists.test(vmId, snapshotName)) {
                throw exception;
            }
            LOGGER.info("Accepted Proxmox qm snapshot lock message for VM {} after confirming snapshot {} exists",
                    vmId, snapshotName);
        }
    }

    void remove(String vmId, String snapshotName) {
        try {
            execute.apply(String.format("qm delsnapshot %s %s", vmId, snapshotName));
        } catch (SshExecException exception) {
            if (!isSuccessfulLockMessage(exception)) {
                throw exception;
            }
            // Unlike create, nothing is checked before the error is accepted, so the snapshot may
            // still exist when this method returns.
            LOGGER.info("Accepted Proxmox qm delsnapshot lock message for VM {} and snapshot {}; awaiting removal verification", vmId, snapshotName);
        }
    }

    private boolean isSuccessfulLockMessage(SshExecException exception) {
        // With tolerance off or no result attached, the exception cannot be judged, so it is
        // treated as a real failure.
        if (!lockMessageToleranceEnabled || exception.getSshResult() == null) {
            return false;
        }
        ExecResult result = exception.getSshResult();
        if (result.getReturnCode() != 0 || result.getError() == null) {
            return false;
        }
        // Stderr is trimmed and split on any line break, and it must be exactly two lines, the
        // lock notice and "OK", each compared after stripping; "trying to acquire lock...\r\nOK\n"
        // matches, while an extra warning line makes three lines and fails.
        String[] lines = result.getError().strip().split("\\R");
        return lines.length == 2
                && "trying to acquire lock...".equals(lines[0].strip())
                && "OK".equals(lines[1].strip());
    }
}
