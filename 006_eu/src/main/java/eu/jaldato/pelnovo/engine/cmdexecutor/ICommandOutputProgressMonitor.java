/*
 * Callback that CommandExecutor calls with each stdout or stderr line as it is read.
 */
package eu.jaldato.pelnovo.engine.cmdexecutor;

public interface ICommandOutputProgressMonitor {

    void processLine(String line);
}
