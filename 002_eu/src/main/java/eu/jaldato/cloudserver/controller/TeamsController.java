/*
 * Exposes REST endpoints under protected-entity/teams. Through them an agent, named per request by
 * the CloudAgent-task-guid header, uploads team data and reads or stores team metadata. Each
 * handler first resolves the task from that header and passes it to throwIfIsFinished. It then
 * hands the work to ImportService or GroupService, using Mapper to convert between MetadataDTO and
 * the service model.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.enums.ProtectedEntityType;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.GroupService;
import eu.jaldato.cloudserver.service.ImportService;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.task.Task;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.io.InputStream;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@JBossLog
@AllArgsConstructor(onConstructor = @__(@Inject))
@Path("protected-entity/teams")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Tag(name = "TeamsController")
public class TeamsController {

    /**
     * Lombok's all-args constructor takes these fields in declaration order, and
     * TeamsController_Bean.create relies on that order, so reordering the fields changes what it
     * must pass.
     */
    private ImportService importService;
    private TaskService taskService;
    private GroupService groupService;
    private Mapper mapper;

    public TeamsController() {}

    /**
     * Overrides the class-level JSON media type, so the body arrives as a raw byte stream and goes
     * unread to ImportService.addTeams.
     */
    @POST
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    public void addTeams(InputStream requestStream, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = this.taskService.getTaskByGuid(taskGuid);
        this.taskService.throwIfIsFinished(task);
        this.importService.addTeams(requestStream, task);
    }

    @GET
    @Path("{guid}/metadata")
    public MetadataDTO getTeamsMetadata(@PathParam("guid") String guid,  @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = this.taskService.getTaskByGuid(taskGuid);
        this.taskService.throwIfIsFinished(task);
        return mapper.toMetadataDTO(this.groupService.getMetadataByGuid(task, guid));
    }

    @POST
    @Path("metadata")
    public void addTeamsMetadata(MetadataDTO request, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = this.taskService.getTaskByGuid(taskGuid);
        this.taskService.throwIfIsFinished(task);
        // Overwrites whatever entity type the client sent, so metadata stored through this
        // endpoint is recorded as TEAMS.
        request.setEntityType(ProtectedEntityType.TEAMS);
        this.groupService.addMetadata(task, mapper.toMetadata(request));
    }

}
