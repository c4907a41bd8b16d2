/*
 * Three-valued flag in which INHERIT maps to a null Boolean, so callers of getBooleanValue must
 * handle null before unboxing.
 */
package eu.jaldato.pelnovo.core.enums;

public enum InheritableBoolean {
    TRUE(true),
    FALSE(false),
    INHERIT(null);

    private final Boolean booleanValue;

    InheritableBoolean(Boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public Boolean getBooleanValue() {
        return this.booleanValue;
    }
}
