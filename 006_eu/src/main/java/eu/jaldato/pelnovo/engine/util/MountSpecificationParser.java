/*
 * Turns CLI-style text into MountedBackup records. For file-system mounts, the specification
 * becomes a sorted volume-to-path map, and each entry becomes a MountedFileSystem: only the root
 * entry is used in AUTO mode, and otherwise each key is matched against the backup's file systems.
 * For iSCSI, the backup, node config and each disk are resolved through the static repository
 * taken from Registry at class load, and the client list is attached.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.cli.ParseException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Utility class used for generate MountedBackup from CLI parameters
 */
public class MountSpecificationParser {
    private static final RepositoryRegistry repository = Registry.repo();
    private static Logger logger = LogManager.getLogger();

    private MountSpecificationParser() {}

    /**
     * Parses Mount specification and generates MountedBackup
     * @param b backup to mount
     * @param mode auto | manual
     * @param specification list of volumes and mount paths
     * @return MountedBackup instance
     * @throws ParseException
     */
    public static MountedBackup generateMountedBackup(Backup b, MountedBackupMode mode, String specification, Node node) throws ParseException {

        // Parsing runs first, so a malformed specification throws before any MountedBackup is
        // built.
        Map<String, String> mountMap = generateMountMap(specification);

        MountedBackup mb = new MountedBackup();
        mb.setBackup(b.getNameAndGuid());
        mb.setMode(mode);
        mb.setNodeConfig(node.getNodeConfig());
        mb.setNode(node.getNameAndGuid());

        // This call must follow setMode and setBackup, because the file-system step reads both
        // back from mb: the mode to choose AUTO handling, and the backup GUID for the lookup.
        mb.setMountedFileSystems(generateFileSystemsFromMap(mb, mountMap));

        return mb;
    }

    public static MountedBackup generateIscsiMountedBackup(String backup, String nodeConfig, String clients, String disks) {
        // Duplicate names in either list collapse, because the parsed results are Sets.
        Set<String> clientsParsed = CommandLineUtil.parseList(clients);
        Set<String> disksParsed = CommandLineUtil.parseList(disks);

        Set<MountedDisk> mountedDisks = new HashSet<>();
        for(String d: disksParsed){
            MountedDisk disk = new MountedDisk();
            BackupFile bf = repository.backupFile().get(d);
            disk.setBackupFile(bf);

            mountedDisks.add(disk);
        }

        MountedBackup mb = new MountedBackup();
        mb.setBackup(repository.backup().get(backup).getNameAndGuid());
        mb.setNodeConfig(repository.nodeConfig().get(nodeConfig).getNameAndGuid());
        mb.setMode(MountedBackupMode.ISCSI);
        mb.setAllowedClients(clientsParsed);
        mb.setMountedDisks(mountedDisks);

        return mb;

    }

    @SuppressWarnings("ReturnOfNull")
    private static Map<String, String> generateMountMap(String specification) throws ParseException {
        // A TreeMap keeps keys sorted, so file systems are produced in key order, and a repeated
        // key keeps only its last value.
        Map<String, String> mountMap = new TreeMap<>();
        // For example, "/dev/sda1=/mnt/a;/dev/vg/lv1=/mnt/b" gives {/dev/sda1=/mnt/a,
        // /dev/vg/lv1=/mnt/b}, while a bare "/mnt/x" gives {/=/mnt/x}.
        String[] mountPaths = specification.split(";");

        for (String m : mountPaths) {
            // String.split drops trailing empty strings, so "/dev/sda1=" yields one piece and
            // falls into case 1 instead of failing.
            String[] volumeWithMountPoint = m.split("=");
            switch (volumeWithMountPoint.length) {
                // A part with no '=' is taken whole as the mount path and filed under the fixed
                // key "/", which AUTO mode reads.
                case 1:
                    mountMap.put("/", volumeWithMountPoint[0]);
                    break;
                case 2:
                    mountMap.put(volumeWithMountPoint[0], volumeWithMountPoint[1]);
                    break;
                // A part with more than one '=', such as "a=b=c" splitting into three pieces, is
                // rejected.
                default:
                    throw new ParseException("Invalid mount specification, i.e." + System.lineSeparator() +
                            "- for auto mode should be in format: \"/some/path\", " + System.lineSeparator() +
                            "- for manual: \"/dev/sda1=/some/path1;/dev/vg/lv1=/some/path2;...\"");
            }
        }
        return mountMap;
    }

    @SuppressWarnings(value = "OptionalOrElseMethodInvocation")
    private static List<MountedFileSystem> generateFileSystemsFromMap(MountedBackup mb, Map<String, String> mountMap) throws ParseException {
        List<MountedFileSystem> mountedFileSystems = new LinkedList<>();
        // AUTO uses only the "/" entry and ignores every other key. If every part contained '=',
        // the mount path is null.
        if (mb.getMode() == MountedBackupMode.AUTO) {
            MountedFileSystem mfs = new MountedFileSystem();
            String mountPath = mountMap.get("/");
            mfs.setMountPath(mountPath);
            mountedFileSystems.add(mfs);
        } else {
            List<FileSystem> fileSystems = repository.backup().listFileSystems(mb.getBackup().getGuid());
            logger.debug("Mount map: " + mountMap);
            for (Map.Entry<String, String> e : mountMap.entrySet()) {
                // Volume names are compared case-insensitively and the first match wins. A key
                // with no match aborts the whole call with a ParseException, so no partial list is
                // returned.
                FileSystem matchingFS = fileSystems.stream().filter(fs -> (fs.getVolume().equalsIgnoreCase(e.getKey())))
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
