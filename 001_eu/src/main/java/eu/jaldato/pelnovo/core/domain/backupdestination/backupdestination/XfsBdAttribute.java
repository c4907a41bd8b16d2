/*
 * Lists the attributes that can be set on an XFS backup destination: the same set as VStor plus
 * four dedup settings. Each is named by its constant in lower case, so DEDUPMOUNTPOINT becomes
 * "dedupmountpoint".
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum XfsBdAttribute implements ISettableAttribute {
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
    DEDUPWARNINGUSEDSPACEPERCENTAGE;

    @Override
    public String getName() {
        return name().toLowerCase();
    }
}
