package eu.jaldato.cloudserver.enums;

/**
 * Which children a listing keeps; none given lists all.
 */
public enum FilterObjects {
    ONLY_CONTAINERS,
    ONLY_ITEMS
}
