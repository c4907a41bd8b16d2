/*
 * Websocket command that carries one scoped inventory snapshot. The Jackson creator tags it with
 * SEND_INVENTORY and reads the payload from the "scopedInventoryDTO" JSON property.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

public class InventoryDTO extends WebsocketCommand {
    ScopedInventoryDTO scopedInventoryDTO;

    @JsonCreator
    public InventoryDTO(@JsonProperty("scopedInventoryDTO") ScopedInventoryDTO scopedInventoryDTO) {
        super(WebsocketCommandType.SEND_INVENTORY);
        this.scopedInventoryDTO = scopedInventoryDTO;
    }

    public ScopedInventoryDTO getScopedInventoryDTO() {
        return scopedInventoryDTO;
    }

    /**
     * Leaves scopedInventoryDTO null and passes no command type explicitly.
     */
    public InventoryDTO() {
    }
}
