package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dto.LoginRequest;
import eu.jaldato.osserver.dto.LoginResponse;
import eu.jaldato.osserver.dto.ReRegisterRequest;
import eu.jaldato.osserver.dto.ReRegisterResponse;
import eu.jaldato.osserver.dto.RegisterRequest;
import eu.jaldato.osserver.dto.RegisterResponse;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.agent.LoginAgentCommand;
import eu.jaldato.osserver.websocket.commands.agent.LoginAgentCommandResponse;
import eu.jaldato.osserver.websocket.commands.registeragent.RegisterAgentCommand;
import eu.jaldato.osserver.websocket.commands.registeragent.RegisterAgentCommandResponse;

import io.smallrye.jwt.build.Jwt;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.Claims;

/**
 * Agents register and log in through the node: the node (or the management server behind it) checks
 * the credentials; on success the agent gets a token with the group AGENT, and after a registration
 * its guid, secret and the HTTPS port to use.
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class AuthService {

    private static final Duration TOKEN_LIFETIME = Duration.ofDays(1);

    private String issuer;
    private String sslPort;
    private WebsocketServerEndpoint websocketServerEndpoint;

    @Inject
    public AuthService(@ConfigProperty(name = "mp.jwt.verify.issuer") String issuer,
                       @ConfigProperty(name = "quarkus.http.ssl-port") String sslPort,
                       WebsocketServerEndpoint websocketServerEndpoint) {
        this.issuer = issuer;
        this.sslPort = sslPort;
        this.websocketServerEndpoint = websocketServerEndpoint;
    }

    public LoginResponse login(LoginRequest request) {
        LoginAgentCommandResponse response = checked(websocketServerEndpoint.sendCommandAwait(
                new LoginAgentCommand(request.getAgentGuid(), request.getAgentSecret(), request.getOsVariant())));
        log.infov("Agent {0} logged in", request.getAgentGuid());
        return new LoginResponse(token(request.getAgentGuid()), response.getAgentConfig());
    }

    public RegisterResponse register(RegisterRequest request) {
        RegisterAgentCommandResponse response = checked(websocketServerEndpoint.sendCommandAwait(new RegisterAgentCommand(request.getLogin(),
                request.getPassword(), request.getName(), request.getOsType(), null, request.getOsVariant())));
        log.infov("Agent {0} registered", response.getAgentGuid());
        return new RegisterResponse(response.getAgentGuid(), response.getAgentSecret(), sslPort);
    }

    public ReRegisterResponse reRegister(ReRegisterRequest request) {
        RegisterAgentCommandResponse response = checked(websocketServerEndpoint.sendCommandAwait(new RegisterAgentCommand(request.getLogin(),
                request.getPassword(), request.getName(), request.getOsType(), request.getAgentGuid(), request.getOsVariant())));
        log.infov("Agent {0} registered again", response.getAgentGuid());
        return new ReRegisterResponse(response.getAgentGuid(), response.getAgentSecret(), sslPort);
    }

    private String token(String agentGuid) {
        return Jwt.issuer(issuer)
                .upn(agentGuid)
                .claim(Claims.jti, UUID.randomUUID().toString())
                .claim("guid", agentGuid)
                .groups("AGENT")
                .issuedAt(Instant.now())
                .expiresIn(TOKEN_LIFETIME)
                .sign();
    }

    private static <R extends WebsocketCommand> R checked(R response) {
        if (response == null || response.getErrorCode() != WebsocketCommand.NO_ERROR) {
            throw new ApiException(ErrorCode.AUTHENTICATION_FAILED,
                    response == null || response.getErrorMessage() == null ? "Invalid credentials" : response.getErrorMessage());
        }
        return response;
    }
}
