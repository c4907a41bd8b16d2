/*
 * Registry of every command name that may appear in a message's commandType field, each tied to
 * the class the codec deserializes it into and to a destination. The codec reads the name,
 * resolves it with valueOf and parses the message into getCommandClass; encoding writes the name
 * back through getCommandType. Most requests have a paired type ending in _RESPONSE or _RESULT,
 * routed elsewhere than the request. Since the constant name is the wire value, renaming or
 * removing one makes messages still carrying the old name fail to decode.
 */
package eu.jaldato.pelnovo.engine.websocket.commands;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.request.InventoryWebsocketCommand;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.InventoryDTO;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.StepDoneConfirmation;
import eu.jaldato.pelnovo.engine.task.cache.cancel.infrastructure.TaskCancellationWebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.agent.HeartBeatAgentCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.tapemanager.TapeManagerRelayCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.tapemanager.TapeManagerRelayCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.agent.LoginAgentCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.agent.LoginAgentCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.availablebackups.AvailableBackupsCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.availablebackups.AvailableBackupsCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.checkiftasksinlogfiles.CheckIfTasksInLogFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.checkiftasksinlogfiles.CheckIfTasksInLogFilesCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.connection.ConnectionCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesCommandCloudResult;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesCommandOSResult;
import eu.jaldato.pelnovo.engine.websocket.commands.downloadalllogfiles.DownloadAllLogFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.downloadlogfile.DownloadLogFileCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.downloadsomelogfiles.DownloadSomeLogFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.findallversionosfile.FindAllVersionsOsFileCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.findallversionosfile.FindAllVersionsOsFileCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.findosfiles.FindOsFilesForParentCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.findosfiles.FindOsFilesForParentCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getcloudfiles.GetCloudFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getcloudfiles.GetCloudFilesCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getcontainerfolderforfeatures.GetContainerFolderForFeaturesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getcontainerfolderforfeatures.GetContainerFolderForFeaturesCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getdownload.GetDownloadCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getfile.GetFileCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getfile.GetFileCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getlogdirectory.GetLogDirectoryCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getlogdirectory.GetLogDirectoryCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getlogfiles.GetLogFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getlogfiles.GetLogFilesCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getmessages.GetMessagesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getmessages.GetMessagesCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getosfiles.GetOSFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getosfiles.GetOSFilesCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories.GetRemoteDirectoriesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories.GetRemoteDirectoriesResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getsite.GetSiteByNameCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getsite.GetSiteByNameCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.getstorageusage.GetStorageUsageCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.getstorageusage.GetStorageUsageCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.hypervvmpaths.GetHypervVmPathsCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.hypervvmpaths.GetHypervVmPathsResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.invoketaskfetch.InvokeTaskFetchCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.registeragent.RegisterAgentCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.registeragent.RegisterAgentCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.restorefiles.RestoreFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.restorefiles.RestoreFilesCommandCloudResult;
import eu.jaldato.pelnovo.engine.websocket.commands.restorefiles.RestoreFilesCommandResult;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesCommandCloudResult;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesCommandResult;
import eu.jaldato.pelnovo.engine.websocket.commands.task.NodeDeletedCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.task.NodeRegisteredCommand;

/**
 * valueOf matches names exactly and case-sensitively, so "connection" or " CONNECTION" in a
 * message is rejected as unknown.
 */
public enum WebsocketCommandType {

    /**
     * A new command type needs only a new constant here, since the codec looks names up by
     * valueOf; this one goes to NODE and has no paired response.
     */
    CONNECTION(ConnectionCommand.class, WebsocketCommandDestination.NODE),
    /**
     * Down to GET_STORAGE_USAGE_RESPONSE each request goes to CLOUD_SERVER or OS_SERVER and its
     * response to SERVER.
     */
    GET_CONTAINER_FOLDER_FOR_FEATURES(GetContainerFolderForFeaturesCommand.class, WebsocketCommandDestination.CLOUD_SERVER),
    GET_CONTAINER_FOLDER_FOR_FEATURES_RESPONSE(GetContainerFolderForFeaturesCommandResponse.class, WebsocketCommandDestination.SERVER),
    GET_FILE(GetFileCommand.class, WebsocketCommandDestination.CLOUD_SERVER),
    GET_FILE_RESPONSE(GetFileCommandResponse.class, WebsocketCommandDestination.SERVER),
    GET_CLOUD_FILES(GetCloudFilesCommand.class, WebsocketCommandDestination.CLOUD_SERVER),
    GET_CLOUD_FILES_RESPONSE(GetCloudFilesCommandResponse.class, WebsocketCommandDestination.SERVER),
    /**
     * The OS file queries go to OS_SERVER, unlike the cloud queries around them.
     */
    GET_OS_FILES(GetOSFilesCommand.class, WebsocketCommandDestination.OS_SERVER),
    GET_OS_FILES_RESPONSE(GetOSFilesCommandResponse.class, WebsocketCommandDestination.SERVER),
    FIND_OS_FILES_FOR_PARENT(FindOsFilesForParentCommand.class, WebsocketCommandDestination.OS_SERVER),
    FIND_OS_FILES_FOR_PARENT_RESPONSE(FindOsFilesForParentCommandResponse.class, WebsocketCommandDestination.SERVER),
    FIND_ALL_VERSIONS_OS_FILE(FindAllVersionsOsFileCommand.class, WebsocketCommandDestination.OS_SERVER),
    FIND_ALL_VERSIONS_OS_FILE_RESPONSE(FindAllVersionsOsFileCommandResponse.class, WebsocketCommandDestination.SERVER),
    GET_MESSAGES(GetMessagesCommand.class, WebsocketCommandDestination.CLOUD_SERVER),
    GET_MESSAGES_RESPONSE(GetMessagesCommandResponse.class, WebsocketCommandDestination.SERVER),
    GET_STORAGE_USAGE(GetStorageUsageCommand.class, WebsocketCommandDestination.CLOUD_SERVER),
    GET_STORAGE_USAGE_RESPONSE(GetStorageUsageCommandResponse.class, WebsocketCommandDestination.SERVER),
    /**
     * Requests down to GET_HYPERV_VM_PATHS go to NODE, and each paired response goes to SERVER.
     */
    GET_LOG_DIRECTORY(GetLogDirectoryCommand.class, WebsocketCommandDestination.NODE),
    GET_LOG_DIRECTORY_RESPONSE(GetLogDirectoryCommandResponse.class, WebsocketCommandDestination.SERVER),
    GET_LOG_FILES(GetLogFilesCommand.class, WebsocketCommandDestination.NODE),
    GET_LOG_FILES_RESPONSE(GetLogFilesCommandResponse.class, WebsocketCommandDestination.SERVER),
    CHECK_IF_TASKS_IN_LOG_FILES(CheckIfTasksInLogFilesCommand.class, WebsocketCommandDestination.NODE),
    CHECK_IF_TASKS_IN_LOG_FILES_RESPONSE(CheckIfTasksInLogFilesCommandResponse.class, WebsocketCommandDestination.SERVER),
    /**
     * The three download commands and GET_DOWNLOAD have no response type in this table.
     */
    DOWNLOAD_LOG_FILE(DownloadLogFileCommand.class, WebsocketCommandDestination.NODE),
    DOWNLOAD_SOME_LOG_FILES(DownloadSomeLogFilesCommand.class, WebsocketCommandDestination.NODE),
    DOWNLOAD_ALL_LOG_FILES(DownloadAllLogFilesCommand.class, WebsocketCommandDestination.NODE),
    GET_DOWNLOAD(GetDownloadCommand.class, WebsocketCommandDestination.NODE),
    GET_REMOTE_DIRECTORIES(GetRemoteDirectoriesCommand.class, WebsocketCommandDestination.NODE),
    GET_REMOTE_DIRECTORIES_RESPONSE(GetRemoteDirectoriesResponse.class, WebsocketCommandDestination.SERVER),
    GET_HYPERV_VM_PATHS(GetHypervVmPathsCommand.class, WebsocketCommandDestination.NODE),
    GET_HYPERV_VM_PATHS_RESPONSE(GetHypervVmPathsResponse.class, WebsocketCommandDestination.SERVER),
    /**
     * Store, restore and delete each have two result types instead of one response: one routed to
     * OS_SERVER and one to CLOUD_SERVER, while the request goes to NODE.
     */
    STORE_FILES(StoreFilesCommand.class, WebsocketCommandDestination.NODE),
    STORE_FILES_RESULT(StoreFilesCommandResult.class, WebsocketCommandDestination.OS_SERVER),
    STORE_FILES_CLOUD_RESULT(StoreFilesCommandCloudResult.class, WebsocketCommandDestination.CLOUD_SERVER),
    RESTORE_FILES(RestoreFilesCommand.class, WebsocketCommandDestination.NODE),
    RESTORE_FILES_RESULT(RestoreFilesCommandResult.class, WebsocketCommandDestination.OS_SERVER),
    RESTORE_FILES_CLOUD_RESULT(RestoreFilesCommandCloudResult.class, WebsocketCommandDestination.CLOUD_SERVER),
    DELETE_FILES(DeleteFilesCommand.class, WebsocketCommandDestination.NODE),
    DELETE_FILES_OS_RESULT(DeleteFilesCommandOSResult.class, WebsocketCommandDestination.OS_SERVER),
    DELETE_FILES_CLOUD_RESULT(DeleteFilesCommandCloudResult.class, WebsocketCommandDestination.CLOUD_SERVER),
    /**
     * Agent registration and login answers go to OS_SERVER, not SERVER.
     */
    REGISTER_AGENT(RegisterAgentCommand.class, WebsocketCommandDestination.NODE),
    REGISTER_AGENT_RESPONSE(RegisterAgentCommandResponse.class, WebsocketCommandDestination.OS_SERVER),
    LOGIN_AGENT(LoginAgentCommand.class, WebsocketCommandDestination.NODE),
    LOGIN_AGENT_RESPONSE(LoginAgentCommandResponse.class, WebsocketCommandDestination.OS_SERVER),
    /**
     * Goes to SERVER and, like the other one-way entries, has no paired response.
     */
    HEARTBEAT_AGENT(HeartBeatAgentCommand.class, WebsocketCommandDestination.SERVER),
    /**
     * Request to OS_SERVER, response to SERVER, the same pairing as GET_OS_FILES.
     */
    AVAILABLE_BACKUPS(AvailableBackupsCommand.class, WebsocketCommandDestination.OS_SERVER),
    AVAILABLE_BACKUPS_RESPONSE(AvailableBackupsCommandResponse.class, WebsocketCommandDestination.SERVER),
    /**
     * Follows the NODE request, SERVER response pattern.
     */
    DD_BOOST_CONFIGURE(DdBoostConfigCommand.class, WebsocketCommandDestination.NODE),
    DD_BOOST_CONFIGURE_RESPONSE(DdBoostConfigResponse.class, WebsocketCommandDestination.SERVER),
    /**
     * Reversed against the other pairs: the request goes to SERVER and the response to
     * CLOUD_SERVER.
     */
    GET_SITE_BY_NAME(GetSiteByNameCommand.class, WebsocketCommandDestination.SERVER),
    GET_SITE_BY_NAME_RESPONSE(GetSiteByNameCommandResponse.class, WebsocketCommandDestination.CLOUD_SERVER),
    /**
     * These three go to NODE without a response type.
     */
    INVOKE_TASK_FETCH(InvokeTaskFetchCommand.class, WebsocketCommandDestination.NODE),
    NODE_DELETED(NodeDeletedCommand.class, WebsocketCommandDestination.NODE),
    NODE_REGISTERED(NodeRegisteredCommand.class, WebsocketCommandDestination.NODE),
    /**
     * The inventory classes come from another package but still extend WebsocketCommand, as the
     * commandClass bound requires; SEND_INVENTORY alone goes to SERVER, the other two to NODE.
     */
    INVENTORY_SCOPED(InventoryWebsocketCommand.class, WebsocketCommandDestination.NODE),
    SEND_INVENTORY(InventoryDTO.class, WebsocketCommandDestination.SERVER),
    STEP_DONE_CONFIRMATION(StepDoneConfirmation.class, WebsocketCommandDestination.NODE),
    /**
     * Also from another package; sent to NODE with no response type.
     */
    TASK_CANCELLATION(TaskCancellationWebsocketCommand.class, WebsocketCommandDestination.NODE),
    /**
     * Commands for a tape manager are relayed to it on its own websocket, and its answers back to
     * the server.
     */
    TAPE_MANAGER_COMMAND(TapeManagerRelayCommand.class, WebsocketCommandDestination.TAPE_MANAGER),
    /**
     * Goes to SERVER; TAPE_MANAGER itself is used only by the entry above.
     */
    TAPE_MANAGER_COMMAND_RESPONSE(TapeManagerRelayCommandResponse.class, WebsocketCommandDestination.SERVER);

    /**
     * Target class for Jackson in the codec's second parse; the bound makes every decoded object a
     * WebsocketCommand without a cast. No two entries share a class, so each class maps back to
     * one name.
     */
    private final Class<? extends WebsocketCommand> commandClass;
    /**
     * Read through getCommandDestination; this enum only stores it.
     */
    private final WebsocketCommandDestination commandDestination;

    /**
     * The codec passes this to readValue, so the class must be one Jackson can build from the
     * message's fields.
     */
    public Class<? extends WebsocketCommand> getCommandClass() {
        return commandClass;
    }

    public WebsocketCommandDestination getCommandDestination() {
        return commandDestination;
    }

    /**
     * Both values are fixed per constant when the enum loads and never change.
     */
    WebsocketCommandType(Class<? extends WebsocketCommand> commandClass, WebsocketCommandDestination commandDestination) {
        this.commandClass = commandClass;
        this.commandDestination = commandDestination;
    }

}
