/*
 * No-op executor for export destinations that need no pre or post commands.
 */
package eu.jaldato.pelnovo.engine.task.command;

class EmptyExportTaskCommandExecutor implements ExportTaskCommandExecutor {
    @Override
    public void executePre() {

    }

    @Override
    public void executePost() {

    }
}
