/*
 * One deferred client call that returns T and may throw ApiException or IOException.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import eu.pelnovo.hypervclient.ApiException;

import java.io.IOException;

interface HypervRequest<T> {
    T callToProceed() throws ApiException, IOException;
}
