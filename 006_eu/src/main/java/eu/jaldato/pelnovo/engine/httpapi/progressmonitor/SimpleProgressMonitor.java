package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimpleProgressMonitor extends AbstractProgressMonitor
{
    private static final Logger log = LogManager.getLogger(SimpleProgressMonitor.class);
    /**
     * Count of completed steps, kept apart from the inherited byteCount.
     */
    protected int previousValue = 0;

    public SimpleProgressMonitor(long toDo, Task task)
    {
        super(toDo, task);
    }

    public void incrementValue()
    {
        int newValue = previousValue + 1;
        if (newValue > toDo) return;
        try
        {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            Registry.repo().task().updateProgress(task, toDo, newValue);
        }
        catch (APIErrorException e)
        {
            log.error(e.getMessage());
        }
        // Advanced even when the repository call fails, so the step is not reported again.
        previousValue = newValue;
    }
}
