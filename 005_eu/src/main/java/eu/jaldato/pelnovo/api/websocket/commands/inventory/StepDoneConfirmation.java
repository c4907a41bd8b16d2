package eu.jaldato.pelnovo.api.websocket.commands.inventory;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommandType;

/**
 * Tells the node whether the server took in one batch of a scoped inventory sync.
 */
public class StepDoneConfirmation extends WebsocketCommand {

    @JsonProperty("successful")
    private boolean successful;

    public StepDoneConfirmation() {
    }

    public StepDoneConfirmation(boolean successful) {
        super(WebsocketCommandType.STEP_DONE_CONFIRMATION);
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
