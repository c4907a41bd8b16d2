/*
 * Marks the current transaction as inside a STORE finalization while a task runs; with the guard
 * disabled, run only runs the task and isActive returns false.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.TransactionSynchronizationRegistry;

@ApplicationScoped
public class StoreFinalizationContext {
    private static final Object ACTIVE = new Object(); // transaction-scoped resource key marking an active STORE finalization
    @Inject BackupMetadataGuard guard;
    @Inject TransactionSynchronizationRegistry transactions;

    public boolean isActive() { return guard.enabled()
            && transactions.getTransactionKey() != null && Boolean.TRUE.equals(transactions.getResource(ACTIVE)); }

    public void run(Runnable work) {
        if (!guard.enabled()) { work.run(); return; }
        if (transactions.getTransactionKey() == null)
            throw new IllegalStateException("STORE finalization requires a transaction");
        Object previous = transactions.getResource(ACTIVE);
        transactions.putResource(ACTIVE, true);
        try { work.run(); }
        finally { if (transactions.getTransactionKey() != null) transactions.putResource(ACTIVE, previous); } // restore to whatever was there before (not remove) so nesting unwinds correctly
    }
}
