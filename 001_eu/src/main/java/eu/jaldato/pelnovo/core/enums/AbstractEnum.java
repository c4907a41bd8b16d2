/*
 * Contract for enums that expose a programmatic name and a human-readable description.
 */
package eu.jaldato.pelnovo.core.enums;

public interface AbstractEnum {
    String getName();
    String getDescription();
}
