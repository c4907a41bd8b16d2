/*
 * Lists the attributes that can be set on a Swift backup destination. Each is named by its
 * constant in lower case, so AUTHURL becomes "authurl". Only PASSWORD is flagged as password
 * related.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum SwiftBdAttribute implements ISettableAttribute {
    NAME,
    PREACCESSCMDEXECENABLED,
    PREACCESSCMDARGS,
    POSTACCESSCMDEXECENABLED,
    POSTACCESSCMDARGS,
    DEFAULTBACKUPDESTINATION,
    AUTHMETHOD,
    AUTHURL,
    USERNAME,
    PASSWORD,
    SEGMENTNOLENGTH,
    SEGMENTSIZE,
    PREFERREDREGION,
    RETENTIONKEEPLASTNFULL,
    RETENTIONKEEPFULLNEWERTHAN,
    RETENTIONKEEPLASTNINCREMENTAL,
    RETENTIONKEEPINCREMENTALNEWERTHAN;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public boolean isPasswordRelated() {
        return this == PASSWORD;
    }
}
