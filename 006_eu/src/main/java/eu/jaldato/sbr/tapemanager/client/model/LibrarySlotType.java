package eu.jaldato.sbr.tapemanager.client.model;

/**
 * Where a slot of a tape library is: in a drive, in storage, or in the import/export station.
 */
public enum LibrarySlotType {
    DRIVE, STORAGE, IMPORT_EXPORT
}
