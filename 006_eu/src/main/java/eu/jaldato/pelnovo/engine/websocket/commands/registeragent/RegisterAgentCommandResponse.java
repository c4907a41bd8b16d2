/*
 * Carries the reply to an agent registration: an agent guid and secret bound to the id of the
 * command being answered, with the REGISTER_AGENT_RESPONSE type fixed in the constructor. Jackson
 * builds it through the annotated constructor from three named JSON properties.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.registeragent;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

import java.util.Objects;

public class RegisterAgentCommandResponse extends WebsocketCommand {

    private final String agentGuid;
    private final String agentSecret;

    @JsonCreator
    public RegisterAgentCommandResponse(@JsonProperty("commandId") String commandId, @JsonProperty("agentGuid") String agentGuid, @JsonProperty("agentSecret") String agentSecret) {
        super(commandId,WebsocketCommandType.REGISTER_AGENT_RESPONSE);
        // A null guid or secret throws NullPointerException, whether the object is built in code
        // or from JSON.
        this.agentGuid = Objects.requireNonNull(agentGuid);
        this.agentSecret = Objects.requireNonNull(agentSecret);
    }

    public String getAgentGuid() {
        return agentGuid;
    }

    public String getAgentSecret() {
        return agentSecret;
    }
}
