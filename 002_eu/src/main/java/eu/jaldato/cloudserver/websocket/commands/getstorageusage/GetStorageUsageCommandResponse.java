package eu.jaldato.cloudserver.websocket.commands.getstorageusage;

import eu.jaldato.cloudserver.dto.StorageUsage;
import eu.jaldato.cloudserver.websocket.commands.CommandResponse;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import lombok.Getter;

@Getter
public class GetStorageUsageCommandResponse extends CommandResponse {

    private StorageUsage storageUsage;

    public GetStorageUsageCommandResponse(WebsocketCommand request, StorageUsage storageUsage) {
        super(request, WebsocketCommandType.GET_STORAGE_USAGE_RESPONSE);
        this.storageUsage = storageUsage;
    }
}
