package eu.jaldato.pelnovo.api.backup.lifecycle;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Status;
import jakarta.transaction.Synchronization;
import jakarta.transaction.TransactionSynchronizationRegistry;

import lombok.extern.log4j.Log4j2;

/**
 * Effects on in-memory state (workflow state, node workload) that must follow only what the
 * database committed: they run after the transaction commits and are dropped on rollback.
 */
@Log4j2
@ApplicationScoped
public class CommittedLifecycleEffects {

    @Inject
    BackupMetadataGuard guard;
    @Inject
    TransactionSynchronizationRegistry transactions;

    /**
     * Runs the effect once the current transaction has committed; without a transaction, at once.
     */
    public void afterCommit(Runnable effect) {
        if (transactions.getTransactionKey() == null) {
            effect.run();
            return;
        }
        transactions.registerInterposedSynchronization(new Synchronization() {
            @Override
            public void beforeCompletion() {
            }

            @Override
            public void afterCompletion(int status) {
                if (status != Status.STATUS_COMMITTED) {
                    return;
                }
                try {
                    effect.run();
                } catch (RuntimeException failure) {
                    log.error("Committed lifecycle effect failed", failure);
                }
            }
        });
    }

    /**
     * With backup metadata consistency on, the effect waits for the commit; otherwise it runs now,
     * as before.
     */
    public void run(Runnable effect) {
        if (guard.enabled()) {
            afterCommit(effect);
        } else {
            effect.run();
        }
    }
}
