/*
 * Names the share protocols NFS and SMB, plus NONE for neither.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum ProtocolType {
    NFS,
    SMB,
    NONE
}
