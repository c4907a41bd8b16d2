/*
 * Declares one factory per client library the engine uses to reach hypervisors, hypervisor
 * managers and storage providers: OkHttp 2 and 3, URLConnection, the VMware connection, OpenStack
 * config, RHV, Jackson, vAPI SSL settings, Jersey, and SSH fingerprint strategies. Most take the
 * Task whose trusted-certificate creation times and hypervisor manager type shape how certificates
 * are handled for the target.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.legacy;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.OkHttpClient;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.vmware.vapi.protocol.HttpConfiguration;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.Credentials;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactoryFactory;

import java.io.IOException;
import java.net.URLConnection;
import java.time.OffsetDateTime;
import java.util.List;

import org.openstack4j.core.transport.Config;

public interface CertificateConfigWrapper {

    /**
     * In CertificateConfigWrapperImpl the creation-time argument is read only when task is null;
     * otherwise the task's own set of creation times is used.
     */
    OkHttpClient getOkhttpClientVersion2(Task task, Hypervisor hypervisor, String basePath, OffsetDateTime legacyCertificateOrKeyStoreCreationTime);

    okhttp3.OkHttpClient.Builder getOkHttpBuilderVersion3(Task task, HypervisorManager hypervisorManager);

    okhttp3.OkHttpClient.Builder getOkHttpBuilderVersion3(Task task, StorageProvider storageProvider);

    okhttp3.OkHttpClient.Builder getOkHttpBuilderVersion3(Task task, Hypervisor hypervisor);

    okhttp3.OkHttpClient.Builder getOkHttpBuilderVersion3ForOpenshiftPlugin(Task task, Hypervisor hypervisor);

    URLConnection getOpenUrlConnection(Task task, Hypervisor hypervisor, String url) throws IOException;

    URLConnection getOpenUrlConnection(Task task, HypervisorManager hypervisorManager, String url) throws IOException;

    /**
     * CertificateConfigWrapperImpl handles a Hypervisor or a HypervisorManager passed as
     * credentials.
     */
    Connection getBasicConnectionForVmware(Task task, Credentials credentials, String url);

    String getThumbprint(Task task, Hypervisor hypervisor, int port);

    Config createOpenstackBaseClientConfig(Task task, HypervisorManager hypervisorManager, List<String> strings);

    /**
     * Returns an RhvConnection that carries a truststore path, a password and retry settings.
     */
    RhvConnection setUpSslAndGetRhvConnection(Task task, HypervisorManager hypervisorManager, String url);

    ObjectMapper setUpSslAndGetObjectMapper(Task task, Hypervisor hypervisor, String url);

    HttpConfiguration.SslConfiguration getSslConfigForVApi(Task task, HypervisorManager hypervisorManager);

    SshFingerprintHandlingStrategyFactoryFactory getSshFingerprintStrategyFactory();

    DefaultClientConfig getJerseyClientConfig(Task task, Hypervisor hypervisor, String url);

}
