/*
 * Every thirty minutes, starting thirty minutes after startup, this timer logs at info level how
 * many tasks the task service holds in each state type. The counts come from grouping all tasks by
 * state type; for example, three running tasks and one failed task log as a map with RUNNING=3 and
 * FAILED=1.
 */
package eu.jaldato.cloudserver.timer;

import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
public class SelfMonitoringTimer {

    /**
     * Set by the Lombok all-args constructor. The no-args constructor leaves it null.
     */
    private TaskService taskService;

    @Scheduled(identity = "SelfMonitoringTimer", every="30m", delayed = "30m")
    void action() {
        var allTasks = taskService.getAllTasks();
        // Counts come back as Long values. The map from groupingBy makes no promise about key
        // order, so the order of states in the log line can vary.
        log.infov("--- Tasks: {0}", allTasks.stream().collect(Collectors.groupingBy(t -> t.getState().getType(), Collectors.counting())));
    }

}
