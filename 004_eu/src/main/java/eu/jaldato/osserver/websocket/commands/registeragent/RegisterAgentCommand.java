package eu.jaldato.osserver.websocket.commands.registeragent;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import lombok.Getter;

/**
 * Registers an agent (agentGuid null) or registers it again under its guid.
 */
@Getter
public class RegisterAgentCommand extends WebsocketCommand {

    private String login;
    private String password;
    private String name;
    private String osType;
    private String agentGuid;
    private String osVariant;

    public RegisterAgentCommand() {
    }

    public RegisterAgentCommand(String login, String password, String name, String osType, String agentGuid, String osVariant) {
        super(WebsocketCommandType.REGISTER_AGENT);
        this.login = login;
        this.password = password;
        this.name = name;
        this.osType = osType;
        this.agentGuid = agentGuid;
        this.osVariant = osVariant;
    }
}
