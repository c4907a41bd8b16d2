/*
 * Callback that receives each captured output line without its line separator.
 */
package eu.jaldato.pelnovo.core.cmdexecutor;

public interface ICommandOutputProgressMonitor {
    void processLine(String line);
}
