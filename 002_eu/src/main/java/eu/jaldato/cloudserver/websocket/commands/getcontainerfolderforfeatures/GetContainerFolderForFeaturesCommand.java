package eu.jaldato.cloudserver.websocket.commands.getcontainerfolderforfeatures;

import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.EntityContextCommand;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;

import lombok.Getter;

/**
 * The node asks for the feature containers (mailbox, onedrive, ...) of an entity's backups.
 */
@Getter
public class GetContainerFolderForFeaturesCommand extends EntityContextCommand {

    private String type;
    private String tab;

    @Override
    protected void execute(Task task, WebsocketService websocketService) {
        WebsocketServerEndpoint.sendCommand(new GetContainerFolderForFeaturesCommandResponse(this,
                websocketService.getContainerFolderForFeatures(task, getContext(), getContext().getType(), tab)));
    }
}
