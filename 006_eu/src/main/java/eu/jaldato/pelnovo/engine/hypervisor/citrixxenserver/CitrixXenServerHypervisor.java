/*
 * Adapts a XenServer pool, reached through the XenAPI Java bindings, to the engine's hypervisor
 * contract. It covers inventory listing (VMs, storage repositories, networks, virtual NICs,
 * disks), snapshot creation and removal, backup export, restore import and VM power-on. Every
 * XenAPI call goes through the ConnectionProvider that the constructor builds; the same provider
 * is handed to the CitrixClient, which maps host addresses back to known Hypervisor records.
 * Export, import, merge and incremental checks are delegated to an ImportExportStrategy chosen per
 * backup by a factory and kept in a field, so later calls such as import completion, failure
 * cleanup, incremental import and merging reuse the strategy made by an earlier call on the same
 * instance. XenAPI failures are rethrown as ExternalAPIException, carrying the XenAPI short
 * description where the catch provides it, while a task cancellation deletes partial files and
 * rethrows TaskStateChangeException.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver;

import com.xensource.xenapi.Connection;
import com.xensource.xenapi.Host;
import com.xensource.xenapi.PBD;
import com.xensource.xenapi.Pool;
import com.xensource.xenapi.SR;
import com.xensource.xenapi.Types;
import com.xensource.xenapi.VDI;
import com.xensource.xenapi.VIF;
import com.xensource.xenapi.VM;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.AbstractHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy.ImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy.ImportExportStrategyFactory;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.CitrixCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.XenApiCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.SnapshotUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.CitrixClient;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core.CitrixConnectionProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core.CitrixSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core.ConnectionProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.inventory.InventorySyncRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.inventory.disk.VmDiskFetcher;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;

public class CitrixXenServerHypervisor extends AbstractHypervisor {
  /**
   * Interval handed to every strategy the factory creates, so all exports and imports of this
   * instance share the same value.
   */
  private long refreshRate = 3000;
  private static final Logger LOGGER = LogManager.getLogger();
  /**
   * Thirty minutes in milliseconds, 1,800,000; toIntExact would throw instead of wrapping if the
   * value ever left the int range.
   */
  private static final int REPLY_TIMEOUT = Math.toIntExact(TimeUnit.MINUTES.toMillis(30));
  /**
   * Holds the last strategy from the factory. exportFull, setupIncremental, exportIncremental,
   * getParentBackup, importFull, isReadyForIncremental and isMergeRequired each replace it.
   * importIncremental, onImportCompleted, onImportFailed, onTaskCancelled and mergeFiles read
   * whatever an earlier call left, which is null until one of the creating methods has run.
   */
  private ImportExportStrategy importExportStrategy;
  /**
   * Pool hosts as last fetched by listVMs. getHostAddressForVm checks resident and affinity
   * references against this set, so before listVMs runs the set is empty and every VM falls
   * through to the master hypervisor.
   */
  private Set<Host> hostsRemote = new TreeSet<>();
  /**
   * Used only on the legacy certificate path in setUpSSL, where it configures HTTPS connections
   * for the hypervisor and task.
   */
  private final CertificateHandlingWrapper certificateHandlingWrapper =
      CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
  private final CitrixClient citrixClient;
  private final ConnectionProvider connectionProvider;

  /**
   * The connection provider is built first because the SDK client wraps it. Host names are
   * resolved up front only when a host address is configured, so a hypervisor without one can
   * still be constructed.
   */
  public CitrixXenServerHypervisor(Hypervisor hypervisor, Task task) {
    super(HypervisorType.CITRIX, hypervisor, task);
    connectionProvider = new CitrixConnectionProvider(hypervisor, task);
    citrixClient = new CitrixSdkClient(connectionProvider);
    if (hypervisor.getHost() != null) { resolveAllHypervisorHostNames(); }
  }

  /**
   * Collects the storage repositories holding the VM's disks, one entry per SR. The entries are
   * keyed by SR UUID in a TreeMap, so the result comes out ordered by UUID. Any failure while
   * connecting or listing VDIs is logged, and whatever was collected so far is returned, possibly
   * an empty list.
   */
  @Override
  public List<HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm) {
    Map<String, HypervisorStorage> storageMap = new TreeMap<>();
    try {
      connectionProvider.connect();
      VM v = VM.getByUuid(connectionProvider.getConnection(), vm.getUuid());
      for (VDI vdi : CitrixXenServerUtil.getVmVdis(connectionProvider.getConnection(), v)) {
        VDI.Record vdiRec = vdi.getRecord(connectionProvider.getConnection());
        mapVmSrToHypervisorStorage(vm, storageMap, vdiRec);
      }
    } catch (Exception e) { LOGGER.warn("Failed to collect storage container response for VM", e); }
    return new LinkedList<>(storageMap.values());
  }

  /**
   * Adds the SR behind one VDI to the map, unless the VDI has no SR, the SR is already present, or
   * its size or utilisation is missing. For example, two VDIs on the same SR give one entry, and
   * an SR whose record lacks physicalSize is skipped. Errors are logged per VDI, so one unreadable
   * disk does not stop the others.
   */
  private void mapVmSrToHypervisorStorage(VirtualMachine vm, Map<String, HypervisorStorage> storageMap, VDI.Record vdiRec) {
    try {
      SR sr = vdiRec.SR;
      if (sr == null)
        return;
      SR.Record srRec = sr.getRecord(connectionProvider.getConnection());
      String uuid = srRec.uuid;
      if (storageMap.containsKey(uuid))
        return;

      String name = srRec.nameLabel;
      Long physicalUtilisation = srRec.physicalUtilisation;
      Long physicalSize = srRec.physicalSize;
      if (physicalUtilisation == null || physicalSize == null) {
        return;
      }
      HypervisorStorage hs = new HypervisorStorage();
      hs.setUuid(uuid);
      hs.setName(name);
      hs.setTotalUsedSpace(physicalUtilisation);
      hs.setTotalAvailableSpace(physicalSize);
      storageMap.put(uuid, hs);

      LOGGER.debug("VM {} -> SD = {} (usage: {} / {})", vm.getName(), hs.getName(), NumberUtil.getReadableFileSize(hs.getTotalUsedSpace()), NumberUtil.getReadableFileSize(hs.getTotalAvailableSpace()));
    } catch (Exception ex) { LOGGER.warn(String.format("Failed to collect storage info for %s (%s)", vdiRec.nameLabel, vdiRec.uuid)); }
  }

  /**
   * Logs out of the XenAPI session when the object is finalized, after the parent's finalizer has
   * run.
   */
  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    connectionProvider.logout();
  }

  /**
   * Opens a XenAPI connection to https plus the host. With legacy certificate handling, the HTTPS
   * settings are configured first and the plain URL is used. Otherwise the certificate component
   * returns the URL to connect with, built from the hypervisor GUID, the manager type, the task's
   * trusted certificate creation times and the trust-all flag.
   */
  private Connection getConnection(Hypervisor hv) throws MalformedURLException {
    LOGGER.info("Connecting to {}", hv.getHost());
    String url = "https://" + hv.getHost();

    if (CitrixCertificateHandlingConfiguratorRouter.create().isLegacyCertificateHandlingConfigurationUsed()) {
        setUpSSL(hv);
        return new Connection(new URL(url));
    }

    URL certUrl =
        SecureHttpsAndSshWithCertificate.toProd().getXenApiConnection(XenApiCommand.create(
            hv.getGuid(), TrustedCertificateChainSourceType.HYPERVISOR, HypervisorType.CITRIX,
            task.getHypervisorManagerType(), url, task.getTrustedCertificateCreationTimesSet(),
            hv.isTrustAllCerts()));

    return new Connection(certUrl);
  }

  private void setUpSSL(Hypervisor hv) {
    certificateHandlingWrapper.configureHttpsURLConnection(hv, task);
  }

  /**
   * Connects and returns the pool whose master is the current session host, or null. XenAPI errors
   * become ExternalAPIException with the short description.
   */
  @Override
  public HypervisorCluster getHvCluster() {
    try {
      connectionProvider.connect();
      return getPool();
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * When Host.getAll returns a single host, the method returns null without reading any pool
   * records. With several hosts, a pool is returned only if its master is the host of the current
   * session, so connecting to a pool member that is not the master also yields null.
   */
  private HypervisorCluster getPool() throws Types.XenAPIException, XmlRpcException {
    if (Host.getAll(connectionProvider.getConnection()).size() > 1) {
      Map<Pool, Pool.Record> pools = Pool.getAllRecords(connectionProvider.getConnection());
      for (Pool.Record pr : pools.values()) {
        if ((pr.master != null) && (pr.master.equals(connectionProvider.getSession().getThisHost(connectionProvider.getConnection())))) {
          HypervisorCluster hc = new HypervisorCluster();
          hc.setName(pr.nameLabel);
          hc.setUuid(pr.uuid);
          LOGGER.debug("{} is part of a pool: {}", hypervisor, hc);
          return hc;
        }
      }
    }
    LOGGER.info("{} is not a part of a pool.", hypervisor);
    return null;
  }

  /**
   * Lists the storage repositories of the supported types visible from this connection. The pool
   * found by getPool is swapped for the caller's cluster with the same UUID, which is null if the
   * map lacks that UUID. A shared SR is tagged with that cluster; anything else, including a
   * shared SR when no cluster is known, falls to the local branch.
   */
  @Override
  public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
    try {
      connectionProvider.connect();
      HypervisorCluster cluster = getPool();
      if (cluster != null) {
        cluster = hvClusterUuidToClusterMap.get(cluster.getUuid());
      }
      // Only SRs whose XenAPI type string is exactly one of these are listed; for example, an
      // "iso" SR is dropped. The match is case-sensitive.
      Set<String> supportedTypes =
          new TreeSet<>(Arrays.asList("smb", "lvm", "nfs", "hba", "lvmofcoe", "lvmohba", "lvmoiscsi", "ext", "iscsi", "gfs2"));
      List<SR.Record> srList =
          SR.getAllRecords(connectionProvider.getConnection()).values().stream().filter(r -> supportedTypes.contains(r.type)).collect(Collectors.toList());
      // Resolved once before the loop. It throws ExternalAPIException if this hypervisor is not
      // among the pool's hosts, which aborts the whole listing.
      String hostUuid = getHostUuid(hypervisor);
      List<HypervisorStorage> result = new LinkedList<>();
      for (SR.Record srRec : srList) {
        HypervisorStorage hs = new HypervisorStorage();
        hs.setName(srRec.nameLabel);
        hs.setUuid(srRec.uuid);
        hs.setTotalAvailableSpace(srRec.physicalSize);
        hs.setTotalUsedSpace(srRec.physicalUtilisation);
        LOGGER.debug("HV storage: {}, {}/{}, kernel: {}", hs, NumberUtil.getReadableFileSize(hs.getTotalUsedSpace()), NumberUtil.getReadableFileSize(hs.getTotalAvailableSpace()),
                     srRec.shared);
        if (srRec.shared && (cluster != null)) {
          hs.setClusters(Collections.singleton(cluster.getNameAndGuid()));
        } else {
          // a local SR is listed only for the host it is plugged into
          if (srRec.PBDs.isEmpty()) {
            continue;
          }
          // Only the first PBD in the set's iteration order decides the owning host; later PBDs
          // are not checked.
          PBD pbd = srRec.PBDs.iterator().next();
          Host srHost = pbd.getHost(connectionProvider.getConnection());
          if (!hostUuid.equalsIgnoreCase(srHost.getUuid(connectionProvider.getConnection()))) {
            continue;
          }
          hs.setHypervisor(hypervisor.getNameAndGuid());
        }
        result.add(hs);
      }
      return result;
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * Returns four software-version fields of this hypervisor's host, joined by single spaces in the
   * order platform name, platform version, product brand, product version. A missing key appears
   * as the text "null".
   */
  @Override
  public String fetchVersion() throws XmlRpcException, IOException {
    connectionProvider.connect();
    Map<String, String> softVersion = Host.getByUuid(connectionProvider.getConnection(), getHostUuid(hypervisor)).getSoftwareVersion(connectionProvider.getConnection());
    return String.format("%s %s %s %s", softVersion.get("platform_name"), softVersion.get("platform_version"), softVersion.get("product_brand"), softVersion.get("product_version"));
  }

  /**
   * Finds the pool host whose address the CitrixClient maps to a Hypervisor with the same GUID as
   * the given one, and returns that host's XenAPI UUID. Each host costs an address call and a
   * client lookup, so the work grows with pool size.
   */
  private String getHostUuid(Hypervisor hypervisor) throws XmlRpcException, Types.XenAPIException {
    for (Host host : Host.getAll(connectionProvider.getConnection())) {
      String address = host.getAddress(connectionProvider.getConnection());
      LOGGER.debug("Searching current HV record ({}): {}", hypervisor.getHost(), address);
      Hypervisor hv = citrixClient.getHostByAddressOrName(address);
      if ((hv != null) && hypervisor.getGuid().equals(hv.getGuid())) {
        return host.getUuid(connectionProvider.getConnection());
      }
    }
    throw new ExternalAPIException(String.format("HV record for current Hypervisor was not found on XenServer (searched: %s)", hypervisor.getHost()));
  }

  /**
   * Lists only real VMs, skipping templates, control domains, snapshots and VMPP snapshots. Each
   * VM gets this hypervisor's cluster and the Hypervisor record matched from its host address, and
   * is marked present only when such a record was found. hostsRemote is refreshed first, so
   * getHostAddressForVm sees the current host set.
   */
  @Override
  public List<VirtualMachine> listVMs() {
    List<VirtualMachine> result = new LinkedList<>();
    try {
      connectionProvider.connect();
      hostsRemote = Host.getAll(connectionProvider.getConnection());
      Map<VM, VM.Record> vms = VM.getAllRecords(connectionProvider.getConnection());
      for (Map.Entry<VM, VM.Record> entry : vms.entrySet()) {
        VM.Record rec = entry.getValue();
        if (!rec.isATemplate && !rec.isControlDomain && !rec.isASnapshot && !rec.isSnapshotFromVmpp) {
          LOGGER.debug("VM: {} ({}), resident on: {}, affinity: {}", rec.nameLabel, rec.uuid, rec.residentOn, rec.affinity);

          VirtualMachine virtualMachine = new VirtualMachine();
          virtualMachine.setName(rec.nameLabel);
          virtualMachine.setUuid(rec.uuid);
          // Tags are copied into a new list instead of sharing the record's set.
          virtualMachine.setTags(new LinkedList<>(rec.tags));
          virtualMachine.setHvCluster(hypervisor.getCluster());

          Hypervisor h = citrixClient.getHostByAddressOrName(getHostAddressForVm(rec));
          if (h != null) {
            virtualMachine.setHypervisor(h.getNameAndGuid());
          }

          virtualMachine.setHvType(hvType);
          virtualMachine.setPresent((virtualMachine.getHypervisor() != null));
          result.add(virtualMachine);
        }
      }
      return result;
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
  }

  // Prefers the resident host, then the affinity host, then the pool master
  private String getHostAddressForVm(VM.Record rec) throws Types.XenAPIException, XmlRpcException {
    // A reference counts only if it is not the XenAPI null reference and is among the hosts read
    // by listVMs. When neither host qualifies and no master is known, the empty string is returned
    // and passed to the host lookup.
    Host residentOn = rec.residentOn;
    if (!residentOn.isNull() && hostsRemote.contains(residentOn)) {
      return residentOn.getAddress(connectionProvider.getConnection());
    }
    Host affinity = rec.affinity;
    if (!affinity.isNull() && hostsRemote.contains(affinity)) {
      return affinity.getAddress(connectionProvider.getConnection());
    }

    if (connectionProvider.getMasterHypervisor() != null) {
      return connectionProvider.getMasterHypervisor().getHost();
    }
    return "";
  }

  /**
   * Delegates to VmDiskFetcher with a new InventorySyncRepository, scoped to the task's hypervisor
   * GUID, and returns the fetcher's map unchanged.
   */
  @Override
  public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
    return new VmDiskFetcher(citrixClient, new InventorySyncRepository())
            .listVmDisks(vmUuidToNameAndGuidMap, task.getHypervisor().getGuid());
  }

  /**
   * Every network on the connection is returned as present and attributed to this hypervisor.
   */
  @Override
  public List<Network> listNetworks() {
    ArrayList<Network> networks = new ArrayList<>();
    try {
      connectionProvider.connect();
      Map<com.xensource.xenapi.Network, com.xensource.xenapi.Network.Record> records = com.xensource.xenapi.Network.getAllRecords(connectionProvider.getConnection());
      records.values().forEach(xenNetwork -> networks.add(toNetwork(xenNetwork)));
      return networks;
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
  }

  private Network toNetwork(com.xensource.xenapi.Network.Record xenNetwork) {
    Network network = new Network();
    network.setUuid(xenNetwork.uuid);
    network.setName(xenNetwork.nameLabel);
    network.setPresent(true);
    network.setHypervisor(this.hypervisor.getNameAndGuid());
    return network;
  }

  /**
   * Groups all VIF records by owning VM and numbers each VM's NICs separately. For example, two
   * VMs with two VIFs each yield NIC 1, NIC 2, NIC 1, NIC 2. The order follows the collections'
   * iteration order; the VIF device field is not read.
   */
  @Override
  public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
    try {
      connectionProvider.connect();
      Map<VIF, VIF.Record> vifs = VIF.getAllRecords(connectionProvider.getConnection());
      return vifs.values()
              .stream()
              .collect(Collectors.groupingBy(vif -> vif.VM))
              .values()
              .stream()
              .map(this::toInvNics)
              .flatMap(Collection::stream)
              .collect(Collectors.toList());
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * The counter starts at 0 and is incremented before use, so names start at NIC 1. It is an
   * AtomicInteger because a lambda cannot reassign a captured local.
   */
  private List<NetworkInterfaceCardInventoryRequest> toInvNics(List<VIF.Record> vmVifs) {
    AtomicInteger index = new AtomicInteger(0);
    return vmVifs.stream()
            .map(vif -> toInvNic(vif, index.incrementAndGet()))
            .collect(Collectors.toList());
  }

  /**
   * Resolves the network and VM references to UUIDs with two XenAPI calls per VIF. SneakyThrows
   * lets their checked exceptions leave the stream, where listNetworkInterfaceCards wraps them.
   */
  @SneakyThrows
  private NetworkInterfaceCardInventoryRequest toInvNic(VIF.Record vif, int index) {
    NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
    invNic.setNicUuid(vif.uuid);
    invNic.setNicName("NIC " + index);
    invNic.setNetworkUuid(vif.network.getUuid(connectionProvider.getConnection()));
    invNic.setVirtualMachineUuid(vif.VM.getUuid(connectionProvider.getConnection()));
    return invNic;
  }

  /**
   * Connects only when no connection exists yet, then reconciles the stored disk list of the VM
   * with the VDIs found on the hypervisor.
   */
  @Override
  public void syncDisks(VirtualMachine protectedEntity) {
    try {
      if (connectionProvider.getConnection() == null) {
        connectionProvider.connect();
      }
      VM hvVM = VM.getByUuid(connectionProvider.getConnection(), protectedEntity.getUuid());
      syncDisksForVM(hvVM, protectedEntity);
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (XmlRpcException | APIErrorException | IOException ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * Fetches the VM's VDIs and their records and converts them into domain disks with
   * CitrixXenServerUtil, using a one-entry UUID-to-name map for this VM. The result goes to
   * VmSyncDiskStrategy under the VM's GUID.
   */
  private void syncDisksForVM(VM hvVM, VirtualMachine vm) throws Types.XenAPIException, XmlRpcException {
    List<VDI> vdiList = CitrixXenServerUtil.fetchVdiList(hvVM, connectionProvider.getConnection());
    Map<VDI, VDI.Record> disksRemote = CitrixXenServerUtil.mapVdiToVdiRecords(vdiList, connectionProvider.getConnection());
    Map<String, NameAndGuid> vmUuidToNameAndGuidMap = Collections.singletonMap(vm.getUuid(), vm.getNameAndGuid());
    Map<String, VirtualMachineDisk> disksRemoteMap = CitrixXenServerUtil.mapVdiMapToDiskMap(vm, hvVM.getRecord(connectionProvider.getConnection()), disksRemote, vmUuidToNameAndGuidMap, connectionProvider.getConnection(), task);
    new VmSyncDiskStrategy().syncVmDiskLists(vm.getGuid(), disksRemoteMap);
  }

  /**
   * Replaces the passed VM with the repository copy that has the same GUID, finds the snapshot VM
   * by UUID, and lets a new strategy export it. On task cancellation the partial files are deleted
   * and TaskStateChangeException is rethrown, so a list is returned only when no exception occurs.
   */
  @Override
  public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException {
    List<BackupFile> files = new LinkedList<>();
    try {
      vm = Registry.repo().virtualMachine().get(vm.getGuid());
      if (connectionProvider.getConnection() == null) {
        connectionProvider.connect();
      }
      VM hvSnap = VM.getByUuid(this.connectionProvider.getConnection(),
                               snapshot.getUuid());
      importExportStrategy = ImportExportStrategyFactory.create(backup, hypervisor, task, refreshRate, connectionProvider);
      List<BackupFile> exportedFiles = importExportStrategy.exportFull(vm, hvSnap);
      files.addAll(exportedFiles);
    } catch (TaskStateChangeException ex) {
      onTaskCancelled(files);
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
    return files;
  }

  /**
   * Creates a strategy for the backup and lets it prepare the VM for incremental exports. Unlike
   * most methods here, it does not call connect() itself.
   */
  @Override
  public void setupIncremental(VirtualMachine vm, Backup b) {
    try {
      importExportStrategy = ImportExportStrategyFactory.create(b, hypervisor, task, refreshRate, connectionProvider);
      importExportStrategy.setupIncremental(vm);
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (XmlRpcException ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * Asks the strategy to cancel its hypervisor task, then deletes each file together with a
   * sibling that has ".tmp" appended, so "/b/disk.xva" also removes "/b/disk.xva.tmp". A failed
   * cancel is only logged. The method never returns normally, and it needs importExportStrategy to
   * have been set by the call that was cancelled.
   */
  private void onTaskCancelled(List<BackupFile> files) throws TaskStateChangeException {
    try {
      importExportStrategy.onTaskCancelled();
      List<BackupFile> tmpFiles = new ArrayList<>();
      for (BackupFile bf : files) {
        BackupFile partialFile = new BackupFile();
        partialFile.setPath(bf.getPath() + ".tmp");
        tmpFiles.add(partialFile);
      }
      files.addAll(tmpFiles);
      FileUtil.removeBackupFilesByPaths(files);
    } catch (Types.XenAPIException | XmlRpcException e1) {
      LOGGER.warn("Failed to cancel task on hypervisor: {}", e1.toString());
    }
    throw new TaskStateChangeException();
  }

  /**
   * Looks up the last stored snapshot by UUID and lets a new strategy export the changes since it.
   * A strategy that needs two snapshots gets a second one created now; otherwise snapshot2 stays
   * null and is passed as null. Every exception other than cancellation, XenAPI ones included, is
   * wrapped without the short description.
   */
  @Override
  public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
    List<BackupFile> files = new LinkedList<>();
    VM snapshot2 = null;
    try {
      connectionProvider.connect();
      LOGGER.info("Last stored snapshot 1: {}", lastStoredSnapshot);
      VM snapshot = VM.getByUuid(connectionProvider.getConnection(), lastStoredSnapshot.getUuid());

      importExportStrategy = ImportExportStrategyFactory.create(backup, hypervisor, task, refreshRate, connectionProvider);
      if (importExportStrategy.requires2Snapshots()) {
        // A four-argument createSnapshot returning a ProtectedEntitySnapshot, not the private
        // three-argument one below.
        ProtectedEntitySnapshot snap = createSnapshot(vm, null, null, task);
        LOGGER.info("Snapshot 2: {}", snap);
        snapshot2 = VM.getByUuid(connectionProvider.getConnection(), snap.getUuid());
      }

      files.addAll(importExportStrategy.exportIncremental(vm, snapshot, snapshot2, backup));
    } catch (TaskStateChangeException e) {
      onTaskCancelled(files);
    } catch (Exception e) {
      throw new ExternalAPIException(e);
    }
    return files;
  }

  /**
   * Takes a quiesced snapshot when the VM is running and quiescing is supported. The listed
   * quiesce failures are logged and reported as a warning notification, and then a
   * crash-consistent snapshot is taken. Any other XenAPI error propagates. The template flag is
   * cleared on the result on both paths.
   */
  private VM createSnapshot(VM hvVm, VirtualMachine vm, Backup backup) throws Types.XenAPIException, XmlRpcException {
    VM snapshot = null;
    String snapshotName = ProtectedEntityUtil.genSnapshotName();
    boolean isQuiesceSnapshotSupported = SnapshotUtil.isQuiesceSnapshotSupported(vm, task);
    if ((hvVm.getPowerState(connectionProvider.getConnection()) == Types.VmPowerState.RUNNING)
            && isQuiesceSnapshotSupported) {
      try {
        LOGGER.info("Creating quiesced snapshot: {}", snapshotName);
        snapshot = hvVm.snapshotWithQuiesce(connectionProvider.getConnection(), snapshotName);
      } catch (Types.VmSnapshotWithQuiesceNotSupported | Types.VmSnapshotWithQuiesceFailed
              | Types.VmSnapshotWithQuiescePluginDeosNotRespond
              | Types.VmSnapshotWithQuiesceTimeout
              | Types.MessageRemoved ex) {
        String message = String.format("Quiesced snapshot failed for '%s': %s", vm.getName(), ex);
        logger.error(message);
        createNotification(vm, backup, ex, message);
      }
    }
    if (snapshot == null) {
      LOGGER.info("Creating crash-consistent snapshot: {}", snapshotName);
      snapshot = hvVm.snapshot(connectionProvider.getConnection(), snapshotName);
    }
    snapshot.setIsATemplate(connectionProvider.getConnection(), false);
    return snapshot;
  }

  /**
   * Falls back to "UUID: " plus the UUID when the VM has no name, and to "No exception message"
   * when the exception has none. This keeps both parameters non-null, which Map.of requires.
   */
  private void createNotification(VirtualMachine vm, Backup backup, Types.XenAPIException ex, String message) {
    String vmName = vm.getName() != null ? vm.getName() : String.format("UUID: %s", vm.getUuid());
    String exceptionMessage = ex.getMessage() != null ? ex.getMessage() : "No exception message";

    BackupSystemNotificationBuilder notificationBuilder =
        BackupSystemNotificationBuilder.builder()
            .level(SystemNotificationRequest.LevelEnum.WARNING)
            .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_QUIESCE_FAILURE_CITRIX)
            .notificationCodeVersion(1)
            .messageParameters(Map.of("vmName", vmName, "exception", exceptionMessage)).build();
    onSnapshotQuiesceFailure(notificationBuilder, backup, message);
  }

  /**
   * Any failure, including a lookup of an unknown UUID, counts as absent and returns false.
   */
  @Override
  public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
    try {
      if (connectionProvider.getConnection() == null) {
        connectionProvider.connect();
      }
      VM snap = VM.getByUuid(this.connectionProvider.getConnection(), snapshot.getUuid());
      LOGGER.debug("Snapshot with UUID '{}' present: {}", snapshot.getUuid(), (snap != null));
      return (snap != null);
    } catch (Exception ex) {
      return false;
    }
  }

  /**
   * Only connection and lookup errors are wrapped here; whether the VM descends from the snapshot
   * is decided by the parent walk.
   */
  @Override
  public boolean isVmStateRelatedToLastSnapshot(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot) {
    try {
      if (connectionProvider.getConnection() == null) {
        connectionProvider.connect();
      }
      VM hvVM = VM.getByUuid(connectionProvider.getConnection(), vm.getUuid());

      return checkIfVmIsInStateRelatedToLastSnapshot(hvVM, lastStoredSnapshot);
    } catch (XmlRpcException | IOException | IllegalStateException ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * Walks the VM's parent chain upward and returns true as soon as an ancestor's UUID equals the
   * snapshot's. It returns false when getParent returns null or any XenAPI call fails. For
   * example, with the chain VM to S3 to S2 and S2 stored, the second step returns true.
   */
  private boolean checkIfVmIsInStateRelatedToLastSnapshot(VM vm, ProtectedEntitySnapshot snapshot) {
    try {
      VM parent = vm.getParent(connectionProvider.getConnection());
      while (parent != null) {
        String uuid = parent.getUuid(connectionProvider.getConnection());
        if (snapshot.getUuid().equals(uuid)) {
          return true;
        }
        parent = parent.getParent(connectionProvider.getConnection());
      }
    } catch (XmlRpcException | Types.XenAPIException e) {
      return false;
    }
    return false;
  }

  /**
   * Connects if needed, snapshots the VM through createSnapshot, and returns the new snapshot's
   * UUID.
   */
  @Override
  public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
    VM.Record snapRec;
    try {
      if (connectionProvider.getConnection() == null) {
        connectionProvider.connect();
      }
      VM hvVM = VM.getByUuid(connectionProvider.getConnection(), vm.getUuid());

      VM snapshot = createSnapshot(hvVM, vm, backup);
      snapRec = snapshot.getRecord(connectionProvider.getConnection());
      LOGGER.info("Snapshot UUID: {}", snapRec.uuid);
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
    return snapRec.uuid;
  }

  @Override
  public boolean isSnapshotMgmtSupported() {
    return true;
  }

  /**
   * A null VM is a no-op. The VDI list is read before destroy, since the VM reference cannot be
   * queried once it is destroyed; the VDIs are destroyed afterwards. XenAPI and RPC errors become
   * ExternalAPIException carrying only their text.
   */
  private void removeSnapshotOrTemplate(VM vm) {
    try {
      if (vm != null) {
        List<VDI> vdiToRemove = CitrixXenServerUtil.getVmVdis(connectionProvider.getConnection(), vm);
        VM.Record vmRecord = vm.getRecord(connectionProvider.getConnection());
        LOGGER.info("Removing snapshot/template: {} ({})", vmRecord.nameLabel, vmRecord.uuid);
        vm.destroy(connectionProvider.getConnection());
        removeVdis(vdiToRemove);
      }
    } catch (Types.XenAPIException | XmlRpcException e) {
      throw new ExternalAPIException(e.toString());
    } catch (Exception e) {
      throw new ExternalAPIException(e);
    }
  }

  /**
   * A VDI that fails with a XenAPI or RPC error is logged and skipped, so the rest are still
   * removed; any other exception stops the loop.
   */
  private void removeVdis(List<VDI> vdiToRemove) {
    for (VDI vdi : vdiToRemove) {
      try {
        LOGGER.info("Removing VDI: {}", vdi.getUuid(connectionProvider.getConnection()));
        vdi.destroy(connectionProvider.getConnection());
      } catch (Types.XenAPIException | XmlRpcException e) {
        LOGGER.warn(e.toString());
      } catch (Exception e) {
        throw new ExternalAPIException(e);
      }
    }
  }

  @Override
  public boolean isOrigDirStructureRequired() {
    return false;
  }

  @Override
  public boolean isIncrementalExportSupported(Backup backup) {
    return true;
  }

  /**
   * Creates a strategy for the backup and asks it for the parent backup; the strategy stays in the
   * field for later calls.
   */
  @Override
  public Backup getParentBackup(Backup backup) {
    try {
      connectionProvider.connect();
      importExportStrategy = ImportExportStrategyFactory.create(backup, hypervisor, task, refreshRate, this.connectionProvider);
      return importExportStrategy.getParentBackup(backup);
    } catch (XmlRpcException | IOException | IllegalStateException ex) {
      throw new ExternalAPIException(ex);
    }
  }

  @Override
  public boolean isImportSupported() {
    return true;
  }

  /**
   * Connects, creates a strategy with the progress monitor, and imports the restored files onto
   * the storage given by the target properties. It returns the empty inventory whenever nothing is
   * thrown. A cancellation deletes the restored files and their .tmp siblings before rethrowing.
   */
  @Override
  public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles,
          FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
    LOGGER.info("Importing full backup: {}", backup);
    try {
      connectionProvider.connect();
      importExportStrategy = ImportExportStrategyFactory.create(backup, hypervisor, task, refreshRate, this.connectionProvider);
      importExportStrategy.setProgressMonitor(progressMonitor);
      importExportStrategy.importFull(vm, backup, restoredFiles, properties.getStorageId());
    } catch (TaskStateChangeException ex) {
      List<BackupFile> backupFiles = toBackupFiles(restoredFiles);
      onTaskCancelled(backupFiles);
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
    return InstanceScopedInventory.EMPTY;
  }

  private List<BackupFile> toBackupFiles(Collection<RestoredBackupFile> restoredFiles) {
    return restoredFiles.stream().map(RestoredBackupFile::getBackupFile).collect(Collectors.toList());
  }

  /**
   * Does not create a strategy: the field must already hold one from an earlier call such as
   * importFull. Otherwise the resulting NullPointerException is wrapped into ExternalAPIException.
   */
  @Override
  public InstanceScopedInventory importIncremental(VirtualMachine vm, Backup backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor)
          throws TaskStateChangeException {
    LOGGER.info("Importing incremental backup: {}", backup);
    try {
      connectionProvider.connect();
      importExportStrategy.setProgressMonitor(progressMonitor);
      importExportStrategy.importIncremental(vm, backup, restoredFiles);
    } catch (TaskStateChangeException ex) {
      List<BackupFile> backupFiles = toBackupFiles(restoredFiles);
      onTaskCancelled(backupFiles);
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
    return InstanceScopedInventory.EMPTY;
  }

  /**
   * Passes completion to the strategy kept from the import.
   */
  @Override
  public void onImportCompleted() {
    try {
      connectionProvider.connect();
      importExportStrategy.onImportCompleted();
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * Removes every snapshot or template that the strategy reports for the failed import, together
   * with its VDIs. The first removal error ends the loop.
   */
  @Override
  public void onImportFailed() {
    try {
      connectionProvider.connect();
      Map<VM, VM.Record> templates = importExportStrategy.getSnapshotsOrTemplatesOnImportFailed();
      for (Map.Entry<VM, VM.Record> e : templates.entrySet()) {
        removeSnapshotOrTemplate(e.getKey());
      }
    } catch (Types.XenAPIException ex) {
      throw new ExternalAPIException(ex, ex.shortDescription);
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * Destroys the hypervisor VM with that UUID along with its VDIs; returns true whenever no
   * exception is thrown.
   */
  @Override
  public boolean delete(VirtualMachine protectedEntity) {
    try {
      if (connectionProvider.getConnection() == null) {
        connectionProvider.connect();
      }
      LOGGER.info("VM {} ({}) is going to be deleted.", protectedEntity.getName(), protectedEntity.getUuid());
      removeSnapshotOrTemplate(VM.getByUuid(this.connectionProvider.getConnection(), protectedEntity.getUuid()));
    } catch (IOException | XmlRpcException e) {
      throw new ExternalAPIException(e);
    }
    return true;
  }

  /**
   * Returns false before any connection when there is no parent backup or when its export/import
   * mode differs from the current one. Otherwise two conditions must both hold: the VM has a last
   * stored snapshot for the backup's rule, and the new strategy reports the VM ready.
   */
  @Override
  public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
    try {
      if ((parentBackup == null) || (parentBackup.getVmExportImportMode() != currentBackup.getVmExportImportMode())) {
        LOGGER.warn("Import/export strategy for this VM has been changed");
        return false;
      }

      connectionProvider.connect();
      importExportStrategy = ImportExportStrategyFactory.create(currentBackup, hypervisor, task, refreshRate, this.connectionProvider);
      return ((vm.getLastStoredSnapshot(currentBackup.getBackupRule()) != null)
          && (importExportStrategy.isVmReadyForIncremental(vm)));
    } catch (XmlRpcException | IOException | IllegalStateException | APIErrorException ex) {
      throw new ExternalAPIException(ex);
    }
  }

  /**
   * A snapshot that cannot be found is only logged; hvSnap then stays null, and the removal below
   * does nothing.
   */
  @Override
  public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
    VM hvSnap = null;
    try {
      if (connectionProvider.getConnection() == null) {
        connectionProvider.connect();
      }
      hvSnap = VM.getByUuid(connectionProvider.getConnection(), s.getUuid());
    } catch (Types.XenAPIException | XmlRpcException ex) {
      LOGGER.warn(String.format("Snapshot with UUID '%s' has not been found on the hypervisor", s.getUuid()));
    } catch (Exception ex) {
      throw new ExternalAPIException(ex);
    }
    removeSnapshotOrTemplate(hvSnap);
  }

  /**
   * The list is checked for emptiness and for a single mode before get(0) is used. The strategy is
   * chosen from the first backup and kept for mergeFiles.
   */
  @Override
  public boolean isMergeRequired(List<Backup> backups) {
    checkIfBackupListNotEmpty(backups);
    checkIfModeIsSame(backups);
    importExportStrategy = ImportExportStrategyFactory.create(backups.get(0), hypervisor, task, refreshRate, this.connectionProvider);
    return importExportStrategy.isMergeRequired(backups);
  }

  /**
   * Does nothing when no strategy has been created on this instance yet.
   */
  @Override
  public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
    if (importExportStrategy != null) {
      importExportStrategy.mergeFiles(bff, bfi, restoredFiles);
    }
  }

  @Override
  public boolean isBackupCopySupported() {
    return true;
  }

  private void resolveAllHypervisorHostNames() { connectionProvider.resolveAllHypervisorHostNames(); }

  @Override
  public boolean isSnapshotRemovalCheckSupported() {
    return true;
  }

  /**
   * Read from the hypervisor's Citrix settings on each call; no default is applied here.
   */
  @Override
  public long getSnapshotRemovalTimeout() {
    return hypervisor.getCitrixSettings().getCitrixSnapshotRemovalTimeout();
  }

  /**
   * Reverts the VM to the snapshot found by UUID; every failure, including an unknown UUID, is
   * wrapped.
   */
  @Override
  public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) {
    try {
      if (connectionProvider.getConnection() == null) {
        connectionProvider.connect();
      }
      VM snap = VM.getByUuid(this.connectionProvider.getConnection(), snapshot.getUuid());
      LOGGER.debug("Reverting snapshot: {}", snap);
      snap.revert(this.connectionProvider.getConnection());
    } catch (Exception e) { throw new ExternalAPIException(e); }
  }

  @Override
  public boolean isProtectedEntityPowerOnSupported() {
    return true;
  }

  /**
   * Finds the restored VM by the name stored in the task; the name must match exactly one VM.
   * Returns true at once when the VM is already running. Otherwise Failsafe runs runAndCheckVm
   * under the startup policy, and the policy's success flag becomes the result.
   */
  @Override
  public boolean startProtectedEntity(ProtectedEntity entity) {
    String vmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
    VmStartupPolicy startupPolicy = new VmStartupPolicy();
    VM virtualMachine = getVirtualMachineByName(vmName);
    if (isVmRunning(virtualMachine)) {
      return true;
    }
    Failsafe.with(startupPolicy.getPolicy()).run(() -> runAndCheckVm(virtualMachine));
    return startupPolicy.isSuccessful();
  }

  /**
   * Starts the VM with startPaused and force both false. It throws if the VM is still not RUNNING,
   * so the policy treats the attempt as failed.
   */
  private void runAndCheckVm(VM virtualMachine) throws Types.XenAPIException, XmlRpcException {
    virtualMachine.start(connectionProvider.getConnection(), false, false);
    if (!isVmRunning(virtualMachine)) {
      throw new ProtectedEntityNotStartedException("Entity not started.");
    }
  }

  /**
   * Any error while reading the power state counts as not running.
   */
  private boolean isVmRunning(VM virtualMachine) {
    try {
      return virtualMachine.getPowerState(connectionProvider.getConnection()) == Types.VmPowerState.RUNNING;
    } catch (Types.XenAPIException | XmlRpcException e) {
      return false;
    }
  }

  /**
   * Zero matches, several matches and a lookup error all throw ProtectedEntityNotStartedException,
   * so only a single unambiguous VM is returned.
   */
  private VM getVirtualMachineByName(String vmName) {
    List<VM> virtualMachines;
    try {
      virtualMachines = new ArrayList<>(VM.getByNameLabel(connectionProvider.getConnection(), vmName));
    } catch (Types.XenAPIException | XmlRpcException e) {
      throw new ProtectedEntityNotStartedException(String.format("There was an error fetching %s: %s", vmName, e.getMessage()));
    }
    String errorMessage = "";
    if (CollectionUtils.isEmpty(virtualMachines)) {
      errorMessage = String.format("No instances of %s found on the server.", vmName);
    } else if (virtualMachines.size() != 1) {
      errorMessage = String.format("Multiple instances of %s found on the server, cannot determine the specific one.", vmName);
    }
    if (StringUtils.isNotEmpty(errorMessage)) {
      throw new ProtectedEntityNotStartedException(errorMessage);
    }
    return virtualMachines.get(0);
  }

  /**
   * Connects and lists all VMs as the round trip. Any failure is reported with the hypervisor type
   * name, and the session is logged out in every case.
   */
  @Override
  public void checkHypervisorConnectivity() {
    try {
      connectionProvider.connect();
      VM.getAll(connectionProvider.getConnection());
    } catch (Exception e) {
      throw new ExternalAPIException(e, "Failed to test Connectivity for " + getTypeName());
    } finally {
      connectionProvider.logout();
    }
  }
}
