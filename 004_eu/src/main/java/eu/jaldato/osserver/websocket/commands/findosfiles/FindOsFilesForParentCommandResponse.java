package eu.jaldato.osserver.websocket.commands.findosfiles;

import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class FindOsFilesForParentCommandResponse extends WebsocketCommand {

    private List<ProtectedObjectReadTableDTO> osProtectedObjectDetailsDtos;
    private int totalCount;

    public FindOsFilesForParentCommandResponse() {
    }

    public FindOsFilesForParentCommandResponse(String commandId, List<ProtectedObjectReadTableDTO> list, int totalCount) {
        super(commandId, WebsocketCommandType.FIND_OS_FILES_FOR_PARENT_RESPONSE);
        this.osProtectedObjectDetailsDtos = list;
        this.totalCount = totalCount;
    }
}
