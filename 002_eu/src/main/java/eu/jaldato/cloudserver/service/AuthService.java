/*
 * Checks an agent's GUID and password against the stored agent. On success it issues a signed JWT,
 * records the agent as seen, and returns the token with the agent's details and configuration.
 * Every failed check yields null rather than an exception, so callers need to test the result for
 * null.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dto.AgentConfigDTO;
import eu.jaldato.cloudserver.dto.AuthenticationResponse;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.task.Agent;

import io.smallrye.jwt.build.Jwt;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.UUID;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.Claims;

@JBossLog
@NoArgsConstructor
@ApplicationScoped
public class AuthService {

    @ConfigProperty(name = "mp.jwt.verify.issuer")
    String issuer;

    private AgentService agentService;
    private AgentConfigService agentConfigService;
    private Mapper mapper;

    @Inject
    public AuthService(AgentService agentService, AgentConfigService agentConfigService, Mapper mapper) {
        this.agentService = agentService;
        this.agentConfigService = agentConfigService;
        this.mapper = mapper;
    }

    public AuthenticationResponse authenticate(String guid, String password) {
        Agent agent = agentService.getAgentByGuid(guid);

        log.debugv("Authentication request. Agent with guid {0} found {1}", guid, agent != null);

        // An unknown GUID, a null password or a mismatch all return null; MessageDigest.isEqual
        // compares the UTF-8 bytes of the stored and given passwords.
        if(agent == null || password == null
                || !MessageDigest.isEqual(agent.getPassword().getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8))) return null;

        // The token carries the agent GUID both as upn and as a guid claim, plus a random jti, the
        // AGENT group, and issuedAt in whole seconds (5999 ms becomes 5). It expires one local
        // calendar day after now.
        String jwt = Jwt.issuer(issuer)
                .upn(agent.getGuid())
                .claim(Claims.jti, UUID.randomUUID())
                .claim("guid", agent.getGuid())
                .groups("AGENT")
                .issuedAt(System.currentTimeMillis() / 1000)
                .expiresAt(LocalDateTime.now().plusDays(1).atZone(ZoneId.systemDefault()).toInstant())
                .sign();

        agentService.updateLastSeen(agent.getGuid());

        // Cleared on this object after the last-seen update and before it is mapped into the
        // response.
        agent.setPassword(null);

        AgentConfigDTO agentConfig = agentConfigService.getForAgent();

        return new AuthenticationResponse(jwt, mapper.toAgentDTO(agent, agentConfig));
    }
}
