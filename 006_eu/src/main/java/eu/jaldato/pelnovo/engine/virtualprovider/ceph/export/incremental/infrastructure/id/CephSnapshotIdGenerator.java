/*
 * Declares one no-argument method that hands out a new snapshot identifier string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.id;

public interface CephSnapshotIdGenerator {

    String generate();
}
