/*
 * Names the attributes that can be set on a DD Boost destination: the shared ones plus host,
 * storage unit, paths, credentials, mount path and space threshold.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum DDBoostBdAttribute implements ISettableAttribute {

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
    HOST,
    STORAGEUNIT,
    PATHS,
    ACCOUNTNAME,
    PASSWORD,
    MOUNTEDPATH,
    SPACETHRESHOLD;

    @Override
    public String getName() {
        // Lowercases the constant, so SPACETHRESHOLD gives "spacethreshold".
        return name().toLowerCase();
    }
}
