package eu.jaldato.osserver.websocket.commands.getosfiles;

import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class GetOSFilesCommandResponse extends WebsocketCommand {

    private List<ProtectedObjectDetailsForUI> osProtectedObjectDetailsForUIList;
    private int totalCount;

    public GetOSFilesCommandResponse() {
    }

    public GetOSFilesCommandResponse(String commandId, List<ProtectedObjectDetailsForUI> list, int totalCount) {
        super(commandId, WebsocketCommandType.GET_OS_FILES_RESPONSE);
        this.osProtectedObjectDetailsForUIList = list;
        this.totalCount = totalCount;
    }
}
