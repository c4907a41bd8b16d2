/*
 * Names the two operations on a host address: add or remove.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum HostAddressOpType {
    ADD,
    REMOVE
}
