/*
 * Converts WebsocketCommand objects to and from JSON text for a javax.websocket endpoint. Decoding
 * reads the commandType field first, resolves it through WebsocketCommandType to a concrete class,
 * then parses the same text again into that class. The container calls willDecode before decode,
 * so blank frames never reach decode.
 */
package eu.jaldato.pelnovo.engine.websocket;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

import java.io.IOException;

import javax.websocket.DecodeException;
import javax.websocket.Decoder;
import javax.websocket.EncodeException;
import javax.websocket.Encoder;
import javax.websocket.EndpointConfig;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WebsocketCommandCodec implements Encoder.Text<WebsocketCommand>, Decoder.Text<WebsocketCommand> {

    private final static Logger logger = LogManager.getLogger();
    private final static String COMMAND_TYPE_FIELD = "commandType";

    /**
     * One static mapper is shared by every codec instance; findAndAddModules registers each
     * Jackson module found on the classpath, so how some field types serialize depends on which
     * modules are present.
     */
    private static final ObjectMapper objectMapper = JsonMapper.builder()
            .findAndAddModules().build();

    @Override
    public String encode(final WebsocketCommand command) throws EncodeException {
        try {
            // By default Jackson writes getCommandType as the enum constant's name, which is the
            // text decode later passes to valueOf.
            return objectMapper.writeValueAsString(command);
        } catch (JsonProcessingException e) {
            throw new EncodeException(command, "Encoding command failed", e);
        }
    }

    @Override
    public WebsocketCommand decode(final String stringCommand) throws DecodeException {
        try {
            JsonNode root = objectMapper.readTree(stringCommand);
            // If the field is missing, path gives a missing node whose text is empty. An empty or
            // unknown name makes valueOf throw IllegalArgumentException, which is not an
            // IOException, so it is caught alongside it, logged and wrapped in DecodeException.
            String commandTypeString = root.path(COMMAND_TYPE_FIELD).asText();
            WebsocketCommandType commandType = WebsocketCommandType.valueOf(commandTypeString);
            // Parses the text a second time, now into the class registered for that type; a
            // mismatch between the JSON and that class surfaces as an IOException.
            return objectMapper.readValue(stringCommand, commandType.getCommandClass());
        } catch (IOException | IllegalArgumentException e) {
            logger.error("Decoding command failed", e);
            throw new DecodeException(stringCommand, "Decoding command failed", e);
        }
    }

    @Override
    public boolean willDecode(final String stringCommand) {
        // Refuses only null, empty and whitespace-only text; malformed JSON passes here and fails
        // later in decode.
        return StringUtils.isNotBlank(stringCommand);
    }

    @Override
    public void init(final EndpointConfig config) {
        // Neither lifecycle hook holds state; both only log at debug level.
        logger.debug("Codec for websocket client endpoint connection was initialized");
    }

    @Override
    public void destroy() {
        logger.debug("Codec for websocket client endpoint connection was destroyed");
    }
}
