/*
 * Immutable input for KvmFileClient.transfer. The transfers list drives both the chmod and the
 * download. The user, hypervisor name and internal hypervisor id serve only to build the message
 * shown when the download fails with a permission error. The list is stored as passed, and the
 * getter returns that same reference.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;

import java.util.List;

public class KvmTransferFilesCommand {

    private final List<AbstractSshTransfer> transfers;
    private final String user;
    private final String hypervisorName;
    private final String internalHypervisorId;

    public static KvmTransferFilesCommand of(List<AbstractSshTransfer> transfers, String user,
                                             String hypervisorName, String internalHypervisorId) {
        return new KvmTransferFilesCommand(transfers, user, hypervisorName, internalHypervisorId);
    }

    public List<AbstractSshTransfer> getTransfers() {
        return transfers;
    }

    public String getUser() {
        return user;
    }

    public String getHypervisorName() {
        return hypervisorName;
    }

    public String getInternalHypervisorId() {
        return internalHypervisorId;
    }

    private KvmTransferFilesCommand(List<AbstractSshTransfer> transfers, String user, String hypervisorName,
                                    String internalHypervisorId) {
        this.transfers = transfers;
        this.user = user;
        this.hypervisorName = hypervisorName;
        this.internalHypervisorId = internalHypervisorId;
    }
}
