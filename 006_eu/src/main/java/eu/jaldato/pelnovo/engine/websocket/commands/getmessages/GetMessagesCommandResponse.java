/*
 * Websocket command carrying a preview string; Lombok's @Getter generates its getPreview accessor.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getmessages;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import lombok.Getter;

@Getter
public class GetMessagesCommandResponse extends WebsocketCommand {
    private String preview;
}
