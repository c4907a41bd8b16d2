/*
 * Common contract for enum constants used as settable attributes: each supplies a name and may
 * report a type and a password flag, and a constant can be looked up by its 1-based position.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

import org.apache.commons.lang3.NotImplementedException;

public interface ISettableAttribute {
    default boolean isPasswordRelated() {
        return false;
    }

    /**
     * Implementers that need a type must override this, because the default throws
     * NotImplementedException.
     */
    default AttributeType getAttributeType() {
        throw new NotImplementedException("Method not implemented.");
    }

    String getName();

    /**
     * The key is 1-based, so key 1 selects ordinal 0; an out-of-range key throws
     * IllegalArgumentException.
     */
    static ISettableAttribute getEnumByNumber(int key, Enum[] values) {
        return (ISettableAttribute) Arrays.stream(values)
                .filter(en -> en.ordinal() == key - 1)
                .findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }

}
