/*
 * Contract with a single argument-free void method, so any outcome must be conveyed through side
 * effects or thrown exceptions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.usecase;

public interface CephCheckConnectivityUseCase {
    void checkConnectivity();
}
