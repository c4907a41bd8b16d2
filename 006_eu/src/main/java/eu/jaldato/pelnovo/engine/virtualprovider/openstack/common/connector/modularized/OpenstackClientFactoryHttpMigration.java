/*
 * Keeps a single OpenStack connector at a time and swaps it when callers scope to the task alone,
 * a project or a VM's project. Each scoping call reads the project and its authentication domain
 * from the infra repositories, builds a scoped task, and stores the result of newConnector in
 * currentConnector. newConnector picks the project-and-microversion factory path or the plain one.
 * connect() and the createConnector overloads build a connector only while none is held, and
 * otherwise reuse or refresh it. The HTTP client, API factory and connector() all work from
 * whatever connector is current, so a scoping or connect call has to come first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.legacyhttp.HttpOpenstackClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupDisks;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ProjectReference;

import okhttp3.OkHttpClient;

public class OpenstackClientFactoryHttpMigration implements OpenstackClientRegistry {
    private final OpenstackCertificateOperations certificateOperations;
    private final OpenstackHypervisorManagerConfig hypervisorManagerConfig;
    private final OpenstackTask openstackTask;
    private final ConnectorFactory connectorFactory;
    private final OpenstackInfra infra;
    /**
     * Set by every scoping call and by the first connect or createConnector call, so the last
     * scope chosen wins for every later reader.
     */
    private OpenstackConnectorProvider currentConnector;

    private OpenstackClientFactoryHttpMigration(OpenstackCertificateOperations certificateOperations,
                                                OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                OpenstackTask openstackTask,
                                                ConnectorFactory connectorFactory,
                                                OpenstackInfra infra) {
        this.certificateOperations = certificateOperations;
        this.hypervisorManagerConfig = hypervisorManagerConfig;
        this.openstackTask = openstackTask;
        this.connectorFactory = connectorFactory;
        this.infra = infra;
    }

    /**
     * Uses ConnectorFactory.prod(); the other overload lets callers pass their own connector
     * factory.
     */
    public static OpenstackClientFactoryHttpMigration create(OpenstackCertificateOperations certificateOperations, OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                             OpenstackTask openstackTask, OpenstackInfra infra) {
        return create(certificateOperations, hypervisorManagerConfig, openstackTask, ConnectorFactory.prod(), infra);
    }

    public static OpenstackClientFactoryHttpMigration create(OpenstackCertificateOperations certificateOperations, OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                             OpenstackTask openstackTask, ConnectorFactory connectorFactory, OpenstackInfra infra) {
        return new OpenstackClientFactoryHttpMigration(certificateOperations, hypervisorManagerConfig,
                openstackTask, connectorFactory, infra);
    }

    @Override
    public OpenStackSdkClient sdkClient() {
        return null;
    }

    @Override
    public OpenstackConnectorProvider connector() {
        return currentConnector;
    }

    /**
     * Replaces any project scope with a connector built from the unchanged task and no project id,
     * which sends newConnector down the plain factory path.
     */
    @Override
    public OpenStackSdkClient scopeClientFromOnlyTask() {
        currentConnector = newConnector(openstackTask, null, null);
        return null;
    }

    @Override
    public OpenStackSdkClient scopeClientFromVM(VirtualMachine virtualMachine) {
        return scopeClientFromVmProject(virtualMachine.getProject());
    }

    @Override
    public OpenStackSdkClient scopeClientFromVM(OpenstackVirtualMachine virtualMachine) {
        return scopeClientFromVmProject(virtualMachine.getProject());
    }

    /**
     * Only one source is used, in this order: an explicit project reference, then a
     * VirtualMachine, then an OpenstackVirtualMachine, and finally the scope's own project. If
     * that project is null, scopeProject falls back to a task-only connector.
     */
    @Override
    public void scopeClientFrom(OpenStackSdkClientFactoryUseCase.ClientScope scope) {
        if (scope.getProjectReference() != null) {
            scopeClientFromProject(infra.projectRepository().get(scope.getProjectReference().getGuid()));
        } else if (scope.getVm() != null) {
            scopeClientFromVM(scope.getVm());
        } else if (scope.getOpenstackVm() != null){
            scopeClientFromVM(scope.getOpenstackVm());
        } else {
            scopeClientFromProject(scope.getProject());
        }
    }

    @Override
    public OpenStackSdkClient scopeClientFromProjectWithNovaMicroversion(ProjectReference project, String novaMicroversion) {
        scopeProject(infra.projectRepository().get(project.guid()), novaMicroversion);
        return null;
    }

    /**
     * Scopes to the upgrade's project with the raw value of its target microversion, then returns
     * a new API factory created after the connector was replaced.
     */
    @Override
    public OpenStackApiFactory scopeProjectWithNovaMicroversionUpgrade(BackupDisks.NovaMicroversionUpgrade upgrade) {
        scopeClientFromProjectWithNovaMicroversion(upgrade.project(), upgrade.targetVersion().rawValue());
        return apiFactory();
    }

    @Override
    public OpenStackSdkClient scopeClientFromProject(ProjectReference project) {
        return scopeClientFromProject(infra.projectRepository().get(project.guid()));
    }
    @Override
    public OpenStackSdkClient scopeClientFromProject(OpenstackProject project) {
        scopeProject(project, null);
        return null;
    }

    /**
     * The first call builds a connector from the task alone. Later calls keep the current scope
     * and only refresh that connector's session.
     */
    @Override
    public void connect() {
        if (currentConnector == null) {
            createConnector(openstackTask);
        } else {
            currentConnector.refreshSession();
        }
    }

    /**
     * The VM is used only when no connector exists yet. After that this acts like connect() and
     * refreshes the existing session.
     */
    @Override
    public void connect(VirtualMachine vm) {
        if (currentConnector == null) {
            scopeClientFromVM(vm);
        } else {
            connect();
        }
    }

    /**
     * When a connector already exists, the given task has no effect and the existing connector is
     * returned as is.
     */
    @Override
    public OpenstackConnectorProvider createConnector(OpenstackTask currentTask) {
        if (currentConnector == null) {
            currentConnector = newConnector(currentTask, null, null);
        }
        return currentConnector;
    }

    /**
     * Delegates to the task overload with this registry's own task, so an existing connector is
     * returned unchanged.
     */
    @Override
    public OpenstackConnectorProvider createConnector(OpenStackSdkClient sdkClient) {
        return createConnector(openstackTask);
    }

    @Override
    public OpenstackConnectorProvider createConnector(OpenstackConnectorProvider connector) {
        return createConnector(openstackTask);
    }

    /**
     * The given task matters only when no connector exists yet.
     */
    @Override
    public OpenstackConnectorProvider createConnector(OpenStackSdkClient sdkClient, OpenstackTask currentTask) {
        return createConnector(currentTask);
    }

    /**
     * Each call creates a new factory and hands it this registry and infra.
     */
    @Override
    public OpenStackApiFactory apiFactory() {
        return new OpenStackApiFactory(this, infra);
    }


    /**
     * Combines an API client over the current connector, that connector's token id and a fresh
     * OkHttp client with the given timeout. currentConnector must already be set.
     */
    @Override
    public HttpOpenstackClient httpOpenstackClient(long timeoutInSeconds) {
        return HttpOpenstackClient.of(new OpenstackApiClient(currentConnector), currentConnector.getTokenExternalId(), okHttpClient(timeoutInSeconds));
    }

    /**
     * Each call builds a new OkHttp client from the certificate operations and the timeout in
     * seconds.
     */
    @Override
    public OkHttpClient okHttpClient(long timeoutInSeconds) {
        return OpenstackOkHttpClientFactory.create(certificateOperations, timeoutInSeconds);
    }

    /**
     * A VM with no project is an error here, whereas scopeProject falls back to a task-only
     * connector when the project itself is null.
     */
    private OpenStackSdkClient scopeClientFromVmProject(NameAndGuid project) {
        if (project == null) {
            throw new OpenStackException("Cannot create Openstack Client due to missing information of domain");
        }
        return scopeClientFromProject(infra.projectRepository().get(project.getGuid()));
    }

    private void scopeProject(OpenstackProject project, String novaMicroversion) {
        // With no project, the microversion goes to newConnector, but there it is dropped because
        // the project id is null.
        if (project == null) {
            currentConnector = newConnector(openstackTask, null, novaMicroversion);
            return;
        }
        NameAndGuid sourceDomain = project.getSourceAuthenticationDomain();
        // A project that exists but has no source domain is an error, unlike a null project.
        if (sourceDomain == null) {
            throw new OpenStackException("Cannot create Openstack Client due to missing information of domain");
        }
        OpenstackAuthenticationDomain authenticationDomain = infra.authenticationDomainRepository().get(sourceDomain.getGuid());
        // A domain with no user is swapped for the first domain of this hypervisor manager that is
        // marked for authentication, but only when VMs are not scoped to domains. For example,
        // with that setting off, a user-less domain and two candidates of which only the second is
        // marked, the second domain is used. With the setting on, the user-less domain is kept.
        if (authenticationDomain.getUser() == null && !hypervisorManagerConfig.getOpenStackSettings().isScopeVmsToDomain()) {
            authenticationDomain = infra.authenticationDomainRepository().listByHypervisorManager(hypervisorManagerConfig.getGuid()).stream()
                    .filter(domain -> domain.isUsedForAuthentication())
                    .findFirst()
                    .orElseThrow(() -> new OpenStackException("OpenstackScopeVmsToDomain option is disabled but no used for authentication domain found"));
        }
        // The scoped task carries the chosen domain and keeps the restore project from the
        // original task.
        OpenstackTask scopedTask = new OpenstackTask(authenticationDomain, openstackTask.getRestoreProject());
        currentConnector = newConnector(scopedTask, project.getUuid(), novaMicroversion);
    }

    /**
     * The choice rests only on projectId. When it is null the plain create is used and no
     * microversion is passed. Otherwise the HTTP path gets both the project id and the
     * microversion.
     */
    private OpenstackConnectorProvider newConnector(OpenstackTask task, String projectId, String novaMicroversion) {
        if (projectId == null) {
            return connectorFactory.create(null, task, hypervisorManagerConfig, certificateOperations, infra.toggleClient(),
                    infra.authenticationDomainRepository(), infra.projectRepository(), infra.nodeConfiguration());
        }
        return connectorFactory.createHttpClientWithNovaMicroversion(task, hypervisorManagerConfig, certificateOperations, infra.toggleClient(),
                infra.authenticationDomainRepository(), infra.projectRepository(), infra.nodeConfiguration(), projectId, novaMicroversion);
    }
}
