/*
 * Immutable holder of an image path and extra qemu-img info options, created through of and read
 * by the client when it assembles the command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure;

import java.util.List;

public class KvmQemuGetImageInfoCommand {

    private final String imagePath;
    private final List<String> options;

    public static KvmQemuGetImageInfoCommand of(String imagePath, List<String> options) {
        return new KvmQemuGetImageInfoCommand(imagePath, options);
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returned as stored; DefaultKvmQemuClient puts these before the path and needs a non-null
     * list.
     */
    public List<String> getOptions() {
        return options;
    }

    private KvmQemuGetImageInfoCommand(String imagePath, List<String> options) {
        this.imagePath = imagePath;
        this.options = options;
    }
}
