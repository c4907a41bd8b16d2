/*
 * Handles an agent registration command by looking up container data for the supplied login and
 * password. When no container matches, the whole command is forwarded unchanged through the server
 * endpoint. When one matches, a response goes back through the OS server endpoint, tagged with
 * this command's id and carrying the container id and secret. The fields have no setters in this
 * class and are only read, through getters.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.registeragent;

import eu.jaldato.pelnovo.engine.os.provider.container.ContainerData;
import eu.jaldato.pelnovo.engine.os.provider.container.OSAgentContainerManager;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.OSServerWsClientEndpoint;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.util.Optional;

public class RegisterAgentCommand extends WebsocketCommand {
    private String login;
    private String password;
    private String name;
    private String osType;
    private String agentGuid;
    private String osVariant;



    @Override
    protected void execute() {
        OSAgentContainerManager containerManager = OSAgentContainerManager.getInstance();
        Optional<ContainerData> containerData = containerManager.getContainerDataByLogin(login,password);
        if(containerData.isEmpty()){
            ServerWsClientEndpoint.getInstance().sendCommand(this);
        }else {
            // Reusing commandId ties the response to this request, and the container id is sent in
            // the agentGuid slot of the response.
            RegisterAgentCommandResponse response = new RegisterAgentCommandResponse(commandId, containerData.get().getContainerId(), containerData.get().getSecret());
            OSServerWsClientEndpoint.getInstance().sendCommand(response);
        }
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public String getOsType() {
        return osType;
    }

    public String getAgentGuid() {
        return agentGuid;
    }

    public String getOsVariant() {
        return osVariant;
    }
}
