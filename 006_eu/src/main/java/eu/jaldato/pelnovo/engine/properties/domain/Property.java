/*
 * Immutable key and value pair passed to the property ports below.
 */
package eu.jaldato.pelnovo.engine.properties.domain;

public record Property (String key, String value) {
}
