/*
 * Kinds of attribute value: two time units, a mapping or a string.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum AttributeType {
    SECONDS, MINUTES, MAPPING, STRING
}
