/*
 * Marks the current transaction as running a backup task continuation by storing a flag in the
 * TransactionSynchronizationRegistry. run sets the flag around an action and restores the earlier
 * value afterwards, and isActive reads it. While the consistency toggle is off, run simply
 * executes the action and isActive returns false.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.TransactionSynchronizationRegistry;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@ApplicationScoped
@AllArgsConstructor(onConstructor_ = @Inject)
@NoArgsConstructor
public class BackupTaskContinuationContext {
    private static final Object ACTIVE = new Object();

    private TransactionSynchronizationRegistry transactions;
    private BackupMetadataGuard guard;

    public boolean isActive() {
        return guard.enabled() && transactions.getTransactionKey() != null && Boolean.TRUE.equals(transactions.getResource(ACTIVE));
    }

    public void run(Runnable action) {
        if (!guard.enabled()) { action.run(); return; }
        if (transactions.getTransactionKey() == null) throw new IllegalStateException("Backup task continuation requires a transaction");
        Object previous = transactions.getResource(ACTIVE);
        transactions.putResource(ACTIVE, true);
        try {
            action.run();
        } finally {
            // The previous value is restored only while a transaction is still associated. The
            // action may have ended it, and putResource would then throw.
            if (transactions.getTransactionKey() != null) transactions.putResource(ACTIVE, previous);
        }
    }
}
