package eu.jaldato.pelnovo.api.websocket.commands;

import eu.jaldato.pelnovo.api.websocket.commands.connection.ConnectionCommand;
import eu.jaldato.pelnovo.api.websocket.commands.downloadalllogfiles.DownloadAllLogFilesCommand;
import eu.jaldato.pelnovo.api.websocket.commands.inventory.InventoryDTO;
import eu.jaldato.pelnovo.api.websocket.commands.inventory.StepDoneConfirmation;

/**
 * The wire values of "commandType", as the node names them, with the class the server decodes
 * each into. Types the server never receives have no class.
 */
public enum WebsocketCommandType {
    CONNECTION(ConnectionCommand.class),
    DOWNLOAD_LOG_FILE(null),
    DOWNLOAD_SOME_LOG_FILES(null),
    DOWNLOAD_ALL_LOG_FILES(DownloadAllLogFilesCommand.class),
    SEND_INVENTORY(InventoryDTO.class),
    STEP_DONE_CONFIRMATION(StepDoneConfirmation.class);

    private final Class<? extends WebsocketCommand> commandClass;

    WebsocketCommandType(Class<? extends WebsocketCommand> commandClass) {
        this.commandClass = commandClass;
    }

    public Class<? extends WebsocketCommand> getCommandClass() {
        return commandClass;
    }
}
