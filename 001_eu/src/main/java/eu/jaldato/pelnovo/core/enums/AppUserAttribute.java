/*
 * User attributes that can be set, all typed STRING and exposed through ISettableAttribute under
 * lowercase names.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum AppUserAttribute implements ISettableAttribute {
    FIRSTNAME(AttributeType.STRING),
    LASTNAME(AttributeType.STRING),
    UITIMEZONE(AttributeType.STRING),
    LANGUAGE(AttributeType.STRING),
    ACTIVE(AttributeType.STRING);

    private final AttributeType attributeType;

    @Override
    public AttributeType getAttributeType() {
        return attributeType;
    }

    @Override
    public String getName() {
        // Lowercases the constant, so UITIMEZONE is addressed as "uitimezone".
        return name().toLowerCase();
    }
}
