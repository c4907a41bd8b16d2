/*
 * Lists the settable attribute keys of a file-system destination. Each key is exposed through
 * getName as its constant name in lower case, so SPACETHRESHOLD becomes spacethreshold.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum FilesystemBdAttribute implements ISettableAttribute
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
    PATHS,
    DEDUPENABLED,
    DEDUPDEVICE,
    DEDUPMOUNTPOINT,
    DEDUPWARNINGUSEDSPACEPERCENTAGE,
    ENCRYPTIONENABLED,
    SPACETHRESHOLD;

    public String getName() {
        return name().toLowerCase();
    }
}
