/*
 * Response listing available backups as Long values, exposed through a getter; no code in this
 * class fills the list.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.availablebackups;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.List;

public class AvailableBackupsCommandResponse extends WebsocketCommand {
    private List<Long> availableBackups;

    public List<Long> getAvailableBackups() {
        return availableBackups;
    }
}
