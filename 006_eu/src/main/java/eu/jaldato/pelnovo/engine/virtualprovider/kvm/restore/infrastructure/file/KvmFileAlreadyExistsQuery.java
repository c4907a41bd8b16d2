/*
 * Immutable holder for one SSH transfer whose upload destination is checked for existence. The
 * field is final, but the file client still sets a connector on the transfer it holds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;

public class KvmFileAlreadyExistsQuery {

    private final AbstractSshTransfer transfer;

    // Static creation methods

    public static KvmFileAlreadyExistsQuery of(AbstractSshTransfer transfer) {
        return new KvmFileAlreadyExistsQuery(transfer);
    }

    // Getters

    public AbstractSshTransfer getTransfer() {
        return transfer;
    }

    // Private constructors

    private KvmFileAlreadyExistsQuery(AbstractSshTransfer transfer) {
        this.transfer = transfer;
    }

}
