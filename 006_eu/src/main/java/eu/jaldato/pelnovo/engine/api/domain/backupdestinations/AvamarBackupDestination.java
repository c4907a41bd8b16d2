/*
 * Describes an Avamar backup target with an account and an mccli path held as plain strings. The
 * constructor fixes the destination type to AVAMAR.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

public class AvamarBackupDestination extends BackupDestination {

    private String account;

    private String mccliPath;

    public AvamarBackupDestination() {
        type = BackupDestinationType.AVAMAR;
    }

    @Override
    public String toString() {
        // Reads the inherited name field directly, but takes the guid through getGuid().
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), name, getGuid());
    }

    public String getAccount() {
        return account;
    }

    public String getMccliPath() {
        return mccliPath;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMccliPath(String mccliPath) {
        this.mccliPath = mccliPath;
    }
}
