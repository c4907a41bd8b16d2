/*
 * Websocket command that marks its task id as canceled in the shared cache.
 */
package eu.jaldato.pelnovo.engine.task.cache.cancel.infrastructure;

import eu.jaldato.pelnovo.engine.task.cache.cancel.core.CanceledCache;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

public class TaskCancellationWebsocketCommand extends WebsocketCommand {
    private String taskInternalId;

    @Override
    public void execute() {
        // Only records the cancel; the running task notices it the next time it calls isCanceled
        // with this id.
        CanceledCache.cancelTask(taskInternalId);
    }

    public String getTaskInternalId() {
        return taskInternalId;
    }
}
