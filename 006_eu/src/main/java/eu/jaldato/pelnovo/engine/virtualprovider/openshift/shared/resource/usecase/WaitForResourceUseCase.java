package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase;

public interface WaitForResourceUseCase {

    /**
     * This overloads Object.wait by parameter type, so a call with no argument reaches Object.wait
     * instead.
     */
    void wait(WaitForResourceCommand command);
}
