/*
 * Two snapshot kinds: a generic snapshot or an individual volume snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public enum OpenstackSnapshotType {
    GENERIC_SNAPSHOT,
    INDIVIDUAL_VOLUME_SNAPSHOT
}
