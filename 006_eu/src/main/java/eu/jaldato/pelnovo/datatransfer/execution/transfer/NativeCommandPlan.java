/*
 * Execution plan for native-command transfers, carrying the destination's native-command executor;
 * it is chosen only when block access is not shared by both sides.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;

record NativeCommandPlan(NativeCommandExecutor executor) implements TransferExecutionPlan {
    @Override
    public TransferMode mode() {
        return TransferMode.NATIVE_COMMAND;
    }
}
