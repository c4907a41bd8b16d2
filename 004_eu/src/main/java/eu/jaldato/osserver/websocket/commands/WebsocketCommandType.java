package eu.jaldato.osserver.websocket.commands;

import eu.jaldato.osserver.websocket.commands.agent.HeartBeatAgentCommand;
import eu.jaldato.osserver.websocket.commands.agent.LoginAgentCommand;
import eu.jaldato.osserver.websocket.commands.agent.LoginAgentCommandResponse;
import eu.jaldato.osserver.websocket.commands.availablebackups.AvailableBackupsCommand;
import eu.jaldato.osserver.websocket.commands.availablebackups.AvailableBackupsCommandResponse;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesCommand;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesCommandOSResult;
import eu.jaldato.osserver.websocket.commands.findallversionosfile.FindAllVersionsOsFileCommand;
import eu.jaldato.osserver.websocket.commands.findallversionosfile.FindAllVersionsOsFileCommandResponse;
import eu.jaldato.osserver.websocket.commands.findosfiles.FindOsFilesForParentCommand;
import eu.jaldato.osserver.websocket.commands.findosfiles.FindOsFilesForParentCommandResponse;
import eu.jaldato.osserver.websocket.commands.getosfiles.GetOSFilesCommand;
import eu.jaldato.osserver.websocket.commands.getosfiles.GetOSFilesCommandResponse;
import eu.jaldato.osserver.websocket.commands.registeragent.RegisterAgentCommand;
import eu.jaldato.osserver.websocket.commands.registeragent.RegisterAgentCommandResponse;
import eu.jaldato.osserver.websocket.commands.restorefiles.RestoreFilesCommand;
import eu.jaldato.osserver.websocket.commands.restorefiles.RestoreFilesCommandResult;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesCommand;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesCommandResult;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The OS server's part of the node's command types; the constant names are the wire values of
 * "commandType".
 */
@Getter
@AllArgsConstructor
public enum WebsocketCommandType {
    STORE_FILES(StoreFilesCommand.class),
    STORE_FILES_RESULT(StoreFilesCommandResult.class),
    RESTORE_FILES(RestoreFilesCommand.class),
    RESTORE_FILES_RESULT(RestoreFilesCommandResult.class),
    DELETE_FILES(DeleteFilesCommand.class),
    DELETE_FILES_OS_RESULT(DeleteFilesCommandOSResult.class),
    REGISTER_AGENT(RegisterAgentCommand.class),
    REGISTER_AGENT_RESPONSE(RegisterAgentCommandResponse.class),
    LOGIN_AGENT(LoginAgentCommand.class),
    LOGIN_AGENT_RESPONSE(LoginAgentCommandResponse.class),
    HEARTBEAT_AGENT(HeartBeatAgentCommand.class),
    GET_OS_FILES(GetOSFilesCommand.class),
    GET_OS_FILES_RESPONSE(GetOSFilesCommandResponse.class),
    FIND_OS_FILES_FOR_PARENT(FindOsFilesForParentCommand.class),
    FIND_OS_FILES_FOR_PARENT_RESPONSE(FindOsFilesForParentCommandResponse.class),
    FIND_ALL_VERSIONS_OS_FILE(FindAllVersionsOsFileCommand.class),
    FIND_ALL_VERSIONS_OS_FILE_RESPONSE(FindAllVersionsOsFileCommandResponse.class),
    AVAILABLE_BACKUPS(AvailableBackupsCommand.class),
    AVAILABLE_BACKUPS_RESPONSE(AvailableBackupsCommandResponse.class);

    private final Class<? extends WebsocketCommand> commandClass;
}
