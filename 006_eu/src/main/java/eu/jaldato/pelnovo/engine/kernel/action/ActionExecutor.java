/*
 * Runs a value-returning or void action under ActionSettings and reports the outcome as an
 * ActionResult.
 */
package eu.jaldato.pelnovo.engine.kernel.action;

import java.util.function.Supplier;

public interface ActionExecutor {

    <T> ActionResult<T> execute(Supplier<T> action, ActionSettings settings);

    ActionResult<?> execute(Runnable action, ActionSettings settings);
}
