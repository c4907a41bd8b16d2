/*
 * Immutable holder for the task, virtual machine and snapshot of the after-snapshot phase. The
 * executor reads its fields and passes them unchanged to the remote command runner with the POST
 * access type. Instances come only from of(), because the constructor is private. No field is
 * checked for null here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.executor;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public class ExecutePostSnapshotCommand {

    /**
     * Final fields set once in the constructor; the getters return the same references that were
     * passed to of().
     */
    private final Task task;
    private final VirtualMachine virtualMachine;
    private final ProtectedEntitySnapshot snapshot;

    public static ExecutePostSnapshotCommand of(final Task task,
                                                final VirtualMachine virtualMachine,
                                                final ProtectedEntitySnapshot snapshot) {
        return new ExecutePostSnapshotCommand(task, virtualMachine, snapshot);
    }

    public Task getTask() {
        return task;
    }

    public VirtualMachine getVirtualMachine() {
        return virtualMachine;
    }

    public ProtectedEntitySnapshot getSnapshot() {
        return snapshot;
    }

    private ExecutePostSnapshotCommand(final Task task,
                                       final VirtualMachine virtualMachine,
                                       final ProtectedEntitySnapshot snapshot) {
        this.task = task;
        this.virtualMachine = virtualMachine;
        this.snapshot = snapshot;
    }
}
