/*
 * Hands out the executor held in a LazyValue built from FailsafeActionExecutor.createProd, so
 * callers depend only on the ActionExecutor interface.
 */
package eu.jaldato.pelnovo.engine.kernel.action;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;

public class ActionExecutorConfiguration {

    private final static LazyValue<FailsafeActionExecutor> executor = LazyValue.of(FailsafeActionExecutor::createProd);

    public static ActionExecutor get() {
        return executor.get();
    }
}
