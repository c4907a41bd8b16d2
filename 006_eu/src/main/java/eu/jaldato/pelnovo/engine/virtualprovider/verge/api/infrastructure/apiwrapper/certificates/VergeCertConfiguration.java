/*
 * Lets callers choose how a Verge connection is prepared. getCommand turns a hypervisor manager
 * and task into a client command, and getOkHttpClientBuilder returns the OkHttp builder that
 * DefaultRestApiWrapper finishes with timeouts.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeClientCommand;

import okhttp3.OkHttpClient;

public interface VergeCertConfiguration {
    VergeClientCommand getCommand(HypervisorManager hypervisorManager, Task task);

    OkHttpClient.Builder getOkHttpClientBuilder(VergeClientCommand command);
}
