/*
 * Names the attributes that can be set on an Avamar destination: the shared ones plus ACCOUNT and
 * MCCLIPATH.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum AvamarBdAttribute implements ISettableAttribute {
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
    ACCOUNT,
    MCCLIPATH;

    @Override
    public String getName() {
        // Lowercases the constant, so MCCLIPATH gives "mcclipath".
        return name().toLowerCase();
    }

}
