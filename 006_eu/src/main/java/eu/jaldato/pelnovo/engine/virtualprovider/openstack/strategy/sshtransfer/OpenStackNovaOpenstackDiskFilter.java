/*
 * Decides whether a libvirt disk config belongs to Nova by looking for a disk path segment. It
 * checks the instance disk's root backing-store paths first. It then falls back to the source's
 * file, or to its name when the file is blank. A null config, a missing instance disk and a null
 * source each lead to that step finding no match.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

class OpenStackNovaOpenstackDiskFilter {

    public boolean isNova(OpenStackLibvirtDiskConfig config) {
        if (config == null) {
            return false;
        }
        return containsDiskSuffix(config);
    }

    private boolean containsDiskSuffix(OpenStackLibvirtDiskConfig config) {
        if (isRootBackingStorePathsContainsSuffix(config)) {
            return true;
        }

        OpenStackLibvirtDiskSource source = config.getSource();
        if (source == null) return false;
        Optional<String> pathToFile = getPathToFile(source);
        return pathToFile.filter(this::isContainsNovaSuffix).isPresent();
    }

    private boolean isRootBackingStorePathsContainsSuffix(OpenStackLibvirtDiskConfig config) {
        OpenStackLibvirtInstanceDisk disk = config.getLibvirtInstanceDisk();
        if (disk == null) {
            return false;
        }
        // A match on any one of the returned backing-store paths is enough.
        return disk.getRootBackingStorePaths(2)
                .stream()
                .anyMatch(this::isContainsNovaSuffix);
    }

    // true when the path has a "disk" segment after '/' or '_' that is not followed by an extension or word character
    private boolean isContainsNovaSuffix(String path) {
        // Examples: /var/lib/nova/instances/x/disk and vol_disk match, but x/disk.config and
        // x/disk1 do not. A bare disk also fails, because .+ needs at least one character before
        // the separator.
        String regex = ".+(\\/|_)disk(?![\\.\\w])";
        Predicate<String> matchesRegex = Pattern.compile(regex).asPredicate();
        return matchesRegex.test(path);
    }

    private Optional<String> getPathToFile(OpenStackLibvirtDiskSource source) {
        // A non-blank file wins over the name, and blank strings count as absent.
        String path = source.getFile();
        if (StringUtils.isNotBlank(path)) {
            return Optional.of(path);
        }

        path = source.getName();
        if (StringUtils.isNotBlank(path)) {
            return Optional.of(path);
        }
        return Optional.empty();
    }
}
