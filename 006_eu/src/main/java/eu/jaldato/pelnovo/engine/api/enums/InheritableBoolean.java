/*
 * Three-state flag that maps TRUE and FALSE to Boolean values and INHERIT to null.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum InheritableBoolean {
    TRUE(true),
    FALSE(false),
    INHERIT(null);

    private final Boolean booleanValue;

    InheritableBoolean(Boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    /**
     * INHERIT yields null, so unboxing its result throws NullPointerException.
     */
    public Boolean getBooleanValue() {
        return booleanValue;
    }
}
