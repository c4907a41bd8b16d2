package eu.jaldato.pelnovo.engine.websocket.commands.tapemanager;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.engine.websocket.commands.util.TapeManagerContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A tape manager's answer, relayed to the server with the tape manager's context; or the node's
 * own error answer when the command could not be handed on. Fields besides the common ones are
 * kept as they came.
 */
public class TapeManagerRelayCommandResponse extends TapeManagerCommandResponse {

    private final Map<String, Object> payload = new LinkedHashMap<>();

    /**
     * Used when a tape manager's answer is read; the answer's own fields then replace these.
     */
    public TapeManagerRelayCommandResponse() {
        super(null, WebsocketCommandType.TAPE_MANAGER_COMMAND_RESPONSE, null, null);
        this.errorCode = ResultError.NO_ERROR.getCode();
    }

    TapeManagerRelayCommandResponse(String commandId, String errorMessage, TapeManagerContext context) {
        super(commandId, WebsocketCommandType.TAPE_MANAGER_COMMAND_RESPONSE, errorMessage, context);
    }

    @JsonAnySetter
    public void putPayload(String name, Object value) {
        payload.put(name, value);
    }

    @JsonAnyGetter
    public Map<String, Object> getPayload() {
        return payload;
    }
}
