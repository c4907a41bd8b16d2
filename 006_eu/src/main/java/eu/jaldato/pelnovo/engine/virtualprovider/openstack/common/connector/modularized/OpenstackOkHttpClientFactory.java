/*
 * Builds an OkHttpClient by passing the timeout in seconds to the supplied certificate operations'
 * createOkHttpClient, leaving all client configuration to that implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;

import okhttp3.OkHttpClient;

final class OpenstackOkHttpClientFactory {

    private OpenstackOkHttpClientFactory() {
    }

    static OkHttpClient create(OpenstackCertificateOperations certificateOperations,
                               long timeoutInSeconds) {
        return certificateOperations.createOkHttpClient(timeoutInSeconds);
    }
}
