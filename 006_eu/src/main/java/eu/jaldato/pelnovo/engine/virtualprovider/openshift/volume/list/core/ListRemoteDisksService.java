/*
 * Routes disk listing to one of five per-kind listers (deployment, deployment config, stateful
 * set, daemon set and virtual machine) and converts each result into the common
 * OpenShiftRemoteDiskList form. For a single command, the command's type selects the lister, and
 * ProtectedEntity supplies the kind-specific command. The no-argument call queries the listers in
 * a fixed order and concatenates their results. In that call, deployment configs are included only
 * when the stored platform type is OPENSHIFT. The ResourceClient factory builds all five listers
 * from one client and reads the platform type from it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.core.ListDaemonSetDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.DaemonSetDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.ListDaemonSetDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.ListDaemonSetDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.core.ListDeploymentDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.DeploymentDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.ListDeploymentDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.ListDeploymentDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.core.ListDeploymentConfigDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.DeploymentConfigDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.ListDeploymentConfigDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.ListDeploymentConfigDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.core.ListStatefulSetDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.ListStatefulSetDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.ListStatefulSetDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.StatefulSetDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.exception.OpenShiftResourceTypeUndefinedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.core.ListVirtualMachineDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.ListVirtualMachineDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.ListVirtualMachineDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.VirtualMachineDiskList;

import java.util.ArrayList;
import java.util.List;

public class ListRemoteDisksService implements ListRemoteDisksUseCase {
    /**
     * Checked only by the aggregate listing, where OPENSHIFT alone enables the deployment config
     * lister.
     */
    private final ContainerPlatformType containerPlatformType;
    private final ListDeploymentDisksUseCase listDeploymentDisksUseCase;
    private final ListDeploymentConfigDisksUseCase listDeploymentConfigDisksUseCase;
    private final ListStatefulSetDisksUseCase listStatefulSetDisksUseCase;
    private final ListDaemonSetDisksUseCase listDaemonSetDisksUseCase;
    private final ListVirtualMachineDisksUseCase listVirtualMachineDisksUseCase;

    @Override
    public OpenShiftRemoteDiskList listDisks(ListRemoteDisksCommand command) {
        ProtectedEntity entity = ProtectedEntity.of(command);
        OpenShiftRemoteDiskList list;
        // A type without a case falls to default and throws
        // OpenShiftResourceTypeUndefinedException, while a null type makes the enum switch throw
        // NullPointerException. This path has no platform check, so DEPLOYMENT_CONFIG is
        // dispatched whatever the stored platform type.
        switch (command.getType()) {
            case DEPLOYMENT -> list = listDisksForDeployment(entity);
            case DEPLOYMENT_CONFIG -> list = listDisksForDeploymentConfig(entity);
            case STATEFUL_SET -> list = listDisksForStatefulSet(entity);
            case DAEMON_SET -> list = listDisksForDaemonSet(entity);
            case VIRTUAL_MACHINE -> list = listDisksForVirtualMachine(entity);
            default -> throw new OpenShiftResourceTypeUndefinedException();
        }
        return list;
    }

    @Override
    public List<OpenShiftRemoteDiskList> listDisks() {
        // Results are appended in the order deployments, deployment configs, stateful sets, daemon
        // sets, virtual machines. The per-kind lists come from Stream.toList() and are
        // unmodifiable, so they are copied into a fresh ArrayList before addAll.
        ArrayList<OpenShiftRemoteDiskList> disks = new ArrayList<>(listDisksForDeployment());
        // On any other platform type the deployment config lister is not called here, so no
        // deployment config entries appear.
        if (containerPlatformType == ContainerPlatformType.OPENSHIFT) {
            disks.addAll(listDisksForDeploymentConfig());
        }
        disks.addAll(listDisksForStatefulSet());
        disks.addAll(listDisksForDaemonSet());
        disks.addAll(listDisksForVirtualMachine());
        return disks;
    }

    /**
     * Each single-entity helper follows three steps: get the kind-specific command from
     * ProtectedEntity, call that kind's lister, and wrap the result with the matching
     * OpenShiftRemoteDiskList.of overload.
     */
    private OpenShiftRemoteDiskList listDisksForDeployment(ProtectedEntity entity) {
        ListDeploymentDisksCommand command = entity.listDeploymentDisksCommand();
        DeploymentDiskList disks = listDeploymentDisksUseCase.listDisks(command);
        return OpenShiftRemoteDiskList.of(disks);
    }

    /**
     * Converts each per-resource list one to one, and an empty lister result adds nothing to the
     * aggregate.
     */
    private List<OpenShiftRemoteDiskList> listDisksForDeployment() {
        return listDeploymentDisksUseCase.listDisks().stream()
                .map(OpenShiftRemoteDiskList::of)
                .toList();
    }

    /**
     * Same three steps as the deployment helper, using the deployment config command and lister.
     */
    private OpenShiftRemoteDiskList listDisksForDeploymentConfig(ProtectedEntity entity) {
        ListDeploymentConfigDisksCommand command = entity.listDeploymentConfigDisksCommand();
        DeploymentConfigDiskList disks = listDeploymentConfigDisksUseCase.listDisks(command);
        return OpenShiftRemoteDiskList.of(disks);
    }

    /**
     * Called from the aggregate path only when the platform type is OPENSHIFT.
     */
    private List<OpenShiftRemoteDiskList> listDisksForDeploymentConfig() {
        return listDeploymentConfigDisksUseCase.listDisks().stream()
                .map(OpenShiftRemoteDiskList::of)
                .toList();
    }

    /**
     * The StatefulSetDiskList returned here carries the resource's namespace, name, id and disks
     * into the conversion.
     */
    private OpenShiftRemoteDiskList listDisksForStatefulSet(ProtectedEntity entity) {
        ListStatefulSetDisksCommand command = entity.listStatefulSetDisksCommand();
        StatefulSetDiskList disks = listStatefulSetDisksUseCase.listDisks(command);
        return OpenShiftRemoteDiskList.of(disks);
    }

    /**
     * Each StatefulSetDiskList from the unfiltered lookup becomes one OpenShiftRemoteDiskList.
     */
    private List<OpenShiftRemoteDiskList> listDisksForStatefulSet() {
        return listStatefulSetDisksUseCase.listDisks().stream()
                .map(OpenShiftRemoteDiskList::of)
                .toList();
    }

    /**
     * Same three steps, using the daemon set command and lister.
     */
    private OpenShiftRemoteDiskList listDisksForDaemonSet(ProtectedEntity entity) {
        ListDaemonSetDisksCommand command = entity.listDaemonSetDisksCommand();
        DaemonSetDiskList disks = listDaemonSetDisksUseCase.listDisks(command);
        return OpenShiftRemoteDiskList.of(disks);
    }

    /**
     * Added to the aggregate after stateful sets on every platform type.
     */
    private List<OpenShiftRemoteDiskList> listDisksForDaemonSet() {
        return listDaemonSetDisksUseCase.listDisks().stream()
                .map(OpenShiftRemoteDiskList::of)
                .toList();
    }

    /**
     * Same three steps, using the virtual machine command and lister.
     */
    private OpenShiftRemoteDiskList listDisksForVirtualMachine(ProtectedEntity entity) {
        ListVirtualMachineDisksCommand command = entity.listVirtualMachineDisksCommand();
        VirtualMachineDiskList disks = listVirtualMachineDisksUseCase.listDisks(command);
        return OpenShiftRemoteDiskList.of(disks);
    }

    /**
     * Queried last in the aggregate, on every platform type.
     */
    private List<OpenShiftRemoteDiskList> listDisksForVirtualMachine() {
        return listVirtualMachineDisksUseCase.listDisks().stream()
                .map(OpenShiftRemoteDiskList::of)
                .toList();
    }

    /**
     * All five listers are built from the same client, so each service instance owns its own set
     * of listers.
     */
    public static ListRemoteDisksService of(ResourceClient client) {
        ListDeploymentDisksService listDeploymentDisksUseCase = ListDeploymentDisksService.of(client);
        ListDeploymentConfigDisksService listDeploymentConfigDisksUseCase = ListDeploymentConfigDisksService.of(client);
        ListStatefulSetDisksService listStatefulSetDisksUseCase = ListStatefulSetDisksService.of(client);
        ListDaemonSetDisksService listDaemonSetDisksUseCase = ListDaemonSetDisksService.of(client);
        ListVirtualMachineDisksService listVirtualMachineDisksUseCase = ListVirtualMachineDisksService.of(client);
        return new ListRemoteDisksService(
                client.getType(),
                listDeploymentDisksUseCase,
                listDeploymentConfigDisksUseCase,
                listStatefulSetDisksUseCase,
                listDaemonSetDisksUseCase,
                listVirtualMachineDisksUseCase
        );
    }

    /**
     * Takes the platform type and all five listers as given, with no null checks. A null lister
     * fails with NullPointerException only when its kind is requested.
     */
    public static ListRemoteDisksService of(
            ContainerPlatformType containerPlatformType,
            ListDeploymentDisksUseCase listDeploymentDisksUseCase,
            ListDeploymentConfigDisksUseCase listDeploymentConfigDisksUseCase,
            ListStatefulSetDisksUseCase listStatefulSetDisksUseCase,
            ListDaemonSetDisksUseCase listDaemonSetDisksUseCase,
            ListVirtualMachineDisksUseCase listVirtualMachineDisksUseCase
    ) {
        return new ListRemoteDisksService(
                containerPlatformType,
                listDeploymentDisksUseCase,
                listDeploymentConfigDisksUseCase,
                listStatefulSetDisksUseCase,
                listDaemonSetDisksUseCase,
                listVirtualMachineDisksUseCase
        );
    }

    private ListRemoteDisksService(
            ContainerPlatformType containerPlatformType,
            ListDeploymentDisksUseCase listDeploymentDisksUseCase,
            ListDeploymentConfigDisksUseCase listDeploymentConfigDisksUseCase,
            ListStatefulSetDisksUseCase listStatefulSetDisksUseCase,
            ListDaemonSetDisksUseCase listDaemonSetDisksUseCase,
            ListVirtualMachineDisksUseCase listVirtualMachineDisksUseCase
    ) {
        this.containerPlatformType = containerPlatformType;
        this.listDeploymentDisksUseCase = listDeploymentDisksUseCase;
        this.listDeploymentConfigDisksUseCase = listDeploymentConfigDisksUseCase;
        this.listStatefulSetDisksUseCase = listStatefulSetDisksUseCase;
        this.listDaemonSetDisksUseCase = listDaemonSetDisksUseCase;
        this.listVirtualMachineDisksUseCase = listVirtualMachineDisksUseCase;
    }
}
