package eu.jaldato.pelnovo.api.websocket;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommandType;

import jakarta.websocket.DecodeException;
import jakarta.websocket.Decoder;
import jakarta.websocket.EncodeException;
import jakarta.websocket.Encoder;
import jakarta.websocket.EndpointConfig;

/**
 * JSON text of the command channel: the "commandType" field chooses the class a message is read
 * into, as on the node.
 */
public class WebsocketCommandsCodec implements Encoder.Text<WebsocketCommand>, Decoder.Text<WebsocketCommand> {

    private static final String COMMAND_TYPE_FIELD = "commandType";

    private static final ObjectMapper MAPPER = JsonMapper.builder()
            .findAndAddModules()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .visibility(com.fasterxml.jackson.annotation.PropertyAccessor.FIELD,
                    com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility.ANY)
            .build();

    @Override
    public String encode(WebsocketCommand command) throws EncodeException {
        try {
            return MAPPER.writeValueAsString(command);
        } catch (JsonProcessingException e) {
            throw new EncodeException(command, "Encoding command failed", e);
        }
    }

    @Override
    public WebsocketCommand decode(String text) throws DecodeException {
        try {
            JsonNode type = MAPPER.readTree(text).get(COMMAND_TYPE_FIELD);
            if (type == null) {
                throw new DecodeException(text, "Command without commandType");
            }
            Class<? extends WebsocketCommand> commandClass = WebsocketCommandType.valueOf(type.asText()).getCommandClass();
            if (commandClass == null) {
                throw new DecodeException(text, "Command type " + type.asText() + " is not received by the server");
            }
            return MAPPER.readValue(text, commandClass);
        } catch (JsonProcessingException | IllegalArgumentException e) {
            throw new DecodeException(text, "Decoding command failed", e);
        }
    }

    @Override
    public boolean willDecode(String text) {
        return text != null && !text.isBlank();
    }

    @Override
    public void init(EndpointConfig config) {
    }

    @Override
    public void destroy() {
    }
}
