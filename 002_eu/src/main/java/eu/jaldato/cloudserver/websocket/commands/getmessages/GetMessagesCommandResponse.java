package eu.jaldato.cloudserver.websocket.commands.getmessages;

import eu.jaldato.cloudserver.websocket.commands.CommandResponse;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import lombok.Getter;

@Getter
public class GetMessagesCommandResponse extends CommandResponse {

    private String preview;

    public GetMessagesCommandResponse(WebsocketCommand request, String preview) {
        super(request, WebsocketCommandType.GET_MESSAGES_RESPONSE);
        this.preview = preview;
    }
}
