/*
 * Runs the pre-snapshot and post-snapshot commands by passing each command's target, task and
 * snapshot to RemoteCommandExecutor.executeCommandOnPe. The only thing that changes between calls
 * is the access command type, PRE or POST. Which overload runs depends on the static type of the
 * command object. The storage-based commands supply a Storage as the target, while the PE commands
 * supply a protected entity whose credential their factories have already checked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.prepostsnapshot;

import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;

import lombok.NoArgsConstructor;

@NoArgsConstructor(staticName = "of")
public class DefaultPrePostSnapshotCommandExecutor implements PrePostSnapshotCommandExecutor {

    @Override
    public void executePreSnapshot(ExecutePreSnapshotCommand command) {
        RemoteCommandExecutor.executeCommandOnPe(command.getStorage(), command.getTask(), command.getSnapshot(), AccessCmdType.PRE);
    }

    @Override
    public void executePreSnapshot(ExecutePreSnapshotPECommand command) {
        RemoteCommandExecutor.executeCommandOnPe(command.getProtectedEntity(), command.getTask(), command.getSnapshot(), AccessCmdType.PRE);
    }

    @Override
    public void executePostSnapshot(ExecutePostSnapshotCommand command) {
        RemoteCommandExecutor.executeCommandOnPe(command.getStorage(), command.getTask(), command.getSnapshot(), AccessCmdType.POST);
    }

    @Override
    public void executePostSnapshot(ExecutePostSnapshotPECommand command) {
        RemoteCommandExecutor.executeCommandOnPe(command.getProtectedEntity(), command.getTask(), command.getSnapshot(), AccessCmdType.POST);
    }
}
