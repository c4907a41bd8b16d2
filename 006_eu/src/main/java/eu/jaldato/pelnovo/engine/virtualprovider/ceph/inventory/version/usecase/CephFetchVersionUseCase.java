/*
 * Contract that returns the Ceph version wrapped in a non-blank CephVersion value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.usecase;

public interface CephFetchVersionUseCase {

    CephVersion fetchVersion();

}
