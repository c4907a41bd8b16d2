/*
 * Port that resolves an OadpVersion from a command holding a namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase;

public interface GetOadpVersionUseCase {

    OadpVersion getOadpVersion(GetOadpVersionCommand command);
}
