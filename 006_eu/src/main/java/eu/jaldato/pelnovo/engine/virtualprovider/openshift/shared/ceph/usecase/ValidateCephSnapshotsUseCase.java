/*
 * Contract that checks a snapshot's presence against the expectation carried in the command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

public interface ValidateCephSnapshotsUseCase {
    void validate(ValidateCephSnapshotsCommand command);
}
