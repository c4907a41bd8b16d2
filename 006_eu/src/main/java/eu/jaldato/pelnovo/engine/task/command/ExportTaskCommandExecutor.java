/*
 * Hooks run before and after an export task, either of which may fail with IOException.
 */
package eu.jaldato.pelnovo.engine.task.command;

import java.io.IOException;

public interface ExportTaskCommandExecutor {
    void executePre() throws IOException;

    void executePost() throws IOException;
}
