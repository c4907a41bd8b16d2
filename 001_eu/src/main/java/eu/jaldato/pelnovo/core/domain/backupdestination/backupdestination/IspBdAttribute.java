/*
 * Lists the settable attribute keys of an ISP destination, each named by its lower-cased constant
 * name, and flags which one carries a password.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum IspBdAttribute implements ISettableAttribute
{
    NAME,
    PREACCESSCMDEXECENABLED,
    PREACCESSCMDARGS,
    POSTACCESSCMDEXECENABLED,
    POSTACCESSCMDARGS,
    DEFAULTBACKUPDESTINATION,
    RETENTIONKEEPLASTNFULL,
    RETENTIONKEEPFULLNEWERTHAN,
    RETENTIONKEEPLASTNINCREMENTAL,
    RETENTIONKEEPINCREMENTALNEWERTHAN,
    DSMOPTFILE,
    NODENAME,
    NODEPASSWORD,
    TIMEZONE,
    BACKUPPROGRESSREFRESHRATE,
    RESTOREPROGRESSREFRESHRATE;

    public String getName() {
        return name().toLowerCase();
    }

    /**
     * Only NODEPASSWORD returns true; every other key reports false.
     */
    @Override
    public boolean isPasswordRelated() {
        return this == NODEPASSWORD;
    }

}
