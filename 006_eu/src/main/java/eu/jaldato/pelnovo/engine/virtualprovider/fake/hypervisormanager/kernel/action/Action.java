/*
 * Wraps a Supplier or a Runnable so the caller can run it at once or after pausing the calling
 * thread, in the fluent form Action.execute(task).immediately() or
 * Action.execute(task).withDelay(duration).
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.kernel.action;

import java.time.Duration;
import java.util.function.Supplier;

@SuppressWarnings("unused")
public class Action {

    public static <R> SupplierAction<R> execute(final Supplier<R> supplier) {
        return new SupplierAction<>(supplier);
    }

    public static RunnableAction execute(final Runnable runnable) {
        return new RunnableAction(runnable);
    }

    public static class SupplierAction<S> {

        private final Supplier<S> supplier;

        private SupplierAction(final Supplier<S> supplier) {
            this.supplier = supplier;
        }

        public S immediately() {
            return this.supplier.get();
        }

        /**
         * A null or negative delay is rejected before any sleep. toMillis truncates, so a delay
         * under one millisecond, such as 500 microseconds, becomes 0, skips the sleep and runs the
         * supplier at once. The supplier is called only after the sleep completes, and its result
         * is returned.
         */
        @SuppressWarnings("BusyWait")
        public S withDelay(final Duration delay) {
            if (delay == null || delay.isNegative()) {
                throw new IllegalArgumentException("Delay cannot be null nor negative");
            }
            if (delay.toMillis() > 0) {
                try {
                    Thread.sleep(delay.toMillis());
                } catch (InterruptedException ex) {
                    // The interrupt flag is restored before wrapping so callers higher up can
                    // still see the interruption; the supplier is not called in this case.
                    Thread.currentThread().interrupt();
                    throw new RuntimeException("Interrupted while delaying", ex);
                }
            }
            return this.supplier.get();
        }

    }

    public static class RunnableAction {

        private final Runnable runnable;


        private RunnableAction(final Runnable runnable) {
            this.runnable = runnable;
        }

        public void immediately() {
            this.runnable.run();
        }

        /**
         * Unlike the supplier variant, this sleeps even when toMillis is 0, and the runnable runs
         * only if that sleep completes.
         */
        @SuppressWarnings("BusyWait")
        public void withDelay(final Duration delay) {
            if (delay == null || delay.isNegative()) {
                throw new IllegalArgumentException("Delay cannot be null or negative");
            }
            try {
                Thread.sleep(delay.toMillis());
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new RuntimeException("Interrupted while delaying", ex);
            }
            this.runnable.run();
        }

    }

}
