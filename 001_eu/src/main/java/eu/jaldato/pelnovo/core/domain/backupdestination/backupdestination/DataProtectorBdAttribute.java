/*
 * Names the attributes that can be set on a Data Protector destination: the shared ones plus
 * DEVICENAME.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum DataProtectorBdAttribute implements ISettableAttribute {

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
    DEVICENAME;

    @Override
    public String getName() {
        // Lowercases the constant, so DEVICENAME gives "devicename"; renaming a constant changes
        // this name.
        return name().toLowerCase();
    }
}
