/*
 * Defines how a local external command, given as a list of arguments, is run and reported as an
 * ExecResult. The overloads differ only in which options the caller supplies: an environment, a
 * timeout, whether a non-zero exit code is ignored, whether output is logged, whether errors are
 * redirected, buffering and an environment whitelist.
 */
package eu.jaldato.pelnovo.engine.shared.registry.cmd;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.List;

public interface LocalCommandExecutor {

    ExecResult exec(List<String> command) throws IOException;

    ExecResult exec(List<String> command, boolean logOutput, boolean redirectErrors) throws IOException;

    ExecResult exec(List<String> command, Long timeoutMillis) throws IOException;

    ExecResult exec(List<String> command, String[] environment, Long timeoutMillis) throws IOException;

    ExecResult exec(List<String> command, boolean ignoreNonZeroExitCode) throws IOException;

    ExecResult exec(List<String> command, boolean ignoreNonZeroExitCode, boolean logOutput, boolean redirectErrors) throws IOException;

    ExecResult exec(List<String> command, boolean ignoreNonZeroExitCode, Long timeoutMillis) throws IOException;

    ExecResult exec(List<String> command, String[] environment, boolean ignoreNonZeroExitCode, Long timeoutMillis) throws IOException;

    ExecResult exec(List<String> command, String[] environment, boolean ignoreNonZeroExitCode) throws IOException;

    ExecResult exec(List<String> command, boolean ignoreNonZeroExitCode, boolean logOutput, Long timeoutMillis) throws IOException;

    ExecResult exec(List<String> command, String[] environment, boolean ignoreNonZeroExitCode, boolean logOutput,
                    Long timeoutMillis, boolean redirectErrors) throws IOException;

    /**
     * The fullest overload, carrying every option that the shorter overloads leave out.
     */
    ExecResult exec(List<String> command, String[] environment, boolean ignoreNonZeroExitCode, boolean logOutput,
                    Long timeoutMillis, boolean buffer, boolean redirectErrors, String[] environmentWhitelist) throws IOException;

    /**
     * Returns a new CommandExecutor on each call, so callers share no executor state through this
     * factory.
     */
    static LocalCommandExecutor prod() {
        return new CommandExecutor();
    }


}
