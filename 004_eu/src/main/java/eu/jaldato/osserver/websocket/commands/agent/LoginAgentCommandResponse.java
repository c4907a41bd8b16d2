package eu.jaldato.osserver.websocket.commands.agent;

import eu.jaldato.osserver.dto.AgentConfigDTO;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import lombok.Getter;

@Getter
public class LoginAgentCommandResponse extends WebsocketCommand {

    private AgentConfigDTO agentConfig;
}
