/*
 * Lifecycle states of a domain snapshot, matched to JSON by name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum VirDomainSnapshotState {
    CREATED, DELETING
}
