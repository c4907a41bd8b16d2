/*
 * Exposes the "agents" REST resource, which reads and writes JSON. Registration, updates,
 * heartbeats, state resets and config lookup each pass straight to AgentService or
 * AgentConfigService. The class holds no state besides those two services, which the injecting
 * constructor supplies; the no-argument constructor leaves both null.
 */
package eu.jaldato.cloudserver.controller;

import static jakarta.ws.rs.core.MediaType.APPLICATION_JSON;

import eu.jaldato.cloudserver.dto.AgentConfigDTO;
import eu.jaldato.cloudserver.dto.AgentRegistrationRequest;
import eu.jaldato.cloudserver.dto.AgentRegistrationResponse;
import eu.jaldato.cloudserver.dto.HeartBeatResponse;
import eu.jaldato.cloudserver.service.AgentConfigService;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.task.Agent;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "AgentController")
@Produces(APPLICATION_JSON)
@Consumes(APPLICATION_JSON)
@Path("agents")
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@Inject))
@JBossLog
public class AgentController {
    /**
     * Handles registration, update, heartbeat and reset; set only through the injecting
     * constructor.
     */
    private AgentService agentService;
    /**
     * Supplies both the config returned to agents and the config update time placed in heartbeat
     * replies.
     */
    private AgentConfigService agentConfigService;

    @POST
    public AgentRegistrationResponse addAgent(AgentRegistrationRequest agentRegistrationRequest) {
        // Runs before the agent is added, so a request whose version the service rejects by
        // throwing creates no agent.
        agentService.checkVersionCompatibility(agentRegistrationRequest.getVersion());
        Agent agent = agentService.addAgent(agentRegistrationRequest);
        // The reply carries the name, guid and password of the stored Agent, not the values from
        // the request.
        return AgentRegistrationResponse.builder()
                .name(agent.getName())
                .guid(agent.getGuid())
                .password(agent.getPassword())
                .build();
        
    }

    @PUT
    @Path("{guid}")
    public void updateAgent(@PathParam("guid") String guid, AgentRegistrationRequest agentRegistrationRequest) {
        agentService.updateAgent(guid, agentRegistrationRequest);
    }
    
    @POST
    @Path("{guid}/heartbeat")
    public HeartBeatResponse updateLastSeen(@PathParam("guid") String guid) {
        // The heartbeat is recorded first; the reply carries only the config update time that
        // AgentConfigService reports.
        agentService.updateLastSeen(guid);
        HeartBeatResponse hr = new HeartBeatResponse();
        hr.setAgentConfigUpdateTime(agentConfigService.getLastUpdateTimeForAgent());
        return hr;
    }
    
    @POST
    @Path("{guid}/reset")
    public void reset(@PathParam("guid") String guid) {
        agentService.resetAgentState(guid); 
    }

    @GET
    @Path("{guid}/agent-config")
    public AgentConfigDTO getAgentConfig(@PathParam("guid") String guid) {
        return agentConfigService.getForAgent();
    }

}
