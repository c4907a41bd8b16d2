/*
 * Declares the contract for holding a current OpenStack connection. Scoping methods choose the
 * task, VM or project it acts for, and connect and createConnector set it up or reuse it.
 * connector(), apiFactory(), httpOpenstackClient() and okHttpClient() hand out objects that talk
 * to the cloud.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.legacyhttp.HttpOpenstackClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupDisks;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ProjectReference;

import okhttp3.OkHttpClient;

public interface OpenstackClientRegistry {
    OpenStackSdkClient sdkClient();
    OpenstackConnectorProvider connector();

    OpenStackSdkClient scopeClientFromOnlyTask();

    OpenStackSdkClient scopeClientFromVM(VirtualMachine virtualMachine);

    OpenStackSdkClient scopeClientFromVM(OpenstackVirtualMachine virtualMachine);

    /**
     * Takes a bundle of optional scope sources; the implementation shown honours only the first
     * one present.
     */
    void scopeClientFrom(OpenStackSdkClientFactoryUseCase.ClientScope scope);

    OpenStackSdkClient scopeClientFromProjectWithNovaMicroversion(ProjectReference project, String novaMicroversion);

    OpenStackApiFactory scopeProjectWithNovaMicroversionUpgrade(BackupDisks.NovaMicroversionUpgrade upgrade);

    OpenStackSdkClient scopeClientFromProject(ProjectReference project);
    OpenStackSdkClient scopeClientFromProject(OpenstackProject project);

    /**
     * In the implementation shown, the first call creates the connector and later calls refresh
     * its session.
     */
    void connect();
    void connect(VirtualMachine vm);

    /**
     * In the implementation shown, every overload returns the already held connector once one
     * exists.
     */
    OpenstackConnectorProvider createConnector(OpenstackTask currentTask);

    OpenstackConnectorProvider createConnector(OpenStackSdkClient sdkClient);

    OpenstackConnectorProvider createConnector(OpenstackConnectorProvider connector);

    OpenstackConnectorProvider createConnector(OpenStackSdkClient sdkClient, OpenstackTask currentTask);

    OpenStackApiFactory apiFactory();

    /**
     * Needs a current connector, because the client is built from its token and API access.
     */
    HttpOpenstackClient httpOpenstackClient(long timeoutInSeconds);
    OkHttpClient okHttpClient(long timeoutInSeconds);
}
