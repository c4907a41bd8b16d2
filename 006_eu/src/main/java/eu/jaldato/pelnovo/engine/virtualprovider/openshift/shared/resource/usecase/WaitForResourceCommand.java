/*
 * Immutable set of parameters for WaitForResourceUseCase.wait: a condition to poll, a timeout, a
 * polling interval, a label for the action and an optional supplier of an error reason. Both of
 * factories go through the private constructor. The four-argument factory leaves the reason
 * supplier null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

public class WaitForResourceCommand {

    /**
     * The command only holds the condition and never evaluates it itself; evaluating it is left to
     * whatever consumes the command.
     */
    private final BooleanSupplier condition;

    /**
     * Timeout and polling interval are stored exactly as given, with no check of sign or relation
     * between them.
     */
    private final long timeout;

    private final long pollingInterval;

    private final String action;

    /**
     * Null when the command is built through the four-argument factory, so code reading it has to
     * handle a missing supplier.
     */
    private final Supplier<String> errorReasonSupplier;

    public static WaitForResourceCommand of(BooleanSupplier condition,
                                            long timeout,
                                            long pollingInterval,
                                            String action) {
        return new WaitForResourceCommand(condition, timeout, pollingInterval, action, null);
    }

    public static WaitForResourceCommand of(BooleanSupplier condition,
                                            long timeout,
                                            long pollingInterval,
                                            String action,
                                            Supplier<String> errorReasonSupplier) {
        return new WaitForResourceCommand(condition, timeout, pollingInterval, action, errorReasonSupplier);
    }

    public BooleanSupplier getCondition() {
        return condition;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getPollingInterval() {
        return pollingInterval;
    }

    public String getAction() {
        return action;
    }

    public Supplier<String> getErrorReasonSupplier() {
        return errorReasonSupplier;
    }

    private WaitForResourceCommand(BooleanSupplier condition,
                                   long timeout,
                                   long pollingInterval,
                                   String action,
                                   Supplier<String> errorReasonSupplier) {
        this.condition = condition;
        this.timeout = timeout;
        this.pollingInterval = pollingInterval;
        this.action = action;
        this.errorReasonSupplier = errorReasonSupplier;
    }
}
