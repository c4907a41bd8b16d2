/*
 * Immutable bundle of SSH transfers plus the owner and group for the uploaded files. Owner and
 * group may be null or blank, and the file client then substitutes "qemu". The list is stored as
 * given without a copy, so later changes the caller makes to it show through here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;

import java.util.List;

public class KvmFileUploadCommand {

    private final List<AbstractSshTransfer> transfers;
    private final String owner;
    private final String group;

    // Static creation methods

    public static KvmFileUploadCommand of(
            List<AbstractSshTransfer> transfers,
            String owner,
            String group
    ) {
        return new KvmFileUploadCommand(transfers, owner, group);
    }

    // Getters

    public List<AbstractSshTransfer> getTransfers() {
        return transfers;
    }

    public String getOwner() {
        return owner;
    }

    public String getGroup() {
        return group;
    }

    // Private constructors

    private KvmFileUploadCommand(List<AbstractSshTransfer> transfers, String owner, String group) {
        this.transfers = transfers;
        this.owner = owner;
        this.group = group;
    }

}
