package eu.jaldato.osserver.websocket.commands.agent;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.Set;

import lombok.Getter;

/**
 * The agents that called in since the last heartbeat; the node passes it on to the management server.
 */
@Getter
public class HeartBeatAgentCommand extends WebsocketCommand {

    private Set<String> agentGuids;

    public HeartBeatAgentCommand() {
    }

    public HeartBeatAgentCommand(Set<String> agentGuids) {
        super(WebsocketCommandType.HEARTBEAT_AGENT);
        this.agentGuids = agentGuids;
    }
}
