/*
 * Contract for running a command given as an argument list, with a failure flag and an optional
 * timeout.
 */
package eu.jaldato.pelnovo.engine.cmdexecutor;

import java.io.IOException;
import java.util.List;

public interface ICommandExecutor {
    ExecResult exec(List<String> cmd, boolean exceptionOnFailure) throws IOException;

    ExecResult exec(List<String> cmd, boolean exceptionOnFailure, Long timeout) throws IOException;
}
