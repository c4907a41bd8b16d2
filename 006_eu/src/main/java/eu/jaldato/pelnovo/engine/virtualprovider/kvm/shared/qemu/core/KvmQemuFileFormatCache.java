/*
 * Holds one lazily filled format string plus a flag that records whether it has been filled, so a
 * stored null still counts as set. Instances start empty through of(), and setFormat overwrites
 * the value and sets the flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core;

public class KvmQemuFileFormatCache {

    private String format;
    private boolean formatSet;

    public void setFormat(String format) {
        this.format = format;

        formatSet = true;
    }

    public static KvmQemuFileFormatCache of() {
        return new KvmQemuFileFormatCache(null, false);
    }

    public String getFormat() {
        return format;
    }

    public boolean isFormatSet() {
        return formatSet;
    }

    private KvmQemuFileFormatCache(String format, boolean formatSet) {
        this.format = format;
        this.formatSet = formatSet;
    }

}
