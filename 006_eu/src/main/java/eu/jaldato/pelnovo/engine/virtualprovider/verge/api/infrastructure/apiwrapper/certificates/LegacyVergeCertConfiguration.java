/*
 * Supplies a Verge client setup made of two parts. The first is a V4 command built from the
 * hypervisor manager's URL, GUID, user name and stored password. The second is an OkHttp builder
 * whose SSL socket factory, trust manager and hostname verifier come from the TrustAllCerts
 * singleton.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TrustAllCerts;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeApiVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeClientCommand;

import okhttp3.OkHttpClient;

public class LegacyVergeCertConfiguration implements VergeCertConfiguration {

    @Override
    public VergeClientCommand getCommand(HypervisorManager hypervisorManager, Task task) {
        return VergeClientCommand.builder()
                .baseUrl(hypervisorManager.getUrl())
                .hvmGuid(hypervisorManager.getGuid())
                .username(hypervisorManager.getUser())
                .password(Registry.repo().hypervisorManager().getPassword(hypervisorManager.getGuid()))
                .apiVersion(VergeApiVersion.V4)
                .build();
    }

    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder(VergeClientCommand command) {
        TrustAllCerts trustAllCerts = TrustAllCerts.getInstance();
        return new OkHttpClient.Builder()
                .sslSocketFactory(trustAllCerts.getSslContext().getSocketFactory(), trustAllCerts.getTrustManager())
                .hostnameVerifier(trustAllCerts.getAllHostsValid());
    }
}
