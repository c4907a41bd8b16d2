/*
 * Names four store path variants; the constants carry no data or behaviour.
 */
package eu.jaldato.cloudserver.enums;

public enum StorePathVariant {
    PO_POV,
    PO,
    POD_LONG,
    POD;

}
