/*
 * Runs an external command given as a program path plus arguments, with overloads that differ in
 * whether failure raises an exception and whether a timeout applies.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.List;

public interface NetBackupCommandExecutor {
    void execute(List<String> command) throws IOException;

    /**
     * The command commands in this document call only this overload, passing true and a
     * millisecond timeout.
     */
    ExecResult execute(List<String> command, boolean exceptionOnFailure, long timeout) throws IOException;

    ExecResult execute(List<String> command, boolean exceptionOnFailure) throws IOException;
}
