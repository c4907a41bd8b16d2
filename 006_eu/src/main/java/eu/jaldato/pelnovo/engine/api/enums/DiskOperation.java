/*
 * Names the two directions of a disk operation: attaching a disk or detaching it.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum DiskOperation {
    ATTACH, DETACH
}
