/*
 * Lists the attributes that can be set on a VStor backup destination: name, pre- and post-access
 * commands, default flag, retention and paths. Each is named by its lower-case constant, so PATHS
 * gives "paths".
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum VStorBdAttribute implements ISettableAttribute {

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
    PATHS;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

}
