/*
 * Declares the certificate operations for OpenStack connections: getting or creating a certificate
 * chain, optionally for one hypervisor manager; registering certificate sources; and building an
 * SSLContext or an OkHttpClient with a timeout.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector;

import java.util.List;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

public interface OpenstackCertificateOperations {

    void getOrCreateCertificateChain();

    void getOrCreateCertificateChain(String hypervisorManagerId);

    void registerCertificateSource();

    void registerCertificateSource(List<String> chainPathList);

    SSLContext createSslContext();

    OkHttpClient createOkHttpClient(long tcpTimeout);
}
