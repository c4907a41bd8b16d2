/*
 * Lists the settable attribute keys of a NetWorker destination: the shared hook and retention
 * keys, then server, client and pool. getName returns each key in lower case.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum NetWorkerBdAttribute implements ISettableAttribute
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
    SERVERADDRESS,
    CLIENTNAME,
    POOLNAME;

    public String getName() {
        return name().toLowerCase();
    }
}
