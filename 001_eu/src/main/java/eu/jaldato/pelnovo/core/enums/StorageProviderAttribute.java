/*
 * Lists the settable attributes of a storage provider, which holds one: SSH_KEY_PATH, of type
 * STRING.
 */
package eu.jaldato.pelnovo.core.enums;

import static eu.jaldato.pelnovo.core.enums.AttributeType.STRING;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum StorageProviderAttribute implements ISettableAttribute {
    SSH_KEY_PATH(STRING,"sshKeyPath");
    private final AttributeType attributeType;
    private final String fieldName;

    /**
     * Lower-cases the field name, giving "sshkeypath".
     */
    public String getName() {
        return fieldName.toLowerCase();
    }

    @Override
    public AttributeType getAttributeType() {
        return attributeType;
    }

    /**
     * Indexes values() by ordinal, so only 0 is valid and returns SSH_KEY_PATH; any other number
     * throws ArrayIndexOutOfBoundsException.
     */
    public static StorageProviderAttribute getByNumber(int number) {
        return StorageProviderAttribute.values()[number];
    }
}
