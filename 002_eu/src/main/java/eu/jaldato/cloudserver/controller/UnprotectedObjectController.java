/*
 * Serves the unprotected-objects resource, where an agent lists, adds and deletes unprotected
 * objects within the task named by the CloudAgent-task-guid header. Each handler resolves that
 * task through TaskService and delegates storage to UnprotectedObjectService. Adding also
 * refreshes the agent's last-seen time through AgentService.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.generated.objects.tables.pojos.UnprotectedObject;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.service.UnprotectedObjectService;
import eu.jaldato.cloudserver.task.Task;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@JBossLog
@AllArgsConstructor(onConstructor = @__(@Inject))
@Path("unprotected-objects")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Tag(name = "UnprotectedObjectController")
public class UnprotectedObjectController {

    /**
     * Declaration order sets the all-args constructor's parameter order, which
     * UnprotectedObjectController_Bean.create follows.
     */
    private TaskService taskService;
    private UnprotectedObjectService unprotectedObjectService;
    private AgentService agentService;

    public UnprotectedObjectController() {}

    @GET
    public List<UnprotectedObject> getUnprotectedObjects(@QueryParam("type") String types,
                                                         @QueryParam("page") int page, @QueryParam("size") int size,
                                                         @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = taskService.getTaskByGuid(taskGuid);
        // The comma-separated type parameter is split into an array, so "a,b" becomes ["a","b"],
        // and a missing parameter is passed as null. The page number is shifted down by one:
        // page=1 is passed as 0 and page=3 as 2.
        return unprotectedObjectService.getByTypes(task,
                (types == null) ? null : types.split(","), page - 1, size);
    }

    @POST
    public void addUnprotectedObjects(List<UnprotectedObject> unprotectedObjectList, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = taskService.getTaskByGuid(taskGuid);
        // Runs before validation, so the agent's last-seen time is updated even when the list is
        // then rejected.
        this.agentService.updateLastSeen(task.getAgentGuid());
        // Checks every element before anything is stored. One element with a null or empty type
        // rejects the whole list with IllegalArgumentException, and add is not called.
        unprotectedObjectList.forEach(p-> {
            if(p.getType() == null || p.getType().isEmpty()) {
                log.error("Unprotectedobject - field type can not be empty.");
                throw new IllegalArgumentException("Unprotectedobject - field type can not be empty.");
            }
        });
        unprotectedObjectService.add(task, unprotectedObjectList);
    }

    @DELETE
    public void deleteUnprotectedObjects(List<UnprotectedObject> unprotectedObjectList, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = taskService.getTaskByGuid(taskGuid);
        unprotectedObjectService.delete(task, unprotectedObjectList);
    }
}
