/*
 * Websocket command reporting whether a step finished successfully. The Jackson creator tags it
 * STEP_DONE_CONFIRMATION and binds JSON "successful" to the flag, matching the name Jackson
 * derives from isSuccessful().
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

public class StepDoneConfirmation extends WebsocketCommand {
   boolean isSuccessful;

    @JsonCreator
    public StepDoneConfirmation(@JsonProperty("successful") boolean isSuccessful) {
        super(WebsocketCommandType.STEP_DONE_CONFIRMATION);
        this.isSuccessful = isSuccessful;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    /**
     * Leaves the flag false.
     */
    public StepDoneConfirmation() {
    }
}
