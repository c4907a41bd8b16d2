/*
 * Lists the attributes that can be set on an S3 destination, and only ACCESSKEY and SECRETKEY
 * report themselves as password related.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

public enum AmazonS3BdAttribute implements ISettableAttribute {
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
    BUCKETKEY,
    BUCKETNAME,
    ENDPOINTURL,
    ACCESSKEY,
    SECRETKEY,
    BACKUPMODE,
    RECORDBACKUPTIMEAFTERSTORE,
    ENCRYPTIONENABLED,
    RESOLVEHOSTNAMETOIPBEFORECONNECTION,
    PATHSTYLEACCESS,
    REGION;

    @Override
    public String getName() {
        // The attribute name is the constant lowercased, so PATHSTYLEACCESS becomes
        // "pathstyleaccess"; renaming a constant changes the name callers see.
        return name().toLowerCase();
    }

    @Override
    public boolean isPasswordRelated() {
        return (this == ACCESSKEY) || (this == SECRETKEY);
    }
}
