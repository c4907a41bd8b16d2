/*
 * Checks the resource a command names and reports an OpenShiftAppError.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase;

public interface CheckAppForErrorUseCase {
    OpenShiftAppError check(CheckAppForErrorCommand command);
}
