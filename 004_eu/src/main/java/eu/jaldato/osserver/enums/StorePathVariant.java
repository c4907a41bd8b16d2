package eu.jaldato.osserver.enums;

/**
 * How the staging path of an object is built: from its protected object and version guids, from the protected object guid, or from its data guid.
 */
public enum StorePathVariant {
    PO_POV, PO, POD_LONG, POD;
}
