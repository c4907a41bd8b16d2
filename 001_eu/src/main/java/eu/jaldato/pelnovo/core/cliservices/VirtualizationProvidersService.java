/*
 * Command-line front for virtualization providers that sends each operation to the service for the
 * provider's type. Every command except list first fetches the provider record by guid and checks
 * whether its type is HYPERVISOR_MANAGER. If it is, the call is forwarded to
 * HypervisorManagerService; otherwise it goes to HypervisorService, so any other type is handled
 * as a plain hypervisor. Some settings exist for only one kind of provider. NIC address, cluster
 * and XVA compression apply to hypervisors only, while SSH port, netcat use, region and endpoint
 * interface type apply to managers only. The other kind gets an error naming the expected type,
 * and nothing is changed.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.VirtualizationProvidersController;
import eu.jaldato.pelnovo.core.domain.VirtualProviderRecord;
import eu.jaldato.pelnovo.core.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.core.enums.VirtualProviderType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.VirtualProviderRecordView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Private constructor, so only the static methods are used.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class VirtualizationProvidersService {
    /**
     * Completion mode returns the records unprinted; otherwise they are printed and an empty list
     * is returned.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        // Copied into a LinkedList so the records can be returned as printable entities;
        // List.copyOf then hands printList an unmodifiable copy.
        List<ICLIPrintableEntity> list = new LinkedList<>(VirtualizationProvidersController.list());
        if (forCompletion)
            return list;
        Common.printList(List.copyOf(list), new VirtualProviderRecordView(), headers);
        return Collections.emptyList();
    }

    public static void delete(String vpGuid) {
        // The record is fetched only to read its type; the chosen service is given the guid and
        // does the deletion itself.
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.delete(vpGuid);
        else
            HypervisorService.delete(vpGuid);
    }

    public static void showDetails(String vpGuid) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.showDetails(vpGuid);
        else
            HypervisorService.showDetails(vpGuid);
    }

    /**
     * The two targets name synchronization differently: managers run sync, while hypervisors run
     * syncVMs.
     */
    public static void synchronize(String vpGuid) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.sync(vpGuid);
        else
            HypervisorService.syncVMs(vpGuid);
    }

    public static void modifyHost(String vpGuid, String host) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.modifyHost(vpGuid, host);
        else
            HypervisorService.modifyHost(vpGuid, host);
    }

    public static void listVMs(String vpGuid) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.listVMs(vpGuid);
        else
            HypervisorService.listVMs(vpGuid);
    }

    public static void update(String vpGuid, int port, String hostname) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.update(vpGuid, port, hostname);
        else
            HypervisorService.update(vpGuid, port, hostname);
    }

    /**
     * The argument order differs between the targets: the manager service receives user then
     * password, and the hypervisor service receives password then user.
     */
    public static void setCredentials(String vpGuid, String password, String user) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.setCredentials(vpGuid, user, password);
        else
            HypervisorService.setCredentials(vpGuid, password, user);
    }

    public static void setSshKeyPath(String vpGuid, String sshKeyPath) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.setSshKeyPath(vpGuid, sshKeyPath);
        else
            HypervisorService.setSshKeyPath(vpGuid, sshKeyPath);
    }

    public static void setNodeConfig(String vpGuid, String vNodeConfigGuid) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.setNodeConfig(vpGuid, vNodeConfigGuid);
        else
            HypervisorService.setNodeConfig(vpGuid, vNodeConfigGuid);
    }

    public static void setExportImportMode(String vpGuid, String mode) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(vpGuid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.setExportImportMode(vpGuid, mode);
        else
            HypervisorService.setExportImportMode(vpGuid, mode);
    }

    /**
     * Hypervisor-only setting: a manager gets the wrong-type error and nothing is sent.
     */
    public static void setNicAddress(String providerGuid, String nicAddress) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(providerGuid);
        if (isHypervisorManager(provider))
            printWrongProviderTypeError(provider);
        else
            HypervisorService.setNicAddress(providerGuid, nicAddress);
    }

    public static void setCluster(String guid, String clusterGuid) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(guid);
        if (isHypervisorManager(provider))
            printWrongProviderTypeError(provider);
        else
            HypervisorService.setCluster(guid, clusterGuid);
    }

    public static void setXvaCompression(String guid, boolean state) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(guid);
        if (isHypervisorManager(provider))
            printWrongProviderTypeError(provider);
        else
            HypervisorService.setXvaCompression(guid, state);
    }

    /**
     * Manager-only setting: a plain hypervisor gets the wrong-type error instead.
     */
    public static void setSshPort(String guid, int port) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(guid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.setSshPort(guid, port);
        else
            printWrongProviderTypeError(provider);
    }

    public static void setUseNetcat(String guid, boolean state) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(guid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.setUseNetcat(guid, state);
        else
            printWrongProviderTypeError(provider);
    }

    public static void setRegion(String guid, String region) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(guid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.setRegion(guid, region);
        else
            printWrongProviderTypeError(provider);
    }

    public static void setEndpointInterfaceType(String guid, EndpointInterfaceType interfaceType) {
        VirtualProviderRecord provider = VirtualizationProvidersController.get(guid);
        if (isHypervisorManager(provider))
            HypervisorManagerService.setEndpointInterfaceType(guid, interfaceType);
        else
            printWrongProviderTypeError(provider);
    }

    /**
     * The expected type is the opposite of the current one. A HYPERVISOR record is told it should
     * be HYPERVISOR_MANAGER, and any other type is told HYPERVISOR. For example, setNicAddress on
     * a manager prints the manager's type description, name and guid, followed by the hypervisor
     * description.
     */
    private static void printWrongProviderTypeError(VirtualProviderRecord provider) {
        ConsolePrinter.printError("Selected Virtual Provider is " + provider.getProviderType().getDescription() + ": " + provider.getName() + " (" + provider.getGuid() + "), should be " + (provider.getProviderType().equals(VirtualProviderType.HYPERVISOR) ? VirtualProviderType.HYPERVISOR_MANAGER.getDescription() : VirtualProviderType.HYPERVISOR.getDescription()));
    }

    /**
     * This is the only test used for dispatch; because equals is called on the type, a record with
     * a null type throws here before any service is reached.
     */
    private static boolean isHypervisorManager(VirtualProviderRecord provider) {
        return provider.getProviderType().equals(VirtualProviderType.HYPERVISOR_MANAGER);
    }
}
