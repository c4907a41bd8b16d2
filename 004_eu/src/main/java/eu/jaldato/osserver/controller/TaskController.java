package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;
import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.BackupTaskProgressRequest;
import eu.jaldato.osserver.dto.BooleanDTO;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.CreateTaskResponse;
import eu.jaldato.osserver.dto.NextTaskDTO;
import eu.jaldato.osserver.dto.NextTaskResponse;
import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskStateRequest;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.BackupInfoService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Singleton;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * Tasks: the node creates, reads, changes and deletes them; the agent takes the next one and reports
 * progress.
 */
@Tag(name = "TaskController")
@Path("tasks")
@Singleton
@RequiredArgsConstructor
@JBossLog
public class TaskController {

    private final TaskService taskService;
    private final Mapper mapper;
    private final FeatureToggleManager featureToggleManager;
    private final BackupInfoService backupInfoService;

    @POST
    @RolesAllowed("NODE")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public CreateTaskResponse create(CreateTaskRequest ctr) {
        return new CreateTaskResponse(taskService.create(ctr).getGuid());
    }

    @GET
    @Path("all-finished")
    @RolesAllowed("NODE")
    @Produces(MediaType.APPLICATION_JSON)
    public BooleanDTO allFinished() {
        return new BooleanDTO(taskService.allFinished());
    }

    @GET
    @Path("{guid}")
    @RolesAllowed("NODE")
    @Produces(MediaType.APPLICATION_JSON)
    public TaskDTO getTask(@PathParam("guid") String guid) {
        return mapper.toTaskDTO(taskService.getByGuid(guid));
    }

    /**
     * The agent polls for work: a new task (with the agent database timestamp of the entity's last
     * backup), the guids of its tasks that still run, and the feature toggles.
     */
    @GET
    @Path("next")
    @RolesAllowed("AGENT")
    @Produces(MediaType.APPLICATION_JSON)
    public NextTaskDTO next(@HeaderParam("sbr-agent-guid") String agentGuid) {
        Task task = taskService.next(agentGuid);
        NextTaskResponse newTask = null;
        if (task != null) {
            newTask = mapper.toNextTaskResponse(task);
            newTask.setAgentDbTimestamp(backupInfoService.getAgentDbTimestamp(task).orElse(null));
        }
        return new NextTaskDTO(newTask, taskService.getRunningTasks(agentGuid),
                featureToggleManager.getFeatureToggles().stream()
                        .collect(Collectors.toMap(t -> t.featureId().id(), t -> featureToggleManager.isEnabled(t.featureId()))));
    }

    @DELETE
    @Path("{guid}")
    @RolesAllowed("NODE")
    public void delete(@PathParam("guid") String guid) {
        taskService.delete(guid);
    }

    @PUT
    @Path("{guid}/backup-progress")
    @RolesAllowed("AGENT")
    @Consumes(MediaType.APPLICATION_JSON)
    public void updateBackupTaskProgress(@PathParam("guid") String guid, BackupTaskProgressRequest request) {
        taskService.updateProgress(taskService.getByGuidThrowIfFinished(guid), request);
    }

    @PUT
    @Path("{guid}/restore-progress")
    @RolesAllowed("AGENT")
    @Consumes(MediaType.APPLICATION_JSON)
    public void updateRestoreTaskProgress(@PathParam("guid") String guid, RestoreTaskProgressRequest request) {
        taskService.updateProgress(taskService.getByGuidThrowIfFinished(guid), request);
    }

    /**
     * The node cancels a task, or the agent reports how its part ended. The state change runs as
     * an async job; the answer carries its guid, which the agent polls (async-job/{guid}).
     */
    @PUT
    @Path("{guid}/state")
    @RolesAllowed({"NODE", "AGENT"})
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public AsyncJobGuidResponse updateState(@PathParam("guid") String guid, TaskStateRequest taskStateRequest) {
        taskService.validateUpdateStateRequest(guid, taskStateRequest);
        String asyncJobGuid = AsyncJob.newJob();
        CompletableFuture.runAsync(() -> {
            try {
                taskService.updateState(guid, taskStateRequest.getType(), taskStateRequest.getErrorCodes(),
                        Optional.ofNullable(taskStateRequest.getAgentDbTimestamp()));
                AsyncJob.finishedSuccess(asyncJobGuid);
            } catch (Exception e) {
                log.errorv(e, "Task {0}: state {1} could not be set", guid, taskStateRequest.getType());
                AsyncJob.finishedFailed(asyncJobGuid, e.getMessage());
            }
        });
        return new AsyncJobGuidResponse(asyncJobGuid);
    }
}
