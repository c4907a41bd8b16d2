/*
 * REST endpoints for site entities. One searches by name through SiteService, one imports a list
 * of sites, and two read and add site metadata. Each endpoint except the search resolves the task
 * named in the CloudAgent-task-guid header and calls taskService.throwIfIsFinished before any
 * service call, so that check decides whether the request may proceed. Mapper converts metadata
 * between its DTO form and the form the service uses.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.dto.SiteDTO;
import eu.jaldato.cloudserver.dto.SiteSearchRequest;
import eu.jaldato.cloudserver.enums.ProtectedEntityType;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.ImportService;
import eu.jaldato.cloudserver.service.SiteService;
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

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "SiteController")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Path("protected-entity/site")
@JBossLog
@AllArgsConstructor(onConstructor = @__(@Inject))
public class SiteController {

    private ImportService importService;
    private SiteService siteService;
    private TaskService taskService;
    private Mapper mapper;

    public SiteController() {}

    @POST
    @Path("search")
    public SiteDTO searchSite(SiteSearchRequest siteSearchRequest) {
        // Returns whatever SiteService yields for the name; no other field of the search request
        // is used.
        return siteService.getSiteByName(siteSearchRequest.getName());
    }

    @POST
    public void addSites(List<SiteDTO> siteDTOs, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        // The task comes from the request header, not the body. The check must run before
        // importService.addSites, so that a rejected task stops the request before any site is
        // added.
        Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        importService.addSites(siteDTOs, task);
    }

    @GET
    @Path("{guid}/metadata")
    public MetadataDTO getSiteMetadata(@PathParam("guid") String guid, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        // The task is passed to the metadata lookup along with the site GUID, and the result is
        // converted to a DTO for the response.
        return mapper.toMetadataDTO(siteService.getMetadataByGuid(task, guid));
    }

    @POST
    @Path("metadata")
    public void addSiteMetadata(MetadataDTO metadataDTO, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        // The entity type is set to SITE whatever the client sent, before mapping, so the stored
        // metadata is always typed as a site.
        metadataDTO.setEntityType(ProtectedEntityType.SITE);
        siteService.addMetadata(task, mapper.toMetadata(metadataDTO));
    }
}
