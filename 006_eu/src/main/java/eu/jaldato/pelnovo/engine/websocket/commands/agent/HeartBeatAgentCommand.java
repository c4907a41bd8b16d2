/*
 * Command carrying a set of agentGuids strings; it overrides no WebsocketCommand behaviour, so
 * only its data matters.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.agent;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.Set;

public class HeartBeatAgentCommand extends WebsocketCommand {
    Set<String> agentGuids;

    public Set<String> getAgentGuids() {
        return agentGuids;
    }
}
