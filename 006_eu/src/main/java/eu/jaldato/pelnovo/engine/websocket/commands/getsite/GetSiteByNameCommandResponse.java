/*
 * Websocket response wrapping one cloud site details DTO from the swagger client model, read
 * through getSite.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getsite;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import io.swagger.client.model.CloudSiteDetailsResponseDto;

public class GetSiteByNameCommandResponse extends WebsocketCommand {

    CloudSiteDetailsResponseDto site;

    public CloudSiteDetailsResponseDto getSite() {
        return site;
    }
}
