/*
 * Disk kinds; an unmatched snapshot type name becomes UNSUPPORTED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

public enum KvmDiskType {
    FILE,
    BLOCK,
    NETWORK,
    UNSUPPORTED
}
