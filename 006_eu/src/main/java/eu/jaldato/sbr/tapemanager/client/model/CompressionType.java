package eu.jaldato.sbr.tapemanager.client.model;

/**
 * How the tape manager compresses the data of a file it writes.
 */
public enum CompressionType {
    SOFTWARE
}
