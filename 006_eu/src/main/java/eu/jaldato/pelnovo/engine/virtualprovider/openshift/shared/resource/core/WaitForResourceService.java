package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.exception.WaitForResourceException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Polls the command's condition until it holds: first at once, then after each polling interval, until the timeout
 * (milliseconds from the start) has passed. An exception from the condition ends the wait and reaches the caller.
 * When the time runs out, WaitForResourceException names the action and, when the command has a reason supplier, the
 * reason it gives.
 */
public class WaitForResourceService implements WaitForResourceUseCase {
    private static final Logger log = LogManager.getLogger(WaitForResourceService.class);

    @Override
    public void wait(WaitForResourceCommand command) {
        long deadline = System.currentTimeMillis() + command.getTimeout();
        log.debug("{}", command.getAction());
        while (true) {
            if (command.getCondition().getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() >= deadline) {
                throw new WaitForResourceException(timeoutMessage(command));
            }
            try {
                Thread.sleep(Math.max(0, Math.min(command.getPollingInterval(), deadline - System.currentTimeMillis())));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new WaitForResourceException(String.format("%s: interrupted", command.getAction()), e);
            }
        }
    }

    private static String timeoutMessage(WaitForResourceCommand command) {
        String message = String.format("%s: timed out after %d ms", command.getAction(), command.getTimeout());
        if (command.getErrorReasonSupplier() != null) {
            String reason = command.getErrorReasonSupplier().get();
            if (reason != null && !reason.isBlank()) {
                message = String.format("%s, reason: %s", message, reason);
            }
        }
        return message;
    }

    public static WaitForResourceService of() {
        return new WaitForResourceService();
    }

    private WaitForResourceService() {
    }
}
