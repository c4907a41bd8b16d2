package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.timer.HeartbeatTimer;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Singleton;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "AgentController")
@Path("agent")
@Singleton
@RequiredArgsConstructor
public class AgentController {

    private final HeartbeatTimer heartbeatTimer;

    @POST
    @Path("{guid}/heartbeat")
    @RolesAllowed("AGENT")
    public void heartbeat(@PathParam("guid") String agentId) {
        heartbeatTimer.push(agentId);
    }
}
