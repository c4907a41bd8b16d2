/*
 * Describes a request for file versions across a list of virtual machines. Each machine holds its
 * internal and external ids and its backed-up files, and each file holds a path and a backup time.
 * Factories reject nulls through requireNonNull with named messages before the private
 * constructors store the references unchanged.
 */
package eu.jaldato.pelnovo.engine.backupprovider.remoteversions.request;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

public final class S3VmFileVersionsRequest implements FileVersionsRequest {
  public static S3VmFileVersionsRequest of(List<VirtualMachine> virtualMachines) {
    Objects.requireNonNull(virtualMachines, "Virtual machines must not be null");
    return new S3VmFileVersionsRequest(virtualMachines);
  }

  private final List<VirtualMachine> virtualMachines;

  private S3VmFileVersionsRequest(List<VirtualMachine> virtualMachines) {
    this.virtualMachines = virtualMachines;
  }

  public List<VirtualMachine> virtualMachines() {
    // Copies into an unmodifiable list on every call. List.copyOf throws NullPointerException if
    // any element is null, so a null entry surfaces here rather than in of().
    return List.copyOf(virtualMachines);
  }

  public static class VirtualMachine {

    public static VirtualMachine of(String internalId, String externalId, List<File> files) {
      Objects.requireNonNull(internalId, "Internal id must not be null");
      Objects.requireNonNull(externalId, "External id must not be null");
      Objects.requireNonNull(files, "Files must not be null");
      return new VirtualMachine(internalId, externalId, files);
    }

    private final String internalId;
    private final String externalId;
    private final List<File> files;

    private VirtualMachine(String internalId, String externalId, List<File> files) {
      this.internalId = internalId;
      this.externalId = externalId;
      this.files = files;
    }

    public String internalId() {
      return internalId;
    }

    public String externalId() {
      return externalId;
    }

    public List<File> files() {
      // Unlike virtualMachines(), returns the stored list itself, so changes made through it reach
      // this object when the list is mutable.
      return files;
    }
  }

  public static class File {

    public static File of(
        String virtualMachineInternalId, String internalId, String path, Instant backupTime) {
      // virtualMachineInternalId is not checked, so a File may carry a null owning machine id
      // while the other three values are required.
      Objects.requireNonNull(internalId, "Internal id must not be null");
      Objects.requireNonNull(path, "Path must not be null");
      Objects.requireNonNull(backupTime, "Backup time must not be null");
      return new File(
          virtualMachineInternalId, internalId, path, backupTime);
    }

    private final String virtualMachineInternalId;
    private final String internalId;
    private final String path;
    private final Instant backupTime;

    private File(
        String virtualMachineInternalId, String internalId, String path, Instant backupTime) {
      this.virtualMachineInternalId = virtualMachineInternalId;
      this.internalId = internalId;
      this.path = path;
      this.backupTime = backupTime;
    }

    /**
     * Package-private, so only code in this package can read the owning machine id.
     */
    String virtualMachineInternalId() {
      return virtualMachineInternalId;
    }

    public String path() {
      return path;
    }

    public Instant backupTime() {
      return backupTime;
    }
  }
}
