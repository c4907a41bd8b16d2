package eu.jaldato.cloudserver.websocket.commands.getsite;

import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import lombok.Getter;

/**
 * Asks the management server (through the node) for a site by its name.
 */
@Getter
public class GetSiteByNameCommand extends WebsocketCommand {

    private String name;

    public GetSiteByNameCommand() {
    }

    public GetSiteByNameCommand(String name) {
        super(WebsocketCommandType.GET_SITE_BY_NAME);
        this.name = name;
    }
}
