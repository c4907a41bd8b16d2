/*
 * Runs a Command and reports its outcome as a CommandResult.
 */
package eu.jaldato.pelnovo.engine.kernel.command;

public interface ProcessHandler {

    CommandResult result(Command command);
}
