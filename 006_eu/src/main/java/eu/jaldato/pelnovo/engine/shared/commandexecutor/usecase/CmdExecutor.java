/*
 * Runs a command given as an argument list and returns its ExecResult, with I/O failures thrown as
 * IOException.
 */
package eu.jaldato.pelnovo.engine.shared.commandexecutor.usecase;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.List;

public interface CmdExecutor {

    ExecResult exec(List<String> cmd) throws IOException;

    ExecResult exec(List<String> cmd, boolean exceptionOnFailure) throws IOException;

}
