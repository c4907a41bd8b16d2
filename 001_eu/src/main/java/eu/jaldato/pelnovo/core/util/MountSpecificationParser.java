/*
 * Builds MountedBackup requests either from a textual mount specification or from an explicit
 * iSCSI disk list. For file-system mounts, the specification becomes a sorted volume-to-path map,
 * and the mode decides what happens next. Auto mode keeps only the path stored under "/", while
 * any other mode matches each volume against the backup's file systems fetched through
 * BackupController. The iSCSI path looks up files through BackupFileController and attaches, for
 * each requested disk, the file whose virtual-disk GUID matches.
 */
package eu.jaldato.pelnovo.core.util;

import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.controller.BackupFileController;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.FileSystem;
import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.MountedDisk;
import eu.jaldato.pelnovo.core.domain.MountedFileSystem;
import eu.jaldato.pelnovo.core.domain.Node;
import eu.jaldato.pelnovo.core.enums.MountedBackupMode;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.cli.ParseException;

public class MountSpecificationParser {

  private MountSpecificationParser() {
  }

  /**
   * Backup and node are stored only as name-and-GUID references. File systems are generated last
   * because generateFileSystemsFromMap reads both the mode and the backup from mb.
   */
  public static MountedBackup generateMountedBackup(Backup b, MountedBackupMode mode, String specification, Node node) throws ParseException {
    Map<String, String> mountMap = generateMountMap(specification);
    MountedBackup mb = new MountedBackup();
    mb.setBackup(b.getNameAndGuid());
    mb.setMode(mode);
    mb.setNodeConfig(node.getNodeConfig());
    mb.setNode(node.getNameAndGuid());
    mb.setMountedFileSystems(generateFileSystemsFromMap(mb, mountMap));
    return mb;
  }

  private static Optional<BackupFile> isSameDisk(List<BackupFile> bf, String disk) {
    // Picks the first disk-type backup file whose virtual-disk GUID equals the given string, or
    // returns empty when none matches.
    return bf.stream().filter(fileWithDisc -> fileWithDisc.isDisk() && fileWithDisc.getVmDisk().getGuid().equals(disk)).findFirst();
  }

  /**
   * unmountTime is given in hours and stored in milliseconds, so 2 becomes 7,200,000.
   */
  public static MountedBackup generateIscsiMountedBackup(String backup, String nodeConfig, List<String> clients, List<String> disks, long unmountTime) {
    Set<String> disksParsed = Set.copyOf(disks);
    Set<MountedDisk> mountedDisks = new HashSet<>();
    // Set.copyOf removes duplicate disk GUIDs and throws on a null list or a null element. The
    // file list is fetched again for each disk, and a disk with no matching file still produces a
    // MountedDisk without a backup file.
    for (String d : disksParsed) {
      MountedDisk disk = new MountedDisk();
      List<BackupFile> bf = BackupFileController.listBackupFiles(backup);
      Optional<BackupFile> backupFile = isSameDisk(bf, d);
      backupFile.ifPresent(disk::setBackupFile);
      mountedDisks.add(disk);
    }
    MountedBackup mb = new MountedBackup();
    mb.setBackup(BackupController.get(backup).getNameAndGuid());
    mb.setNodeConfig(NodeConfigController.get(nodeConfig).getNameAndGuid());
    mb.setMode(MountedBackupMode.ISCSI);
    mb.setAllowedClients(Set.copyOf(clients));
    mb.setMountedDisks(mountedDisks);
    mb.setUnmountTime(TimeUnit.HOURS.toMillis(unmountTime));
    return mb;
  }

  private static Map<String, String> generateMountMap(String specification) throws ParseException {
    // The TreeMap sorts entries by volume, so manual mounts are processed in lexical volume order,
    // and a repeated volume keeps its last path.
    Map<String, String> mountMap = new TreeMap<>();
    String[] mountPaths = specification.split(";");
    for (String m : mountPaths) {
      String[] volumeWithMountPoint = m.split("=");
      switch (volumeWithMountPoint.length) {
        case 1:
          // A part without "=" becomes the path for "/", the only key auto mode reads. So "/mnt/x"
          // maps "/" to "/mnt/x", and "x=" lands here too because split drops the trailing empty
          // part.
          mountMap.put("/", volumeWithMountPoint[0]);
          break;
        case 2:
          mountMap.put(volumeWithMountPoint[0], volumeWithMountPoint[1]);
          break;
        // A part with two or more "=" characters, such as "a=b=c", is rejected with the usage
        // text.
        default:
          throw new ParseException(
              "Invalid mount specification, i.e." + System.lineSeparator() +
                  "- for auto mode should be in format: \"/some/path\", " + System.lineSeparator() +
                  "- for manual: \"/dev/sda1=/some/path1;/dev/vg/lv1=/some/path2;...\""
          );
      }
    }
    return mountMap;
  }

  private static List<MountedFileSystem> generateFileSystemsFromMap(MountedBackup mb, Map<String, String> mountMap) throws ParseException {
    List<MountedFileSystem> mountedFileSystems = new LinkedList<>();
    // The path under "/" becomes a single MountedFileSystem with no file system set. If the
    // specification held only volume=path parts, that path is null.
    if (mb.getMode() == MountedBackupMode.AUTO) {
      MountedFileSystem mfs = new MountedFileSystem();
      String mountPath = mountMap.get("/");
      mfs.setMountPath(mountPath);
      mountedFileSystems.add(mfs);
    } else {
      // File systems are listed once per call. Each map entry must then match a volume
      // case-insensitively, taking the first match, or the whole generation fails with
      // ParseException.
      List<FileSystem> fileSystems = BackupController.listFileSystems(mb.getBackup().getGuid());
      System.out.println("Mount map: " + mountMap);
      for (Map.Entry<String, String> e : mountMap.entrySet()) {
        FileSystem matchingFS = fileSystems.stream()
            .filter(fs -> fs.getVolume().equalsIgnoreCase(e.getKey()))
            .findFirst()
            .orElseThrow(() -> new ParseException("File system: [" + e.getKey() + "] does not exist in this backup"));
        MountedFileSystem mfs = new MountedFileSystem();
        mfs.setFileSystem(matchingFS.getNameAndGuid());
        mfs.setMountPath(e.getValue());
        mountedFileSystems.add(mfs);
      }
    }
    return mountedFileSystems;
  }
}
