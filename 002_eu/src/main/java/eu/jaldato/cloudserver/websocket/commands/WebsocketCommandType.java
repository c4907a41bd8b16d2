package eu.jaldato.cloudserver.websocket.commands;

import eu.jaldato.cloudserver.websocket.commands.deletefiles.DeleteFilesCommandCloudResult;
import eu.jaldato.cloudserver.websocket.commands.getcloudfiles.GetCloudFilesCommand;
import eu.jaldato.cloudserver.websocket.commands.getcloudfiles.GetCloudFilesCommandResponse;
import eu.jaldato.cloudserver.websocket.commands.getcontainerfolderforfeatures.GetContainerFolderForFeaturesCommand;
import eu.jaldato.cloudserver.websocket.commands.getcontainerfolderforfeatures.GetContainerFolderForFeaturesCommandResponse;
import eu.jaldato.cloudserver.websocket.commands.getfile.GetFileCommand;
import eu.jaldato.cloudserver.websocket.commands.getfile.GetFileCommandResponse;
import eu.jaldato.cloudserver.websocket.commands.getmessages.GetMessagesCommand;
import eu.jaldato.cloudserver.websocket.commands.getmessages.GetMessagesCommandResponse;
import eu.jaldato.cloudserver.websocket.commands.getsite.GetSiteByNameCommand;
import eu.jaldato.cloudserver.websocket.commands.getsite.GetSiteByNameCommandResponse;
import eu.jaldato.cloudserver.websocket.commands.getstorageusage.GetStorageUsageCommand;
import eu.jaldato.cloudserver.websocket.commands.getstorageusage.GetStorageUsageCommandResponse;
import eu.jaldato.cloudserver.websocket.commands.restorefiles.RestoreFilesCommand;
import eu.jaldato.cloudserver.websocket.commands.restorefiles.RestoreFilesCommandCloudResult;
import eu.jaldato.cloudserver.websocket.commands.storefiles.StoreFilesCommand;
import eu.jaldato.cloudserver.websocket.commands.storefiles.StoreFilesCommandCloudResult;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The constant names are the wire values of "commandType", as the node names them.
 */
@Getter
@AllArgsConstructor
public enum WebsocketCommandType {
    STORE_FILES(StoreFilesCommand.class),
    STORE_FILES_CLOUD_RESULT(StoreFilesCommandCloudResult.class),
    RESTORE_FILES(RestoreFilesCommand.class),
    RESTORE_FILES_CLOUD_RESULT(RestoreFilesCommandCloudResult.class),
    DELETE_FILES_CLOUD_RESULT(DeleteFilesCommandCloudResult.class),
    GET_SITE_BY_NAME(GetSiteByNameCommand.class),
    GET_SITE_BY_NAME_RESPONSE(GetSiteByNameCommandResponse.class),
    GET_CONTAINER_FOLDER_FOR_FEATURES(GetContainerFolderForFeaturesCommand.class),
    GET_CONTAINER_FOLDER_FOR_FEATURES_RESPONSE(GetContainerFolderForFeaturesCommandResponse.class),
    GET_FILE(GetFileCommand.class),
    GET_FILE_RESPONSE(GetFileCommandResponse.class),
    GET_CLOUD_FILES(GetCloudFilesCommand.class),
    GET_CLOUD_FILES_RESPONSE(GetCloudFilesCommandResponse.class),
    GET_MESSAGES(GetMessagesCommand.class),
    GET_MESSAGES_RESPONSE(GetMessagesCommandResponse.class),
    GET_STORAGE_USAGE(GetStorageUsageCommand.class),
    GET_STORAGE_USAGE_RESPONSE(GetStorageUsageCommandResponse.class);

    private final Class<? extends WebsocketCommand> commandClass;
}
