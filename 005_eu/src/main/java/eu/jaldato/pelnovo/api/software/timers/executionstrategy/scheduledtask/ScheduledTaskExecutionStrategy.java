package eu.jaldato.pelnovo.api.software.timers.executionstrategy.scheduledtask;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.Rule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.schedule.window.model.TaskWindow;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates the tasks of one run of a schedule: the entities its rules cover, each with the rules
 * that cover it. One run is prepared and executed at a time.
 */
public abstract class ScheduledTaskExecutionStrategy {

    protected final Logger logger = LogManager.getLogger(getClass());

    protected Schedule schedule;
    protected Set<ProtectedEntity> entities;
    protected Map<ProtectedEntity, Set<Rule>> protectedEntityToRulesMap;

    protected abstract Policy getPolicy(ProtectedEntity entity);

    public abstract Task createTask(ProtectedEntity entity, TaskWindow taskWindow);

    public abstract List<Task> createTasks(TaskWindow taskWindow, Set<ProtectedEntity> entitiesToSkip);

    protected abstract Set<ProtectedEntity> getScheduleEntities();

    protected abstract Map<ProtectedEntity, Set<Rule>> prepareMapProtectedEntitiesToRules();

    /**
     * Prepares the run of the schedule and creates its tasks, skipping the given entities.
     */
    public synchronized List<Task> execute(Schedule schedule, TaskWindow taskWindow, Set<ProtectedEntity> entitiesToSkip) {
        this.schedule = schedule;
        this.entities = getScheduleEntities();
        this.protectedEntityToRulesMap = prepareMapProtectedEntitiesToRules();
        return createTasks(taskWindow, entitiesToSkip);
    }
}
