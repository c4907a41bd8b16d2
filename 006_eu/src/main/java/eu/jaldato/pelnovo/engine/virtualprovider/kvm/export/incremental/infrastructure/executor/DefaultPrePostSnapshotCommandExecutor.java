/*
 * Runs the commands tied to the two phases around a snapshot. Each command's virtual machine, task
 * and snapshot go to RemoteCommandExecutor.executeCommandOnPe, tagged AccessCmdType.PRE or
 * AccessCmdType.POST. The instance holds no state, so one object can serve both phases in any
 * order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.executor;

import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;

public class DefaultPrePostSnapshotCommandExecutor implements PrePostSnapshotCommandExecutor {

    @Override
    public void executePreSnapshot(ExecutePreSnapshotCommand command) {
        RemoteCommandExecutor.executeCommandOnPe(command.getVirtualMachine(), command.getTask(),
                command.getSnapshot(), AccessCmdType.PRE);
    }

    @Override
    public void executePostSnapshot(ExecutePostSnapshotCommand command) {
        RemoteCommandExecutor.executeCommandOnPe(command.getVirtualMachine(), command.getTask(),
                command.getSnapshot(), AccessCmdType.POST);
    }

    /**
     * Returns a new instance on every call; the private constructor leaves this as the only way to
     * build one.
     */
    public static DefaultPrePostSnapshotCommandExecutor of() {
        return new DefaultPrePostSnapshotCommandExecutor();
    }

    private DefaultPrePostSnapshotCommandExecutor() {
    }
}
