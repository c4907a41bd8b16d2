/*
 * Lists the settable attribute keys of a GCS destination, with bucket and key entries after the
 * shared ones. getName returns each constant's name in lower case.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum GcsBdAttribute implements ISettableAttribute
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
    BUCKETNAME,
    SERVICEACCOUNTKEY,
    ENCRYPTIONENABLED;

    public String getName() {
        return name().toLowerCase();
    }
}
