/*
 * Ties the destination session lifecycle to one NetBackup backup transaction. Opening the session
 * starts the transaction, and closing commits it on success or aborts it with the recorded failure
 * otherwise.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSession;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSessionContext;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSessionOutcome;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSessionStatus;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup.NetBackupBackupTransaction;

class NetBackupDestinationSession implements DestinationSession {

    private final NetBackupBackupTransaction transaction;

    NetBackupDestinationSession(NetBackupBackupTransaction transaction){
        this.transaction = transaction;
    }

    @Override
    public void open(DestinationSessionContext context) {
        transaction.start();
    }

    @Override
    public void close(DestinationSessionOutcome ownOutcome) {
        if (ownOutcome.status() == DestinationSessionStatus.SUCCESS) {
            transaction.commit();
        } else {
            // A non-success outcome must carry a failure. If the failure is empty, orElseThrow
            // throws NoSuchElementException and the transaction is not aborted.
            transaction.abort(ownOutcome.failure().orElseThrow());
        }
    }
}
