/*
 * Immutable value identifying a snapshot by snapshot name, volume and pool.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import lombok.Value;

@Value
public class RbdSnapshot {
    String snapshotName;
    String volume;
    String pool;
}
