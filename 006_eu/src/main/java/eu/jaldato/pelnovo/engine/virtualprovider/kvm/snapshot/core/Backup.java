/*
 * Holds the internal backup and backup-policy IDs taken from a create-snapshot command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmCreateSnapshotCommand;

class Backup {

    private final String internalId;
    private final String internalPolicyId;

    /**
     * Copies both IDs straight from the command with no checks, so either may be null if the
     * command's is.
     */
    static Backup of(KvmCreateSnapshotCommand command) {
        return new Backup(command.getInternalBackupId(), command.getInternalBackupPolicyId());
    }

    public String getInternalId() {
        return internalId;
    }

    public String getInternalPolicyId() {
        return internalPolicyId;
    }

    private Backup(String internalId, String internalPolicyId) {
        this.internalId = internalId;
        this.internalPolicyId = internalPolicyId;
    }

}
