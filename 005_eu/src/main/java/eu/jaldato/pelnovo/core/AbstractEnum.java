package eu.jaldato.pelnovo.core;

/**
 * Common contract of the project's enums that carry a readable description next to their name.
 */
public interface AbstractEnum {

    String getName();

    String getDescription();
}
