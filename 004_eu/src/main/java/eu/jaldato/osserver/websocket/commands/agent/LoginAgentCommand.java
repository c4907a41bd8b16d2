package eu.jaldato.osserver.websocket.commands.agent;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import lombok.Getter;

/**
 * Asks the node whether an agent may log in; the node answers LOGIN_AGENT_RESPONSE with the same
 * commandId, or an error.
 */
@Getter
public class LoginAgentCommand extends WebsocketCommand {

    private String agentGuid;
    private String agentSecret;
    private String osVariant;

    public LoginAgentCommand() {
    }

    public LoginAgentCommand(String agentGuid, String agentSecret, String osVariant) {
        super(WebsocketCommandType.LOGIN_AGENT);
        this.agentGuid = agentGuid;
        this.agentSecret = agentSecret;
        this.osVariant = osVariant;
    }
}
