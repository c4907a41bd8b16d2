/*
 * Port that shows the saved credential's details to the user.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client;

import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model.CredentialViewRecord;

public interface ViewClient {

    void printDetails(CredentialViewRecord viewRecord);
}
