/*
 * Lists the settable attributes of a storage entity, each pairing an AttributeType (STRING for all
 * eight) with a camel-case field name.
 */
package eu.jaldato.pelnovo.core.enums;

import static eu.jaldato.pelnovo.core.enums.AttributeType.STRING;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum StorageAttribute implements ISettableAttribute {
    SSH_HOST(STRING,"sshHost"),
    SSH_PORT(STRING,"sshPort"),
    SSH_USER(STRING,"sshUser"),
    SSH_KEY_PATH(STRING,"sshKeyPath"),
    PRE_SNAP_CMD_EXEC(STRING,"preSnapCmdExecEnabled"),
    POST_SNAP_CMD_EXEC(STRING,"postSnapCmdExecEnabled"),
    PRE_SNAP_IGNORED_EXIT_CODES(STRING,"preSnapIgnoredExitCodes"),
    POST_SNAP_IGNORED_EXIT_CODES(STRING,"postSnapIgnoredExitCodes");
    @Getter
    private final AttributeType attributeType;
    private final String fieldName;

    /**
     * Lower-cases the field name, so PRE_SNAP_CMD_EXEC gives "presnapcmdexecenabled".
     */
    public String getName() {
        return fieldName.toLowerCase();
    }

    /**
     * Indexes values() by ordinal: 0 gives SSH_HOST and 7 gives POST_SNAP_IGNORED_EXIT_CODES. A
     * negative or larger number throws ArrayIndexOutOfBoundsException, and reordering the
     * constants changes this mapping.
     */
    public static StorageAttribute getByNumber(int number) {
        return StorageAttribute.values()[number];
    }
}
