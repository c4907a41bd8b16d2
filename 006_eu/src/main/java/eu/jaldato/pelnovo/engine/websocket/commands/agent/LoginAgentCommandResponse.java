/*
 * Reply to an agent login, typed LOGIN_AGENT_RESPONSE and carrying an AgentConfigDTO.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.agent;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.osserver.client.model.AgentConfigDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

public class LoginAgentCommandResponse extends WebsocketCommand {
    private AgentConfigDTO agentConfig;

    /**
     * Jackson builds instances through this constructor, taking commandId from the JSON property
     * of that name; no constructor argument or setter here fills agentConfig.
     */
    @JsonCreator
    public LoginAgentCommandResponse(@JsonProperty("commandId") String commandId) {
        super(commandId, WebsocketCommandType.LOGIN_AGENT_RESPONSE);
    }

    public AgentConfigDTO getAgentConfig() {
        return agentConfig;
    }
}
