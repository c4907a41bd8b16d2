/*
 * Execution plan that carries a native command executor and always reports the NATIVE_COMMAND
 * mode, whatever the executor is.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;

record NativeCommandPlan(
        NativeCommandExecutor executor
) implements eu.jaldato.pelnovo.datatransfer.execution.TransferExecutionPlan {

    @Override
    public TransferMode mode() {
        return TransferMode.NATIVE_COMMAND;
    }
}
