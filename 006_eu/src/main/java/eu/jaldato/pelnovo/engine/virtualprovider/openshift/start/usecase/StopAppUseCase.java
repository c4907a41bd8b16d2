/*
 * Stops what a StopAppCommand names and reports the outcome as a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.usecase;

public interface StopAppUseCase {
    boolean stop(StopAppCommand stopAppCommand);
}
