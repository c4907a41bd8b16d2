/*
 * Starts what a StartAppCommand names and reports the outcome as a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.usecase;

public interface StartAppUseCase {
    boolean start(StartAppCommand startAppCommand);
}
