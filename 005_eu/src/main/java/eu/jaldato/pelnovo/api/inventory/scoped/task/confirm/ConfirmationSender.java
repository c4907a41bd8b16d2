package eu.jaldato.pelnovo.api.inventory.scoped.task.confirm;

import eu.jaldato.pelnovo.api.websocket.SendWebsocketCommand;
import eu.jaldato.pelnovo.api.websocket.WebsocketServer;
import eu.jaldato.pelnovo.api.websocket.commands.inventory.StepDoneConfirmation;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Answers each inventory batch to the node that sent it, so it sends the next.
 */
@ApplicationScoped
public class ConfirmationSender {

    @Inject
    WebsocketServer websocketServer;

    public void confirmStep(String nodeGuid, boolean successful) {
        SendWebsocketCommand sender = websocketServer;
        sender.sendCommand(nodeGuid, new StepDoneConfirmation(successful));
    }
}
