/*
 * Contract for running a prepared command list and returning its output as text, with failures
 * reported as CommandLineExecutorException.
 */
package eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure;

import eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure.exception.CommandLineExecutorException;

public interface CommandLineParser {
    String parseCommand(SingleCommandList singleCommandList) throws CommandLineExecutorException;
}
