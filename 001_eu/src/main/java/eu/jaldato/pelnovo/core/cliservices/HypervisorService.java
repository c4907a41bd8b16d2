/*
 * Provides the command-line operations for hypervisors: registering one of six hypervisor types,
 * listing and showing them, changing single properties, and starting an inventory sync. Each
 * create method starts from prepareHyperVisorRequest, which fills all four per-type settings
 * blocks with the defaults declared below. It then overwrites the fields for its own type, sends
 * the request through HypervisorController.create and prints the result. Each setter fetches the
 * current Hypervisor, changes one field, sends the whole object back through
 * HypervisorController.update and reprints its details. The static brandingManager, shared by
 * every method, decides which hypervisor types may be created and which are listed.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.AttributeReflectionSetter;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.branding.BrandingManager;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.HypervisorController;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.HypervisorAttribute;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.exception.CliException;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.views.HypervisorView;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.VirtualMachineView;
import eu.jaldato.pelnovo.core.views.detailed.HypervisorDetailedView;

import io.swagger.client.model.CitrixSettingsRequest;
import io.swagger.client.model.HvHypervSettingsRequest;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.LibvirtSettingsRequest;
import io.swagger.client.model.ProxmoxSettingsRequest;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Holds only static members; the private no-argument constructor stops anyone from creating an
 * instance.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class HypervisorService {
    /**
     * When branding is active, this decides both which types the create methods accept (through
     * isBranded(String)) and which hypervisors parseBrandedList returns.
     */
    private static final BrandingManager brandingManager = new BrandingManager();

    /**
     * Default chunk count that prepareHypervSettingsRequest writes; createHyperV then overwrites
     * it with the caller's numberOfDisk.
     */
    private static final Integer HYPERV_EXPORT_CHUNKS_NUMBER = 1;
    public static final String PROXMOX_BACKUP_STORAGE = "pelnovo";
    /**
     * Only the defaults set compression; createProxmox has no compression parameter, so new
     * Proxmox hypervisors always keep LZO.
     */
    public static final ProxmoxSettingsRequest.ProxmoxCompressionTypeEnum PROXMOX_COMPRESSION_TYPE = ProxmoxSettingsRequest.ProxmoxCompressionTypeEnum.LZO;
    public static final int PROXMOX_NBD_BUFFER_RELEASE_MAX_ATTEMPTS = 10;
    /**
     * The Proxmox defaults are already in milliseconds: 30 minutes gives 1,800,000 ms.
     * createProxmox instead takes minutes and seconds from the caller and converts them, so
     * passing 30 as nbdTimeout reproduces this default.
     */
    public static final long PROXMOX_NBD_BUFFER_RELEASE_TIMEOUT = TimeUnit.MINUTES.toMillis(30);
    public static final long PROXMOX_NBD_BUFFER_RELEASE_WAIT_PERIOD = TimeUnit.SECONDS.toMillis(5);
    public static final long PROXMOX_AVAILABLE_NBD_WAIT_PERIOD = TimeUnit.SECONDS.toMillis(20);
    public static final long PROXMOX_CONNECT_QCOW2_TO_NBD_WAIT_PERIOD = TimeUnit.SECONDS.toMillis(20);
    public static final long LIBVIRT_SSH_TIMEOUT = TimeUnit.MINUTES.toMillis(1);
    /**
     * Built with the platform separator; on Linux this gives /opt/pelnovo/.ssh/known_hosts.
     */
    public static final String LIBVIRT_SSH_KNOWN_HOSTS_PATH = Paths.get("/opt", "pelnovo", ".ssh", "known_hosts").toString();
    public static final int LIBVIRT_SSH_PROGRESS_REFRESH_RATE = 20;
    public static final String LIBVIRT_LVM_SNAPSHOT_SIZE = "";
    /**
     * Sent unchanged as the libvirt LVM snapshot extents value, both in the defaults and as the
     * usual value a caller would pass to createKVM.
     */
    public static final String LIBVIRT_LVM_SNAPSHOT_EXTENTS = "100%ORIGIN";
    public static final boolean LIBVIRT_ALWAYS_EXPORT_FULL_IF_VM_TURNED_OFF = true;
    /**
     * The Citrix durations are in milliseconds: 15 s gives 15,000 and 3 h gives 10,800,000.
     * createCitrix passes the caller's values through without conversion, unlike createProxmox.
     */
    public static final long CITRIX_EXPORT_REFRESH_RATE = TimeUnit.SECONDS.toMillis(15);
    public static final boolean CITRIX_ENABLE_XVA_COMPRESSION = true;
    public static final long CITRIX_SNAPSHOT_REMOVAL_TIMEOUT = TimeUnit.HOURS.toMillis(3);

    /**
     * Does nothing and prints nothing when branding excludes CITRIX. Otherwise it builds the
     * request with the transfer NIC address, creates the hypervisor and prints the one returned
     * record.
     */
    public static void createCitrix(String url, String userName, String password, String nodeConfigGuid, String mode,
                                    String nicAddress, long exportRefreshRate, boolean xvaCompression, long timeoutSnapRemoval) {
        if (isBranded(HypervisorType.CITRIX.toString())) {
            HypervisorRequest hvRequest = prepareHyperVisorRequest();
            hvRequest.setVmExportImportMode(parseModeImportExportMode(mode));
            hvRequest.setTransferNicAddress(nicAddress);
            hvRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(nodeConfigGuid)));
            hvRequest.setLicenseCovered(true);
            hvRequest.setPassword(password);
            hvRequest.setUser(userName);
            hvRequest.setType(HypervisorRequest.TypeEnum.CITRIX);
            hvRequest.setHost(url);
            // A new settings object replaces the Citrix defaults from prepareHyperVisorRequest, so
            // all three Citrix values come only from the arguments.
            CitrixSettingsRequest citrixSettingsRequest = new CitrixSettingsRequest();
            citrixSettingsRequest.setCitrixEnableXvaCompression(xvaCompression);
            citrixSettingsRequest.setCitrixExportRefreshRate(exportRefreshRate);
            citrixSettingsRequest.setCitrixSnapshotRemovalTimeout(timeoutSnapRemoval);
            hvRequest.setCitrixSettings(citrixSettingsRequest);
            Hypervisor result = HypervisorController.create(hvRequest);
            Common.printList(Collections.singletonList(result), new HypervisorView());
        }
    }

    /**
     * Gated by branding on KVM. The libvirt settings block is rebuilt entirely from the six
     * arguments, so the LIBVIRT_* defaults apply only if the caller passes them in. Unlike
     * createCitrix, no transfer NIC address is set.
     */
    public static void createKVM(String url, String userName, String password, String nodeConfigGuid, String mode,
                                 String sshKeyPath, int port, boolean netcatEnable, String vmOwner, String vmOwningGroup,
                                 long timeoutSshCommand, String sshKnownHostsPath, String lvmSnapshotSize, String lvmSnapshotExtents,
                                 int sshProgress, boolean alwaysExport) {
        if (isBranded(HypervisorType.KVM.toString())) {
            HypervisorRequest hvRequest = prepareHyperVisorRequest();
            hvRequest.setVmExportImportMode(parseModeImportExportMode(mode));
            hvRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(nodeConfigGuid)));
            hvRequest.setLicenseCovered(true);
            hvRequest.setPassword(password);
            hvRequest.setUser(userName);
            hvRequest.setType(HypervisorRequest.TypeEnum.KVM);
            hvRequest.setHost(url);
            hvRequest.setSshKeyPath(sshKeyPath);
            hvRequest.setSshPort(port);
            hvRequest.setUseNetcat(netcatEnable);
            hvRequest.vmOwner(vmOwner);
            hvRequest.vmOwningGroup(vmOwningGroup);
            LibvirtSettingsRequest libvirtSettings = new LibvirtSettingsRequest();
            libvirtSettings.setLibvirtSshTimeout(timeoutSshCommand);
            libvirtSettings.setLibvirtSshKnownHostsPath(sshKnownHostsPath);
            libvirtSettings.setLibvirtLvmSnapshotSize(lvmSnapshotSize);
            libvirtSettings.setLibvirtLvmSnapshotExtents(lvmSnapshotExtents);
            libvirtSettings.setLibvirtSshProgressRefreshRate(sshProgress);
            libvirtSettings.setLibvirtAlwaysExportFullIfVmTurnedOff(alwaysExport);
            hvRequest.setLibvirtSettings(libvirtSettings);
            Hypervisor result = HypervisorController.create(hvRequest);
            Common.printList(Collections.singletonList(result), new HypervisorView());
        }
    }

    /**
     * Sets no user name; only the password and host identify the connection. The HyperV settings
     * object is replaced, with numberOfDisk as its chunk count in place of the default 1.
     */
    public static void createHyperV(String url, String password, String nodeConfigGuid, String mode, int numberOfDisk) {
        if (isBranded(HypervisorType.HYPERV.toString())) {
            HypervisorRequest hvRequest = prepareHyperVisorRequest();
            hvRequest.setVmExportImportMode(parseModeImportExportMode(mode));
            hvRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(nodeConfigGuid)));
            hvRequest.setLicenseCovered(true);
            hvRequest.setPassword(password);
            hvRequest.setType(HypervisorRequest.TypeEnum.HYPERV);
            hvRequest.setHost(url);
            HvHypervSettingsRequest hypervSettingsRequest = new HvHypervSettingsRequest();
            hypervSettingsRequest.setHypervExportChunksNumber(numberOfDisk);
            hvRequest.setHvHypervSettings(hypervSettingsRequest);
            Hypervisor result = HypervisorController.create(hvRequest);
            Common.printList(Collections.singletonList(result), new HypervisorView());
        }
    }

    /**
     * Starts from prepareProxmoxSettingsRequest rather than an empty object, so compression type
     * LZO survives. Every other Proxmox setting is then overwritten from the arguments.
     */
    public static void createProxmox(String url, String userName, String password, String nodeConfigGuid, String mode,
                                     int port, boolean useNetcat, String sshKeyPath, String backupStorage, int maxAttempt,
                                     long nbdTimeout, long nbdRelease, long nbdAvailable, long nbdConnect) {
        if (isBranded(HypervisorType.PROXMOX.toString())) {
            HypervisorRequest hvRequest = prepareHyperVisorRequest();
            hvRequest.setVmExportImportMode(parseModeImportExportMode(mode));
            hvRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(nodeConfigGuid)));
            hvRequest.setLicenseCovered(true);
            hvRequest.setPassword(password);
            hvRequest.setUser(userName);
            hvRequest.setType(HypervisorRequest.TypeEnum.PROXMOX);
            hvRequest.setHost(url);
            hvRequest.setSshKeyPath(sshKeyPath);
            hvRequest.setSshPort(port);
            hvRequest.setUseNetcat(useNetcat);
            ProxmoxSettingsRequest proxmoxSettingsRequest = prepareProxmoxSettingsRequest();
            proxmoxSettingsRequest.setProxmoxBackupStorage(backupStorage);
            proxmoxSettingsRequest.setProxmoxNbdBufferReleaseMaxAttempts(maxAttempt);
            // nbdTimeout is in minutes, while the three wait periods below are in seconds. For
            // example, nbdRelease 5 becomes 5,000 ms, which matches
            // PROXMOX_NBD_BUFFER_RELEASE_WAIT_PERIOD.
            proxmoxSettingsRequest.setProxmoxNbdBufferReleaseTimeout(TimeUnit.MINUTES.toMillis(nbdTimeout));
            proxmoxSettingsRequest.setProxmoxNbdBufferReleaseWaitPeriod(TimeUnit.SECONDS.toMillis(nbdRelease));
            proxmoxSettingsRequest.setProxmoxAvailableNbdWaitPeriod(TimeUnit.SECONDS.toMillis(nbdAvailable));
            proxmoxSettingsRequest.setProxmoxConnectQcow2ToNbdWaitPeriod(TimeUnit.SECONDS.toMillis(nbdConnect));
            hvRequest.setProxmoxSettings(proxmoxSettingsRequest);
            Hypervisor result = HypervisorController.create(hvRequest);
            Common.printList(Collections.singletonList(result), new HypervisorView());
        }
    }

    /**
     * Registers the ESXI type with only the shared connection fields; the four settings blocks
     * keep their defaults.
     */
    public static void createVmware(String url, String userName, String password, String nodeConfigGuid, String mode) {
        if (isBranded(HypervisorType.ESXI.toString())) {
            HypervisorRequest hvRequest = prepareHyperVisorRequest();
            hvRequest.setVmExportImportMode(parseModeImportExportMode(mode));
            hvRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(nodeConfigGuid)));
            hvRequest.setLicenseCovered(true);
            hvRequest.setPassword(password);
            hvRequest.setType(HypervisorRequest.TypeEnum.ESXI);
            hvRequest.setHost(url);
            hvRequest.setUser(userName);
            Hypervisor result = HypervisorController.create(hvRequest);
            Common.printList(Collections.singletonList(result), new HypervisorView());
        }
    }

    /**
     * Adds the SSH port and key path to the shared fields but, unlike KVM and Proxmox, leaves the
     * netcat flag untouched.
     */
    public static void createXen(String url, String userName, String password, String nodeConfigGuid, String mode,
                                 int port, String sshKeyPath) {
        if (isBranded(HypervisorType.XEN.toString())) {
            HypervisorRequest hvRequest = prepareHyperVisorRequest();
            hvRequest.setVmExportImportMode(parseModeImportExportMode(mode));
            hvRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(nodeConfigGuid)));
            hvRequest.setLicenseCovered(true);
            hvRequest.setPassword(password);
            hvRequest.setType(HypervisorRequest.TypeEnum.XEN);
            hvRequest.setHost(url);
            hvRequest.setUser(userName);
            hvRequest.setSshPort(port);
            hvRequest.setSshKeyPath(sshKeyPath);
            Hypervisor result = HypervisorController.create(hvRequest);
            Common.printList(Collections.singletonList(result), new HypervisorView());
        }
    }

    /**
     * Every request carries default libvirt, Citrix, Proxmox and HyperV settings whatever its
     * type; the type-specific create method overwrites or replaces only its own block.
     */
    private static HypervisorRequest prepareHyperVisorRequest() {
        HypervisorRequest hvRequest = new HypervisorRequest();
        hvRequest.setLibvirtSettings(prepareLibvirtSettings());
        hvRequest.setCitrixSettings(prepareCitrixSettingsRequest());
        hvRequest.setProxmoxSettings(prepareProxmoxSettingsRequest());
        hvRequest.setHvHypervSettings(prepareHypervSettingsRequest());
        return hvRequest;
    }

    /**
     * Public, like the Proxmox and Citrix builders, while the libvirt builder is private.
     */
    public static HvHypervSettingsRequest prepareHypervSettingsRequest() {
        HvHypervSettingsRequest hvHypervSettingsRequest = new HvHypervSettingsRequest();
        hvHypervSettingsRequest.setHypervExportChunksNumber(HYPERV_EXPORT_CHUNKS_NUMBER);
        return hvHypervSettingsRequest;
    }

    public static ProxmoxSettingsRequest prepareProxmoxSettingsRequest() {
        ProxmoxSettingsRequest proxmoxSettingsRequest = new ProxmoxSettingsRequest();
        proxmoxSettingsRequest.setProxmoxBackupStorage(PROXMOX_BACKUP_STORAGE);
        proxmoxSettingsRequest.setProxmoxCompressionType(PROXMOX_COMPRESSION_TYPE);
        proxmoxSettingsRequest.setProxmoxAvailableNbdWaitPeriod(PROXMOX_AVAILABLE_NBD_WAIT_PERIOD);
        proxmoxSettingsRequest.setProxmoxConnectQcow2ToNbdWaitPeriod(PROXMOX_CONNECT_QCOW2_TO_NBD_WAIT_PERIOD);
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseMaxAttempts(PROXMOX_NBD_BUFFER_RELEASE_MAX_ATTEMPTS);
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseWaitPeriod(PROXMOX_NBD_BUFFER_RELEASE_WAIT_PERIOD);
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseTimeout(PROXMOX_NBD_BUFFER_RELEASE_TIMEOUT);
        return proxmoxSettingsRequest;
    }

    public static CitrixSettingsRequest prepareCitrixSettingsRequest() {
        CitrixSettingsRequest citrixSettingsRequest = new CitrixSettingsRequest();
        citrixSettingsRequest.setCitrixExportRefreshRate(CITRIX_EXPORT_REFRESH_RATE);
        citrixSettingsRequest.setCitrixSnapshotRemovalTimeout(CITRIX_SNAPSHOT_REMOVAL_TIMEOUT);
        citrixSettingsRequest.setCitrixEnableXvaCompression(CITRIX_ENABLE_XVA_COMPRESSION);
        return citrixSettingsRequest;
    }

    private static LibvirtSettingsRequest prepareLibvirtSettings() {
        LibvirtSettingsRequest libvirtSettingsRequest = new LibvirtSettingsRequest();
        libvirtSettingsRequest.setLibvirtSshTimeout(LIBVIRT_SSH_TIMEOUT);
        libvirtSettingsRequest.setLibvirtSshKnownHostsPath(LIBVIRT_SSH_KNOWN_HOSTS_PATH);
        libvirtSettingsRequest.setLibvirtSshProgressRefreshRate(LIBVIRT_SSH_PROGRESS_REFRESH_RATE);
        libvirtSettingsRequest.setLibvirtLvmSnapshotSize(LIBVIRT_LVM_SNAPSHOT_SIZE);
        libvirtSettingsRequest.setLibvirtLvmSnapshotExtents(LIBVIRT_LVM_SNAPSHOT_EXTENTS);
        libvirtSettingsRequest.setLibvirtAlwaysExportFullIfVmTurnedOff(LIBVIRT_ALWAYS_EXPORT_FULL_IF_VM_TURNED_OFF);
        return libvirtSettingsRequest;
    }

    /**
     * After deleting, reprints the remaining hypervisors with headers through listHypervisors.
     */
    public static void delete(String hvGuid) {
        HypervisorController.delete(hvGuid);
        listHypervisors(true, false);
    }

    /**
     * With forCompletion set, returns the filtered list without printing. Otherwise it prints the
     * list and returns an empty list, so a caller that needs the entities must pass true.
     */
    public static List<ICLIPrintableEntity> listHypervisors(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = parseBrandedList();
        if (forCompletion) {
            return list;
        }
        Common.printList(list, new HypervisorView(), headers);
        return Collections.emptyList();
    }

    public static void showDetails(String hvGuid) {
        Common.printDetails(getHypervisor(hvGuid), new HypervisorDetailedView());
    }

    private static Hypervisor getHypervisor(String hvGuid) {
        return HypervisorController.get(hvGuid);
    }

    /**
     * The controller's result is copied into a list of ICLIPrintableEntity so it matches the
     * element type Common.printList takes.
     */
    public static void listVMs(String hvGuid) {
        List<ICLIPrintableEntity> list = new LinkedList<>(HypervisorController.listVMs(hvGuid));
        Common.printList(list, new VirtualMachineView());
    }

    /**
     * number is a 1-based position in the attribute list for this hypervisor's type: 1 selects
     * index 0. A value of 0 or one above the list size makes List.get throw
     * IndexOutOfBoundsException before anything is changed. The string value is applied by
     * reflection, and the details are shown for the GUID the update returns.
     */
    public static void update(String hvGuid, int number, String value) {
        Hypervisor hypervisor = HypervisorController.get(hvGuid);
        HypervisorAttribute methodEnum = HypervisorAttribute.getListByType(hypervisor.getType()).get(number - 1);
        AttributeReflectionSetter.setAttribute(hypervisor, methodEnum, value);
        Hypervisor result = HypervisorController.update(hypervisor);
        showDetails(result.getGuid());
    }

    /**
     * Read-modify-write: the whole fetched record is sent back with only the host replaced.
     */
    public static void modifyHost(String hvGuid, String host) {
        Hypervisor hv = HypervisorController.get(hvGuid);
        hv.setHost(host);
        HypervisorController.update(hv);
        showDetails(hvGuid);
    }

    /**
     * Builds a sync task request that names just this one hypervisor, by GUID only, and prints
     * every task the controller returns.
     */
    public static void syncVMs(String hvGuid) {
        InventorySyncTaskRequest inventorySyncTaskRequest = new InventorySyncTaskRequest();
        inventorySyncTaskRequest.setHypervisors(List.of(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(hvGuid))));
        List<ICLIPrintableEntity> printableEntities = new LinkedList<>(TaskController.createInventorySyncTask(inventorySyncTaskRequest));
        Common.printList(printableEntities, new TaskView(), true);
    }

    /**
     * The password goes through its own changePassword call, not update. The user name is applied
     * afterwards on a freshly fetched record. A null argument skips that step; if both are null,
     * only the details are printed.
     */
    public static void setCredentials(String hvGuid, String password, String username) {
        if (password != null) HypervisorController.changePassword(hvGuid, password);
        if (username != null) {
            Hypervisor hv = HypervisorController.get(hvGuid);
            hv.setUser(username);
            HypervisorController.update(hv);
        }
        showDetails(hvGuid);
    }

    public static void setSshKeyPath(String hvGuid, String keyPath) {
        Hypervisor hv = HypervisorController.get(hvGuid);
        hv.setSshKeyPath(keyPath);
        HypervisorController.update(hv);
        showDetails(hvGuid);
    }

    /**
     * The node configuration is fetched so that the hypervisor stores its name-and-GUID pair, not
     * just the GUID the caller gave.
     */
    public static void setNodeConfig(String hvGuid, String nodeConfigGuid) {
        Hypervisor hv = HypervisorController.get(hvGuid);
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        hv.setNodeConfig(nodeConfig.getNameAndGuid());
        HypervisorController.update(hv);
        showDetails(hvGuid);
    }

    /**
     * valueOf is case-sensitive. Any unknown string becomes null, and isSupportedMode returns
     * false for null on every type, so bad input ends in the CliException below rather than an
     * IllegalArgumentException. Note that this uses the domain enum, not the request enum.
     */
    public static void setExportImportMode(String hvGuid, String modeStr) {
        VmExportImportMode mode;
        try {
            mode = VmExportImportMode.valueOf(modeStr);
        } catch (IllegalArgumentException ex) {
            mode = null;
        }

        Hypervisor hv = HypervisorController.get(hvGuid);
        if (!isSupportedMode(mode, hv)) {
            throw new CliException("Provided import/export mode is not supported by above Hypervisor");
        }
        hv.setVmExportImportMode(mode);
        HypervisorController.update(hv);
        showDetails(hv.getGuid());
    }

    public static void setNicAddress(String hvGuid, String address) {
        Hypervisor hv = HypervisorController.get(hvGuid);
        hv.setTransferNicAddress(address);
        HypervisorController.update(hv);
        showDetails(hvGuid);
    }

    /**
     * The cluster reference is built from the GUID alone, without a name.
     */
    public static void setCluster(String hvGuid, String hvClusterGuid) {
        Hypervisor hv = getHypervisor(hvGuid);
        hv.setCluster(new NameAndGuid(hvClusterGuid));
        HypervisorController.update(hv);
        showDetails(hvGuid);
    }

    /**
     * Rejects any type but CITRIX before touching the Citrix settings, then changes the nested
     * settings object in place and saves the whole hypervisor.
     */
    public static void setXvaCompression(String hypervisorGuid, boolean xvaCompression) {
        Hypervisor hypervisor = getHypervisor(hypervisorGuid);
        if (hypervisor.getType() != HypervisorType.CITRIX) {
            throw new CliException("Provided hypervisor is not a Citrix type");
        }
        hypervisor.getCitrixSettings().setCitrixEnableXvaCompression(xvaCompression);
        HypervisorController.update(hypervisor);
        showDetails(hypervisor.getGuid());
    }

    /**
     * Maps the CLI string onto the request enum by exact, case-sensitive match. An unknown string
     * falls back to INHERIT with a console notice instead of failing, and a null string makes the
     * switch throw NullPointerException. The create paths apply no per-type check such as
     * isSupportedMode.
     */
    private static HypervisorRequest.VmExportImportModeEnum parseModeImportExportMode(String mode) {
        switch (mode) {
            case "INHERIT":
                return HypervisorRequest.VmExportImportModeEnum.INHERIT;
            case "VM_IMAGE_PLUS_INCREMENTAL_DISKS":
                return HypervisorRequest.VmExportImportModeEnum.VM_IMAGE_PLUS_INCREMENTAL_DISKS;
            case "CHANGED_BLOCK_TRACKING":
                return HypervisorRequest.VmExportImportModeEnum.CHANGED_BLOCK_TRACKING;
            case "DISK_IMAGE_TRANSFER":
                return HypervisorRequest.VmExportImportModeEnum.DISK_IMAGE_TRANSFER;
            case "DISK_ATTACHMENT":
                return HypervisorRequest.VmExportImportModeEnum.DISK_ATTACHMENT;
            case "DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING":
                return HypervisorRequest.VmExportImportModeEnum.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
            case "SSH_TRANSFER":
                return HypervisorRequest.VmExportImportModeEnum.SSH_TRANSFER;
            case "EXPORT_STORAGE_REPO":
                return HypervisorRequest.VmExportImportModeEnum.EXPORT_STORAGE_REPO;
            default:
                System.out.println("Set INHERIT. No import/export mode found: " + mode);
                return HypervisorRequest.VmExportImportModeEnum.INHERIT;
        }
    }

    /**
     * Without branding, returns every hypervisor from listDetailed; with branding, returns only
     * those whose type the brand includes.
     */
    private static List<ICLIPrintableEntity> parseBrandedList() {
        List<ICLIPrintableEntity> list = new LinkedList<>();
        if (brandingManager.isBranded()) {
            list.addAll(isBranded());
        } else {
            list.addAll(HypervisorController.listDetailed());
        }
        return list;
    }

    /**
     * Despite its name, returns the detailed hypervisor list filtered to the types listed by the
     * active brand. It is called only when branding is active.
     */
    private static List<Hypervisor> isBranded() {
        return HypervisorController.listDetailed().stream()
                .filter(e -> brandingManager.getBrand().getHypervisors().contains(e.getType()))
                .collect(Collectors.toList());
    }

    /**
     * True when branding is off, or when the brand includes the type. The enum's string form is
     * turned back into a HypervisorType with getByName before the lookup.
     */
    private static boolean isBranded(String hvType) {
        return !brandingManager.isBranded() ||
                brandingManager.getBrand().getHypervisors().contains(HypervisorType.getByName(hvType));
    }

    /**
     * Allowed modes per type: CITRIX takes VM_IMAGE_PLUS_INCREMENTAL_DISKS or
     * CHANGED_BLOCK_TRACKING, and PROXMOX takes EXPORT_STORAGE_REPO or SSH_TRANSFER. The other
     * four listed types take only VM_IMAGE_PLUS_INCREMENTAL_DISKS. For example, PROXMOX with
     * SSH_TRANSFER gives true, but KVM with SSH_TRANSFER gives false.
     */
    private static boolean isSupportedMode(VmExportImportMode mode, Hypervisor hypervisor) {
        switch (hypervisor.getType()) {
            case CITRIX:
                return mode == VmExportImportMode.VM_IMAGE_PLUS_INCREMENTAL_DISKS || mode == VmExportImportMode.CHANGED_BLOCK_TRACKING;
            case PROXMOX:
                return mode == VmExportImportMode.EXPORT_STORAGE_REPO || mode == VmExportImportMode.SSH_TRANSFER;
            case KVM:
            case HYPERV:
            case XEN:
            case ESXI:
                return mode == VmExportImportMode.VM_IMAGE_PLUS_INCREMENTAL_DISKS;
        }
        // Reached when the type matches none of the cases above, so such a hypervisor accepts no
        // mode.
        return false;
    }
}
