package eu.jaldato.sbr.tapemanager.client.model;

/**
 * A data tape or a cleaning tape.
 */
public enum TapeType {
    REGULAR, CLEANING
}
