package eu.jaldato.osserver.websocket.commands.findallversionosfile;

import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class FindAllVersionsOsFileCommandResponse extends WebsocketCommand {

    private List<ProtectedObjectVersionDetailsForUI> poVersions;

    public FindAllVersionsOsFileCommandResponse() {
    }

    public FindAllVersionsOsFileCommandResponse(String commandId, List<ProtectedObjectVersionDetailsForUI> poVersions) {
        super(commandId, WebsocketCommandType.FIND_ALL_VERSIONS_OS_FILE_RESPONSE);
        this.poVersions = poVersions;
    }
}
