/*
 * Exposes task operations as JSON under the "tasks" path. It hands storage and rules to
 * TaskService and records agent contact through AgentService. Agents poll nextTask with their guid
 * in a header and receive any new task, their running tasks and the current feature toggles.
 * Progress and state updates arrive per task guid. getTaskList adds error messages and progress
 * totals, taken from each task's state summary, to the mapped DTOs. createTask, allFinished and
 * deleteList are limited to the NODE role; the other endpoints carry no role annotation here.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.BooleanDTO;
import eu.jaldato.cloudserver.dto.CreateTaskRequest;
import eu.jaldato.cloudserver.dto.CreateTaskResponse;
import eu.jaldato.cloudserver.dto.NextTaskDTO;
import eu.jaldato.cloudserver.dto.NextTaskFeatureToggleDTO;
import eu.jaldato.cloudserver.dto.OptionalPropertyDTO;
import eu.jaldato.cloudserver.dto.ProgressRequest;
import eu.jaldato.cloudserver.dto.TaskDTO;
import eu.jaldato.cloudserver.dto.TaskProgressDTO;
import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.enums.FeatureToggleId;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.helper.Messages;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskStateSummary;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "TaskController")
@Produces({ MediaType.APPLICATION_JSON })
@Consumes({MediaType.APPLICATION_JSON})
@Path("tasks")
@AllArgsConstructor(onConstructor = @__(@Inject))
@JBossLog
public class TaskController {
	private TaskService taskService;
	private AgentService agentService;
	private Mapper mapper;
	private Messages messages;
	private FeatureToggleManager featureToggleManager;

	// Lombok adds an injecting constructor that takes all five fields; this empty constructor
	// leaves them null.
	public TaskController() {}

	@POST
	@RolesAllowed({"NODE"})
	public CreateTaskResponse createTask(CreateTaskRequest ctr) {
		Task task = taskService.addTask(ctr);
		// Takes the task returned by addTask, so it must run after the task is stored.
		taskService.updateStagingSpaceMonitoringTimer(task);
		return new CreateTaskResponse(task.getGuid());
	}
	
	@PUT
	@Path("{guid}/state")
	public void updateTaskState(@PathParam("guid") String guid, TaskStateDTO taskState) {
		taskService.validateTaskSummary(taskState);
		taskService.updateTaskState(guid, taskState);
	}
	
	@GET
	@Path("next")
	public NextTaskDTO nextTask(@HeaderParam("CloudAgent-agent-guid") String agentGuid) {
		NextTaskDTO nextTaskResponse = new NextTaskDTO();

		// Null when nothing is handed to the agent; the response is still filled and the agent's
		// last-seen time is still updated.
		TaskDTO task = taskService.getNextTask(agentGuid);
		if (task != null) {
			log.infov("Task {0} picked up by agent", task.getGuid());
		}

		nextTaskResponse.setRunningTasks(taskService.getRunningTasks(agentGuid));
		nextTaskResponse.setNewTask(task);
	    // Each toggle becomes a DTO that pairs the enum found by its id with the manager's current
	    // enabled flag, so toggle values are read again on every poll.
	    nextTaskResponse.setFeatureToggles(featureToggleManager.getFeatureToggles().stream().map(featureToggle -> {
	    	var featureToggleId = FeatureToggleId.byId(featureToggle.featureId());
	    	var value = featureToggleManager.isEnabled(featureToggle.featureId());
	        return new NextTaskFeatureToggleDTO(featureToggleId, value);
	    }).toList());

		// A poll counts as contact from the agent whether or not a task was handed out.
		agentService.updateLastSeen(agentGuid);
        
		return nextTaskResponse;
	}
	
	@PUT
	@Path("{guid}/progress")
	public void updateTaskProgress(@PathParam("guid") String guid, ProgressRequest pr) {
		Task task = taskService.updateTaskProgress(guid, pr);
		// The agent is marked seen through the guid stored on the task. The finished check runs
		// only after the progress has been recorded.
		agentService.updateLastSeen(task.getAgentGuid());
		taskService.throwIfIsFinished(task);
	}
	
	@PUT
	@Path("{guid}/settings/optional-properties")
	public void updateOptionalProperties(@PathParam("guid") String taskGuid, List<OptionalPropertyDTO> properties) {
		Task task = taskService.getTaskByGuid(taskGuid);
		// The finished check runs before any change. PUT and PATCH differ only in the boolean
		// passed as the third argument.
		taskService.throwIfIsFinished(task);
		taskService.updateTaskOptionalProperties(task, properties, false);
	}

	@PATCH
	@Path("{guid}/settings/optional-properties")
	public void patchOptionalProperties(@PathParam("guid") String taskGuid, List<OptionalPropertyDTO> properties) {
		Task task = taskService.getTaskByGuid(taskGuid);
		taskService.throwIfIsFinished(task);
		taskService.updateTaskOptionalProperties(task, properties, true);
	}
	
	@POST
	@Path("task-list")
	public List<TaskDTO> getTaskList(List<String> taskGuids) {
		List<Task> taskList = taskService.getListByGuids(taskGuids);
		List<TaskDTO> resultList = mapper.toTaskDTOs(taskList);
		for (TaskDTO t: resultList) {
			if (t.getState().getErrorCodes() != null) {
				t.getState().getErrorCodes().forEach(e -> e.setMessage(messages.getByErrorCode(e.getCode())));
			}
			TaskProgressDTO taskProgress = t.getTaskProgress();
			if (taskProgress != null) {
				// Finds the task entity with the same guid. orElseThrow raises
				// NoSuchElementException if a DTO has no matching task. The list is scanned again
				// for each DTO.
				TaskStateSummary summary = taskList.stream()
						.filter(task -> task.getGuid().equals(t.getGuid()))
						.map(task -> task.getState().getSummary())
						.findAny().orElseThrow();
				taskProgress.setTotalSuccessfulObjects	(summary.getSuccessfulFiles());
				// The failed count adds to any value already on the DTO, with null taken as 0: an
				// existing 3 plus a summary of 2 gives 5. The successful-object and directory
				// counts are overwritten.
				taskProgress.setTotalFailedObjects		((taskProgress.getTotalFailedObjects() != null ? taskProgress.getTotalFailedObjects() : 0L) + summary.getFailedFiles());
				taskProgress.setTotalProcessedDirectories(summary.getSuccessfulDirectories());
			}
		}
		return resultList;
	}
	
	@GET
	@Path("all-finished")
	@RolesAllowed({"NODE"})
	public BooleanDTO allFinished() {
		return new BooleanDTO(taskService.allFinished());
	}

	@GET
	@Path("all-tasks")
	public List<TaskDTO> allTasks() {
		return mapper.toTaskDTOs(taskService.getAllTasks());
	}
	
	@POST
	@Path("{guid}/convert-to-force-full-backup")
	public void convertToForceFullBackup(@PathParam("guid") String guid) {
		taskService.convertToForceFullBackup(guid);
	}
	
	@DELETE
	@RolesAllowed({"NODE"})
	public void deleteList(List<String> taskGuids) {
		taskService.delete(taskGuids);			
	}
}
