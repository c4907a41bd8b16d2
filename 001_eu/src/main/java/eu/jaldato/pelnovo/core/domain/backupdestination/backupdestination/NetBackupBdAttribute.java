/*
 * Lists the settable keys of a NetBackup destination. Unlike the sibling enums, it has no
 * retention keys. getName returns the lower-cased constant name.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum NetBackupBdAttribute implements ISettableAttribute
{
    NAME,
    PREACCESSCMDEXECENABLED,
    PREACCESSCMDARGS,
    POSTACCESSCMDEXECENABLED,
    POSTACCESSCMDARGS,
    DEFAULTBACKUPDESTINATION,

    NBHOME,
    REALEXPORTPATH,
    POLICYNAME,
    SCHEDULENAME,
    CLIENTNAME,
    LOGFILESPATH;

    public String getName() {
        return name().toLowerCase();
    }
}
