/*
 * Bundles what an OpenStack instance import works with: the SDK client and connector, restored
 * backup files, the task, two progress monitors, the backup, a HypervisorManager and an
 * OpenStackHypervisorManager, the API factory and the storage devices. Values are gathered by the
 * nested builder through chainable setters, and build passes them all to the package-private
 * constructor. Fields are final and exposed only through getters, so a built object never changes
 * which objects it refers to. The two lists are held exactly as passed, so whoever else holds them
 * can still change their contents.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.List;

public class OpenstackImportDetails {
  /**
   * Every field is assigned once in the constructor and none is checked for null, so any value the
   * builder left unset stays null here.
   */
  private final OpenStackSdkClient client;
  private final OpenstackConnectorProvider openstackConnector;
  private final List<RestoredBackupFile> restoredFiles;
  private final Task task;
  private final FileSystemProgressMonitor fsProgressMonitor;
  private final ProgressMonitor progressMonitor;
  private final Backup backup;
  private final HypervisorManager hvManager;
  private final OpenStackHypervisorManager openStackHypervisorManager;
  private final OpenStackApiFactory apiFactory;
  private final List<OpenstackStorageDevice> openstackStorageDevices;

  /**
   * Package-private, so code outside this package must go through builder(); the arguments are
   * stored in the order listed, without validation.
   */
  OpenstackImportDetails(OpenStackSdkClient client, OpenstackConnectorProvider openstackConnector, List<RestoredBackupFile> restoredFiles, Task task, FileSystemProgressMonitor fsProgressMonitor, ProgressMonitor progressMonitor, Backup backup, HypervisorManager hvManager, OpenStackHypervisorManager openStackHypervisorManager, OpenStackApiFactory apiFactory, List<OpenstackStorageDevice> openstackStorageDevices) {
    this.client = client;
    this.openstackConnector = openstackConnector;
    this.restoredFiles = restoredFiles;
    this.task = task;
    this.fsProgressMonitor = fsProgressMonitor;
    this.progressMonitor = progressMonitor;
    this.backup = backup;
    this.hvManager = hvManager;
    this.openStackHypervisorManager = openStackHypervisorManager;
    this.apiFactory = apiFactory;
    this.openstackStorageDevices = openstackStorageDevices;
  }

  /**
   * Each call returns a fresh builder, so separate imports never share builder state.
   */
  public static OpenstackImportDetailsBuilder builder() {
    return new OpenstackImportDetailsBuilder();
  }

  public OpenStackSdkClient getClient() {
    return this.client;
  }

  public OpenstackConnectorProvider getOpenstackConnector() {
    return this.openstackConnector;
  }

  /**
   * Returns the stored list itself, so a change made through it is visible to every holder of
   * these details.
   */
  public List<RestoredBackupFile> getRestoredFiles() {
    return this.restoredFiles;
  }

  public Task getTask() {
    return this.task;
  }

  public FileSystemProgressMonitor getFsProgressMonitor() {
    return this.fsProgressMonitor;
  }

  public ProgressMonitor getProgressMonitor() {
    return this.progressMonitor;
  }

  public Backup getBackup() {
    return this.backup;
  }

  public HypervisorManager getHvManager() {
    return this.hvManager;
  }

  public OpenStackHypervisorManager getOpenStackHypervisorManager() {
    return this.openStackHypervisorManager;
  }

  public OpenStackApiFactory getApiFactory() {
    return this.apiFactory;
  }

  /**
   * Like the other list getter, hands back the list as stored, or null if openstackStorageDevices
   * was never set on the builder.
   */
  public List<OpenstackStorageDevice> getOpenstackStorageDevices() {
    return this.openstackStorageDevices;
  }

  /**
   * Mutable accumulator whose setters overwrite the previous value, so calling the same setter
   * twice keeps only the last value.
   */
  public static class OpenstackImportDetailsBuilder {
    private OpenStackSdkClient client;
    private OpenstackConnectorProvider openstackConnector;
    private List<RestoredBackupFile> restoredFiles;
    private Task task;
    private FileSystemProgressMonitor fsProgressMonitor;
    private ProgressMonitor progressMonitor;
    private Backup backup;
    private HypervisorManager hvManager;
    private OpenStackHypervisorManager openStackHypervisorManager;
    private OpenStackApiFactory apiFactory;
    private List<OpenstackStorageDevice> openstackStorageDevices;

    /**
     * Package-private; callers outside the package obtain a builder through
     * OpenstackImportDetails.builder().
     */
    OpenstackImportDetailsBuilder() {
    }

    /**
     * Each setter returns this so calls can be chained, e.g. builder().client(c).task(t).build().
     */
    public OpenstackImportDetailsBuilder client(OpenStackSdkClient client) {
      this.client = client;
      return this;
    }

    public OpenstackImportDetailsBuilder openstackConnector(OpenstackConnectorProvider openstackConnector) {
      this.openstackConnector = openstackConnector;
      return this;
    }

    public OpenstackImportDetailsBuilder restoredFiles(List<RestoredBackupFile> restoredFiles) {
      this.restoredFiles = restoredFiles;
      return this;
    }

    public OpenstackImportDetailsBuilder task(Task task) {
      this.task = task;
      return this;
    }

    public OpenstackImportDetailsBuilder fsProgressMonitor(FileSystemProgressMonitor fsProgressMonitor) {
      this.fsProgressMonitor = fsProgressMonitor;
      return this;
    }

    public OpenstackImportDetailsBuilder progressMonitor(ProgressMonitor progressMonitor) {
      this.progressMonitor = progressMonitor;
      return this;
    }

    public OpenstackImportDetailsBuilder backup(Backup backup) {
      this.backup = backup;
      return this;
    }

    public OpenstackImportDetailsBuilder hvManager(HypervisorManager hvManager) {
      this.hvManager = hvManager;
      return this;
    }

    public OpenstackImportDetailsBuilder openStackHypervisorManager(OpenStackHypervisorManager openStackHypervisorManager) {
      this.openStackHypervisorManager = openStackHypervisorManager;
      return this;
    }

    public OpenstackImportDetailsBuilder apiFactory(OpenStackApiFactory apiFactory) {
      this.apiFactory = apiFactory;
      return this;
    }

    public OpenstackImportDetailsBuilder openstackStorageDevices(List<OpenstackStorageDevice> openstackStorageDevices) {
      this.openstackStorageDevices = openstackStorageDevices;
      return this;
    }

    /**
     * Can be called more than once; each call creates a new OpenstackImportDetails from the
     * current values, and later setter calls do not affect objects already built.
     */
    public OpenstackImportDetails build() {
      return new OpenstackImportDetails(this.client, this.openstackConnector, this.restoredFiles, this.task, this.fsProgressMonitor, this.progressMonitor, this.backup, this.hvManager, this.openStackHypervisorManager, this.apiFactory, this.openstackStorageDevices);
    }

    @Override
    public String toString() {
      // Joins every collected value by string concatenation, so unset fields print as the text
      // null and each set object contributes its own toString output.
      return "OpenstackImportDetails.OpenstackImportDetailsBuilder(client=" + this.client + ", openstackConnector=" + this.openstackConnector + ", restoredFiles=" + restoredFiles + ", task=" + this.task + ", fsProgressMonitor=" + this.fsProgressMonitor + ", progressMonitor=" + this.progressMonitor + ", backup=" + this.backup + ", hvManager=" + this.hvManager + ", openStackHypervisorManager=" + this.openStackHypervisorManager + ", apiFactory=" + this.apiFactory + ", openstackStorageDevices=" + this.openstackStorageDevices + ")";
    }
  }
}
