/*
 * Decides whether a libvirt disk config describes a swap volume. A null config or source is never
 * swap; otherwise any one of three name tests is enough.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

class OpenStackSwapOpenstackDiskFilter {
    public boolean isSwap(OpenStackLibvirtDiskConfig config) {
        if (config == null || config.getSource() == null) {
            return false;
        }
        // Ceph volumes are tested by their source name and filesystem volumes by their source
        // file; the word test also looks at the file.
        return isCephSwapVolume(config) || isFilesystemSwapVolume(config) || isContainsSwapWord(config);
    }

    private boolean isContainsSwapWord(OpenStackLibvirtDiskConfig config) {
        String file = config.getSource().getFile();
        if (StringUtils.isBlank(file)) {
            return false;
        }
        // Broader than the regex: any file path containing "swap", such as "/data/swapfile" or
        // "/disk.swap", counts.
        return file.contains("swap");
    }

    private boolean isCephSwapVolume(OpenStackLibvirtDiskConfig config) {
        String name = config.getSource().getName();
        if (StringUtils.isBlank(name)) {
            return false;
        }
        return isContainsSwapExtension(name);
    }

    private boolean isFilesystemSwapVolume(OpenStackLibvirtDiskConfig config) {
        String file = config.getSource().getFile();
        if (StringUtils.isBlank(file)) {
            return false;
        }
        return isContainsSwapExtension(file);
    }

    private boolean isContainsSwapExtension(String file) {
        // Whole-string match through asMatchPredicate. "/var/lib/u/disk.swap" and "vol_disk.swap"
        // pass, while "/disk.swap" fails because .+ needs at least one character before the
        // separator.
        String regex = ".+(\\/|_)disk\\.swap";
        Predicate<String> matchesRegex = Pattern.compile(regex).asMatchPredicate();
        return matchesRegex.test(file);
    }
}
