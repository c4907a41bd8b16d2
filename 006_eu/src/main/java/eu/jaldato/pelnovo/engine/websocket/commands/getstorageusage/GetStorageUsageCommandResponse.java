/*
 * Websocket response carrying storage usage as a string-keyed map, returned by getStorageUsage as
 * stored.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getstorageusage;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.Map;

public class GetStorageUsageCommandResponse extends WebsocketCommand {
    private Map<String, Object> storageUsage;

    public Map<String, Object> getStorageUsage(){
        return this.storageUsage;
    }
}
