/*
 * Checks the side pod a command names, returning a SidePodErrorInfo.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase;

public interface CheckSidePodForErrorUseCase {
    SidePodErrorInfo check(CheckSidePodForErrorCommand command);
}
