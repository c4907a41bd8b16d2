/*
 * Every ten minutes, starting ten minutes after startup, this timer walks all tasks that the task
 * service does not report as finished. For each such task it looks up the agent by the task's
 * agent GUID. If that agent was last seen more than ten minutes ago, it deactivates the agent and
 * moves the task to FAILED. The task service supplies the task list, the finished check and the
 * state update, while the agent service does the lookup and the deactivation.
 */
package eu.jaldato.cloudserver.timer;

import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.task.Agent;
import eu.jaldato.cloudserver.task.Task;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.LocalDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
public class AgentLifeTimer {

    /**
     * Set by the Lombok all-args constructor. The no-args constructor leaves both fields null, and
     * that is the state a subclass calling the implicit super() starts from.
     */
    private TaskService taskService;
    private AgentService agentService;

    @Scheduled(identity = "AgentLifeTimer", every="10m", delayed = "10m")
    void action() {
        List<Task> allTasks = taskService.getAllTasks();
        allTasks
                // Find all NOT in final state tasks
                .stream().filter(task -> !taskService.isFinished(task))
                .forEach(task -> {
                    // An unknown GUID yields null, and the null check below then skips the task,
                    // so it is left unchanged.
                    Agent agentByGuid = agentService.getAgentByGuid(task.getAgentGuid());
                    // Agents with no lastSeen value are never treated as inactive. Example:
                    // lastSeen is 12:00 and the run is at 12:11, so the cutoff is 12:01 and 12:00
                    // is before it, so the agent is deactivated. If it ran at 12:09, the cutoff
                    // would be 11:59 and nothing would happen.
                    if (agentByGuid != null &&
                            agentByGuid.getLastSeen() != null &&
                            agentByGuid.getLastSeen().toLocalDateTime().isBefore(LocalDateTime.now().minusMinutes(10))) {
                        // Inactive agent:
                        agentService.deactivateAgent(agentByGuid.getGuid());
                        // Runs once per unfinished task. If several open tasks share one stale
                        // agent, each task fails and deactivateAgent is called once for each of
                        // them.
                        taskService.updateTaskState(
                                task.getGuid(),
                                TaskStateDTO.builder()
                                    .type(TaskStateType.FAILED)
                                    .errorCodes(List.of(TaskStateErrorCodeDTO.builder()
                                            .code(-1)
                                            .count(1L)
                                            .build()))
                                    .build());
                    }
                });

    }

}
