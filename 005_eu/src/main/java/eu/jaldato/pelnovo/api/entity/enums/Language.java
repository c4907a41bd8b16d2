package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Language of the user interface and of notification texts.
 */
public enum Language {
    EN, DE, FR, ES, PL, RO, JA, CN, TC
}
