package eu.jaldato.cloudserver.websocket.commands.getcloudfiles;

import eu.jaldato.cloudserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.cloudserver.websocket.commands.CommandResponse;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class GetCloudFilesCommandResponse extends CommandResponse {

    private List<ProtectedObjectDetailsForUI> cloudProtectedObjectDetailsForUIList;
    private int totalCount;

    public GetCloudFilesCommandResponse(WebsocketCommand request, List<ProtectedObjectDetailsForUI> list, int totalCount) {
        super(request, WebsocketCommandType.GET_CLOUD_FILES_RESPONSE);
        this.cloudProtectedObjectDetailsForUIList = list;
        this.totalCount = totalCount;
    }
}
