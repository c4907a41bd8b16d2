package eu.jaldato.pelnovo.core.db.transaction;

import io.quarkus.narayana.jta.QuarkusTransaction;

/**
 * Runs work in a JTA transaction: joined when one is active, or a new one of its own.
 */
public class Transaction {

    public void executeInNewOrExistingTransaction(Runnable work) {
        QuarkusTransaction.joiningExisting().run(work);
    }

    /**
     * Runs the work in a new transaction, suspending the caller's; a failure is handed back, not
     * thrown, so the caller decides with {@link Result#rethrowIfFailed()}.
     */
    public Result executeInNewTransaction(Runnable work) {
        try {
            QuarkusTransaction.requiringNew().run(work);
            return new Result(null);
        } catch (RuntimeException failure) {
            return new Result(failure);
        }
    }

    public record Result(RuntimeException failure) {

        public boolean failed() {
            return failure != null;
        }

        public void rethrowIfFailed() {
            if (failure != null) {
                throw failure;
            }
        }
    }
}
