/*
 * Accepts a JSON list of users under its protected-entity path for the task named by the
 * CloudAgent-task-guid header, and hands the list to ImportService.addUsers.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.UserDTO;
import eu.jaldato.cloudserver.service.ImportService;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.task.Task;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@JBossLog
@AllArgsConstructor(onConstructor = @__(@Inject))
@Path("protected-entity/storwareuser")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Tag(name = "UserController")
public class UserController {

    /**
     * Field order fixes the constructor order that UserController_Bean.create uses.
     */
    private ImportService importService;
    private TaskService taskService;

    public UserController() {}

    @POST
    public void addUsers(List<UserDTO> users, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = this.taskService.getTaskByGuid(taskGuid);
        // Runs before the import, so if throwIfIsFinished throws, no users reach ImportService.
        this.taskService.throwIfIsFinished(task);
        this.importService.addUsers(users,task);
    }
}
