package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Treats a disk as a Nova ephemeral disk when its source file or Ceph name is an "disk.ephN" image,
 * e.g. "/var/lib/nova/instances/uuid/disk.eph0" or "uuid_disk.eph0".
 */
class OpenStackEphemeralOpenstackDiskFilter {

    private static final Predicate<String> EPHEMERAL_DISK = Pattern.compile(".+(\\/|_)disk\\.eph\\d+").asMatchPredicate();

    public boolean isEphemeral(OpenStackLibvirtDiskConfig config) {
        if (config == null || config.getSource() == null) {
            return false;
        }
        return isEphemeralPath(config.getSource().getFile()) || isEphemeralPath(config.getSource().getName());
    }

    private boolean isEphemeralPath(String path) {
        return StringUtils.isNotBlank(path) && EPHEMERAL_DISK.test(path);
    }
}
