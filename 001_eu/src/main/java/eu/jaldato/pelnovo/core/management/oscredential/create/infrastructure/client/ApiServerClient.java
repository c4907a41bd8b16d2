/*
 * Port for sending a credential request to a server and returning the stored view of it;
 * implementations report failure with OsCredentialCreatorException.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client;

import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.exception.OsCredentialCreatorException;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model.CredentialRequestRecord;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model.CredentialViewRecord;

public interface ApiServerClient {

    CredentialViewRecord saveCredential(CredentialRequestRecord credentialRequestRecord) throws OsCredentialCreatorException;
}
