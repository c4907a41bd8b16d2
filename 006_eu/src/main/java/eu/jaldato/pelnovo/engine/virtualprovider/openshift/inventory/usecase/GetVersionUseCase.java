/*
 * Returns the platform version as a plain string, taking no arguments.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

public interface GetVersionUseCase {

    String getVersion();
}
