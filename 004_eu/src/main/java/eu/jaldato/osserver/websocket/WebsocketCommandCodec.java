package eu.jaldato.osserver.websocket;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import jakarta.websocket.DecodeException;
import jakarta.websocket.Decoder;
import jakarta.websocket.EncodeException;
import jakarta.websocket.Encoder;
import jakarta.websocket.EndpointConfig;

import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.StringUtils;

/**
 * Writes commands as JSON and reads them back into the class named by "commandType". Properties of
 * the node's classes that this server does not keep (e.g. a restored object's cloud version) are
 * skipped.
 */
@JBossLog
public class WebsocketCommandCodec implements Encoder.Text<WebsocketCommand>, Decoder.Text<WebsocketCommand> {

    private static final String COMMAND_TYPE_FIELD = "commandType";
    private static final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Override
    public String encode(WebsocketCommand command) throws EncodeException {
        try {
            return objectMapper.writeValueAsString(command);
        } catch (JsonProcessingException e) {
            throw new EncodeException(command, "Encoding command failed", e);
        }
    }

    @Override
    public WebsocketCommand decode(String message) throws DecodeException {
        try {
            JsonNode type = objectMapper.readTree(message).get(COMMAND_TYPE_FIELD);
            if (type == null) {
                throw new DecodeException(message, "Command without " + COMMAND_TYPE_FIELD);
            }
            WebsocketCommandType commandType = WebsocketCommandType.valueOf(type.asText());
            return objectMapper.readValue(message, commandType.getCommandClass());
        } catch (JsonProcessingException | IllegalArgumentException e) {
            throw new DecodeException(message, "Decoding command failed", e);
        }
    }

    @Override
    public boolean willDecode(String message) {
        return StringUtils.isNotBlank(message);
    }

    @Override
    public void init(EndpointConfig endpointConfig) {
        log.debug("Codec for the node's websocket connection was initialized");
    }

    @Override
    public void destroy() {
        log.debug("Codec for the node's websocket connection was destroyed");
    }
}
