/*
 * Response holding a list of per-object detail maps plus a total count, read only through getters;
 * totalCount is a primitive int, so it is 0 when unset while the list stays null.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getosfiles;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.List;
import java.util.Map;

public class GetOSFilesCommandResponse extends WebsocketCommand {

    private List<Map<String, Object>> osProtectedObjectDetailsForUIList;
    private int totalCount;

    public List<Map<String, Object>> getOsProtectedObjectDetailsForUIList() {
        return osProtectedObjectDetailsForUIList;
    }
    public int getTotalCount() {
        return totalCount;
    }

}
