/*
 * Contract for running a prepared command list for its side effect, with no output returned and
 * failures reported as CommandLineExecutorException.
 */
package eu.jaldato.pelnovo.engine.commands.mount.infrastructure;

import eu.jaldato.pelnovo.engine.commands.mount.infrastructure.exception.CommandLineExecutorException;

public interface CommandPerformer {
    void executeCommand(SingleCommandList singleCommandList) throws CommandLineExecutorException;
}
