/*
 * Kinds of domain snapshot, matched to JSON by constant name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum VirDomainSnapshotType {
    USER, AUTOMATED, SUPPORT
}
