/*
 * Contract for waiting on the application described by a WaitForAppToBeReadyCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase;

public interface WaitForAppToBeReadyUseCase {

    void wait(WaitForAppToBeReadyCommand command);
}
