/*
 * Runs a command given as a program-and-arguments list and returns its ExecResult;
 * exceptionOnFailure lets callers choose how failures surface.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.List;

public interface CommandExecutorWrapper {

    ExecResult exec(List<String> cmd, boolean exceptionOnFailure) throws IOException;

}
