/*
 * Websocket command carrying a site name, read through getName, with no execute logic.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getsite;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

public class GetSiteByNameCommand extends WebsocketCommand {

    String name;

    public String getName() {
        return name;
    }

}
