/*
 * Contract that turns a set of disks into a mapping from storage id to provider id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

public interface GetCephStoragesUseCase {

    CephStorages get(GetCephStoragesCommand command);
}
