/*
 * Holds a FileImporter and a Thread together as one immutable Lombok value object, with fields
 * private and final.
 */
package eu.jaldato.pelnovo.engine.httpapi.filetransfer;

import lombok.Value;

@Value
public class ImporterAndThread {
    FileImporter importer;
    Thread thread;
}
