/*
 * Serves the REST path protected-entity/group, which imports groups from a raw byte stream and
 * reads or stores group metadata. Each request is scoped to a task named by the
 * CloudAgent-task-guid header. Every endpoint first resolves that task and calls
 * throwIfIsFinished, then delegates to ImportService or GroupService. Mapper converts between
 * MetadataDTO and domain metadata. Dependencies arrive through the injected all-args constructor.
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
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "GroupController")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@Inject))
@Path("protected-entity/group")
@JBossLog
public class GroupController
{
  private ImportService importService;
  
  private TaskService taskService;
  
  private GroupService groupService;
  
  private Mapper mapper;
  
  @POST
  @Consumes({"application/octet-stream"})
  public void addGroups(InputStream in, @HeaderParam("CloudAgent-task-guid") String taskGuid)
  {
    Task task = this.taskService.getTaskByGuid(taskGuid);
    // The finished check runs before the import, so a finished task receives no new groups; what
    // happens on failure is decided in TaskService.
    this.taskService.throwIfIsFinished(task);
    this.importService.addGroups(in, task);
  }
  
  @GET
  @Path("{guid}/metadata")
  public MetadataDTO getGroupMetadata(@PathParam("guid") String groupGuid, @HeaderParam("CloudAgent-task-guid") String taskGuid)
  {
    Task task = this.taskService.getTaskByGuid(taskGuid);
    this.taskService.throwIfIsFinished(task);
    // The group is looked up within the resolved task, and the result is converted to a DTO for
    // the JSON response.
    return this.mapper.toMetadataDTO(this.groupService.getMetadataByGuid(task, groupGuid));
  }
  
  @POST
  @Path("metadata")
  public void addGroupMetadata(MetadataDTO md, @HeaderParam("CloudAgent-task-guid") String taskGuid)
  {
    Task task = this.taskService.getTaskByGuid(taskGuid);
    this.taskService.throwIfIsFinished(task);
    // The entity type is overwritten with GROUP whatever the client sent, and this happens before
    // mapping, so stored metadata is always tagged as group metadata.
    md.setEntityType(ProtectedEntityType.GROUP);
    this.groupService.addMetadata(task, this.mapper.toMetadata(md));
  }
}
