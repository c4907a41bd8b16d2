/*
 * Handles an agent login by looking up container data for agentGuid and agentSecret through the
 * OSAgentContainerManager singleton. When no container matches, this command itself is forwarded
 * unchanged over ServerWsClientEndpoint. Otherwise a LoginAgentCommandResponse goes back over
 * OSServerWsClientEndpoint.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.agent;

import eu.jaldato.pelnovo.engine.os.provider.container.ContainerData;
import eu.jaldato.pelnovo.engine.os.provider.container.OSAgentContainerManager;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.OSServerWsClientEndpoint;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.util.Optional;

public class LoginAgentCommand extends WebsocketCommand {
    private String agentGuid;
    private String agentSecret;
    private String osVariant;

    @Override
    protected void execute() {
        OSAgentContainerManager containerManager = OSAgentContainerManager.getInstance();
        Optional<ContainerData> containerData = containerManager.getContainerDataById(agentGuid, agentSecret);

        // Returning here keeps a forwarded login from also getting a local response.
        if (containerData.isEmpty()) {
            ServerWsClientEndpoint.getInstance().sendCommand(this);
            return;
        }

        // Reusing commandId lets the receiver pair this response with its request; agentConfig is
        // left unset by this constructor.
        LoginAgentCommandResponse response = new LoginAgentCommandResponse(commandId);

        OSServerWsClientEndpoint.getInstance().sendCommand(response);
    }

    public String getAgentGuid() {
        return agentGuid;
    }

    public String getAgentSecret() {
        return agentSecret;
    }

    public String getOsVariant() {
        return osVariant;
    }
}
