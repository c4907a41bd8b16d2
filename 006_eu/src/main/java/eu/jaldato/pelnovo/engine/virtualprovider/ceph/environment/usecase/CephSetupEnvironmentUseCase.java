/*
 * Entry point that prepares a provider's Ceph environment and returns its properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase;

public interface CephSetupEnvironmentUseCase {

    CephProperties setup(CephSetupEnvironmentCommand command);
}
