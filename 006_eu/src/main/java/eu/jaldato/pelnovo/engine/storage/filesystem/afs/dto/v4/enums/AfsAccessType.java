/*
 * Enumerates two access levels, read-only and read-write, with no extra data.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.enums;

public enum AfsAccessType {
    READ_ONLY,
    READ_WRITE
}
