package eu.jaldato.cloudserver.websocket.commands.getcontainerfolderforfeatures;

import eu.jaldato.cloudserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.cloudserver.websocket.commands.CommandResponse;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class GetContainerFolderForFeaturesCommandResponse extends CommandResponse {

    private List<ProtectedObjectDetailsForUI> cloudProtectedObjectDetailsList;

    public GetContainerFolderForFeaturesCommandResponse(WebsocketCommand request, List<ProtectedObjectDetailsForUI> list) {
        super(request, WebsocketCommandType.GET_CONTAINER_FOLDER_FOR_FEATURES_RESPONSE);
        this.cloudProtectedObjectDetailsList = list;
    }
}
