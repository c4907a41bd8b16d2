/*
 * Kinds of attribute values: durations in seconds or minutes, mappings and strings.
 */
package eu.jaldato.pelnovo.core.enums;

public enum AttributeType {
    SECONDS,
    MINUTES,
    MAPPING,
    STRING
}
