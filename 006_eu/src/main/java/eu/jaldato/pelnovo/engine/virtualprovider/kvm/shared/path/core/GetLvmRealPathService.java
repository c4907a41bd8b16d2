package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.path.core;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.path.core.exception.GetCanonicalPathException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.path.usecase.GetLvmRealPathUseCase;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Turns a block device path into the /dev/<vg>/<lv> form. It tries string parsing first, then lvs
 * and realpath on the remote host.
 */
public class GetLvmRealPathService implements GetLvmRealPathUseCase {
    private static final Logger log = LogManager.getLogger(GetLvmRealPathService.class);

    private final SshConnector sshConnector;

    @Override
    public String get(String path) {
        // /dev/mapper/vg-root -> /dev/vg/root
        String trimmedPath = path.trim();
        // Parsing goes first because it needs no remote command.
        String foundPath = getFromPath(trimmedPath);
        if (StringUtils.isNotBlank(foundPath)) return foundPath;
        // Without an SSH connector only string parsing is possible, so the trimmed input comes
        // back unchanged.
        if (sshConnector == null) return trimmedPath;

        String foundPathFromLvInfo = getFromLvInfo(trimmedPath);
        if (StringUtils.isNotBlank(foundPathFromLvInfo)) return foundPathFromLvInfo;

        String resolvedSymlinkPath = resolveSymlink(trimmedPath);
        // If realpath prints the input unchanged, the path is not a symlink and nothing is left to
        // try.
        if (!trimmedPath.equals(resolvedSymlinkPath)) {
            // symlink resolved to different path
            // try again with resolved path if symlink is actually a regular lvm path or mapper path
            String foundPathFromResolvedSymlink = getFromPath(resolvedSymlinkPath);
            if (StringUtils.isNotBlank(foundPathFromResolvedSymlink)) return foundPathFromResolvedSymlink;

            String foundPathFromLvInfoFromResolvedSymlink = getFromLvInfo(resolvedSymlinkPath);
            // try again with resolved path if symlink is actually special lvm path
            if (StringUtils.isNotBlank(foundPathFromLvInfoFromResolvedSymlink)) return foundPathFromLvInfoFromResolvedSymlink;
        }

        // not found anything, we return trimmed path
        return trimmedPath;
    }

    private String getFromPath(String path) {
        // Any /dev/<a>/<b> outside /dev/mapper counts as already canonical. Nothing checks that
        // <a> is a volume group.
        if (isLvmRealPath(path)) return path;
        String lvmRealPathFromCorrectMapperPath = getRealPathFromMapperPath(path);
        if (StringUtils.isNotBlank(lvmRealPathFromCorrectMapperPath)) return lvmRealPathFromCorrectMapperPath;
        return null;
    }

    private String getFromLvInfo(String path) {
        String command = String.format("lvs %s --noheadings -o vg_name,lv_name", shellQuote(path));

        ExecResult result = sshConnector.exec(command, true, true);

        // A nonzero exit or empty output is a miss. Returning null lets get fall through to
        // symlink resolution.
        if (result.getReturnCode() != 0 || result.getOutput().trim().isEmpty()) {
            return null;
        }

        // successfully retrieved lvs info; parse it
        // example output of 'lvs /dev/mapper/vgdata-disk--1 --noheadings -o vg_name,lv_name':
        // vgdata disk-1
        String canonicalPath = parseLvmRealPath(result.getOutput().trim());
        // Output that is present but not exactly two fields throws instead of falling back, so get
        // fails rather than returning the input.
        if (StringUtils.isBlank(canonicalPath)) {
            throw new GetCanonicalPathException(String.format("Could not find canonical LVM path for volume %s", path));
        }

        return canonicalPath;
    }

    private boolean isLvmRealPath(String path) {
        // disk path format: /dev/<volume_group>/<logical-volume>
        if (!path.startsWith("/dev/") || path.startsWith("/dev/mapper/")) return false;
        String[] pathTokens = path.split("/");
        // path tokens length == 4: 1st empty token (because path starts with "/"), 2nd token keeps word "dev",
        // 3rd token keeps volume group, 4th token keeps logical volume name
        return pathTokens.length == 4;
    }

    private String getRealPathFromMapperPath(String path) {
        // convert path in format: /dev/mapper/<volume_group>-<logical_volume>
        // to path in format /dev/<volume_group>/<logical_volume>
        // NOTE: if <volume_group> or <logical_volume> contains hyphens inside them,
        // the hyphens are escaped: - --> --
        // Example:
        // - /dev/mapper/vgdata--01-vm--disk1 -->
        //   - volume group: vgdata-01
        //   - logical volume: vm-disk1
        if (!path.startsWith("/dev/mapper/")) return null;
        String[] pathTokens = path.split("/");
        if (pathTokens.length != 4) return null;
        // Given vgdata--01-vm--disk1, this splits only at the lone hyphen between the two names.
        String[] vgLv = pathTokens[3].split("(?<!-)-(?!-)");  // split only on single hyphens, not on escaped ones (--)
        // Zero or several single hyphens fail here. For example vg-a-b splits into 3 parts and
        // yields null.
        if (vgLv.length != 2) return null;
        String vg = vgLv[0].replace("--", "-");
        String lv = vgLv[1].replace("--", "-"); // now we translate escaped -- back to -
        return String.format("/dev/%s/%s", vg, lv);
    }

    private String parseLvmRealPath(String line) {
        // Splitting on whitespace runs ignores the leading padding lvs prints.
        String[] values = line.trim().split("\\s+");

        // if there aren't exactly 2 values, real canonical path may not be found
        if (values.length != 2) return null;

        return String.format("/dev/%s/%s", values[0], values[1]);
    }

    private String resolveSymlink(String path) {
        // creates absolute canonical path based on path (if path was symlink, it will dereference said symlink)
        String command = String.format("realpath %s", shellQuote(path));
        // The return code is not checked. Whatever output comes back is trimmed and compared with
        // the input.
        ExecResult result = sshConnector.exec(command);

        return result.getOutput().trim();
    }

    // wraps the value in single quotes so the remote shell treats it as one literal argument
    private static String shellQuote(String value) {
        // Each embedded quote closes the quoting, adds an escaped quote and reopens it. For
        // example it's becomes 'it'\''s'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    public static GetLvmRealPathService of(SshConnector sshConnector) {
        return new GetLvmRealPathService(sshConnector);
    }

    /**
     * With no SSH connector, get only parses the path string and never runs remote commands.
     */
    public static GetLvmRealPathService of() {
        return new GetLvmRealPathService(null);
    }

    private GetLvmRealPathService(SshConnector sshConnector) {
        this.sshConnector = sshConnector;
    }
}
