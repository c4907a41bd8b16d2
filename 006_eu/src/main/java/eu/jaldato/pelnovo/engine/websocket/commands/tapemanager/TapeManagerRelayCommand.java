package eu.jaldato.pelnovo.engine.websocket.commands.tapemanager;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;


import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A command from the server addressed to a tape manager. The node does not act on it: it relays it
 * to the tape manager named by the context, so every field besides the common ones is kept as it
 * came and written out again unchanged.
 */
public class TapeManagerRelayCommand extends TapeManagerCommand {

    private final Map<String, Object> payload = new LinkedHashMap<>();

    public TapeManagerRelayCommand() {
        super();
    }

    @JsonAnySetter
    public void putPayload(String name, Object value) {
        payload.put(name, value);
    }

    @JsonAnyGetter
    public Map<String, Object> getPayload() {
        return payload;
    }

    @Override
    public TapeManagerCommandResponse prepareErrorResponse(String message) {
        return new TapeManagerRelayCommandResponse(commandId, message, context);
    }
}
