package eu.jaldato.cloudserver.websocket.commands.getfile;

import eu.jaldato.cloudserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.cloudserver.websocket.commands.CommandResponse;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import lombok.Getter;

@Getter
public class GetFileCommandResponse extends CommandResponse {

    private ProtectedObjectDetailsForUI cloudProtectedObjectDetailsForUI;

    public GetFileCommandResponse(WebsocketCommand request, ProtectedObjectDetailsForUI details) {
        super(request, WebsocketCommandType.GET_FILE_RESPONSE);
        this.cloudProtectedObjectDetailsForUI = details;
    }
}
