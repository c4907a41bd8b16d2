/*
 * Converts websocket commands to and from JSON text with one shared Jackson ObjectMapper. Decoding
 * reads each message twice: first as a tree to find the commandType field, then as the concrete
 * class that the matching WebsocketCommandType names. One endpoint method can therefore receive
 * every command subtype.
 */
package eu.jaldato.cloudserver.websocket;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommandType;

import jakarta.websocket.DecodeException;
import jakarta.websocket.Decoder;
import jakarta.websocket.EncodeException;
import jakarta.websocket.Encoder;
import jakarta.websocket.EndpointConfig;

import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.StringUtils;

@JBossLog
public class WebsocketCommandCodec implements Encoder.Text<WebsocketCommand>, Decoder.Text<WebsocketCommand> {

    private static final String COMMAND_TYPE_FIELD = "commandType";
    private static final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public String encode(WebsocketCommand response) throws EncodeException {

        try {
            // Serializes the fields Jackson sees on the command's runtime class; a failure is
            // rethrown as EncodeException carrying the command.
            return objectMapper.writeValueAsString(response);
        } catch (JsonProcessingException e) {
            throw new EncodeException(response, "Encoding command response failed", e);
        }
    }

    @Override
    public WebsocketCommand decode(String message) throws DecodeException {

        try {
            JsonNode commandTypeNode = objectMapper.readTree(message)
                    .get(COMMAND_TYPE_FIELD);
            // A message without a top-level commandType field, such as {"x":1}, is rejected before
            // any type lookup.
            if (commandTypeNode == null) {
                throw new DecodeException(message, "Decoding command failed: missing " + COMMAND_TYPE_FIELD);
            }
            // asText turns a non-text value into text, e.g. the number 5 becomes "5", which then
            // fails the enum lookup.
            String commandTypeString = commandTypeNode.asText();

            // The name must match an enum constant exactly, case included. An unknown name throws
            // IllegalArgumentException, which becomes a DecodeException below.
            WebsocketCommandType commandType = WebsocketCommandType.valueOf(commandTypeString);

            return objectMapper.readValue(message, commandType.getCommandClass());
        } catch (JsonProcessingException | IllegalArgumentException e) {
            // Malformed JSON and unknown command names both end as a DecodeException that carries
            // the original message.
            throw new DecodeException(message, "Decoding command failed", e);
        }
    }

    @Override
    public boolean willDecode(String message) {

        // Blank or empty text is refused here, so decode is never asked to parse it.
        return StringUtils.isNotBlank(message);
    }

    @Override
    public void init(EndpointConfig endpointConfig) {

        log.debug("Codec for websocket client endpoint for server connection was initialized");
    }

    @Override
    public void destroy() {

        log.debug("Codec for websocket client endpoint for server connection was destroyed");
    }
}
