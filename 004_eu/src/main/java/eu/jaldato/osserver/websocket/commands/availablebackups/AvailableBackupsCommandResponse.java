package eu.jaldato.osserver.websocket.commands.availablebackups;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import java.util.List;

import lombok.Getter;

@Getter
public class AvailableBackupsCommandResponse extends WebsocketCommand {

    private List<Long> availableBackups;

    public AvailableBackupsCommandResponse() {
    }

    public AvailableBackupsCommandResponse(String commandId, List<Long> availableBackups) {
        super(commandId, WebsocketCommandType.AVAILABLE_BACKUPS_RESPONSE);
        this.availableBackups = availableBackups;
    }
}
