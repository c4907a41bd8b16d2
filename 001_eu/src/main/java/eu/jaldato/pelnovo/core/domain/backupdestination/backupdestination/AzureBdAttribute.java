package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

/**
 * Names the attributes that can be set on an Azure destination, and only ACCOUNTKEY reports itself
 * as password related.
 */
public enum AzureBdAttribute implements ISettableAttribute {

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
    ACCOUNTNAME,
    ACCOUNTKEY,
    ENCRYPTIONENABLED;

    @Override
    public boolean isPasswordRelated() {
        return (this == ACCOUNTKEY);
    }

    @Override
    public String getName() {
        // Lowercases the constant, so ACCOUNTNAME gives "accountname".
        return name().toLowerCase();
    }

}
