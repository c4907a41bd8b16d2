/*
 * Immutable pair of a placeholder key and the value substituted for it during message
 * interpolation.
 */
package eu.jaldato.pelnovo.engine.shared.interpolation;

public final class PropertyValue {

    private static final String OPEN_BRACKET = "{";
    private static final String CLOSE_BRACKET = "}";

    private final String key;
    private final Object value;

    PropertyValue(String key, Object value) {
        // The key is stored already wrapped in braces, so build("count", 5) has key() "{count}",
        // which matches the placeholder text in the message.
        this.key = OPEN_BRACKET + key + CLOSE_BRACKET;
        this.value = value;
    }

    public static PropertyValue build(final String key, final Object value) {
        return new PropertyValue(key, value);
    }

    public String key() {
        return key;
    }

    public Object value() {
        return value;
    }
}
