/*
 * Contract for creating a credential from an OsCredentialCreatorCommand; it returns nothing.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.usecase;

public interface OsCredentialCreateUseCase {

  void createCredential(OsCredentialCreatorCommand command);
}
