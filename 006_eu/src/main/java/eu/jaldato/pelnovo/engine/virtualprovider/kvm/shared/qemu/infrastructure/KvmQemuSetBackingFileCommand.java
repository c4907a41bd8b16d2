/*
 * Immutable description of a qemu-img rebase request: the image to change, its new backing file
 * and an optional backing format, read by DefaultKvmQemuClient.setBackingFile.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure;

public class KvmQemuSetBackingFileCommand {

    private final String imagePath;
    private final String backingFilePath;
    private final String format;

    /**
     * Leaves the format null, so the client adds no -F option.
     */
    public static KvmQemuSetBackingFileCommand of(String imagePath, String backingFilePath) {
        return of(imagePath, backingFilePath, null);
    }

    public static KvmQemuSetBackingFileCommand of(String imagePath, String backingFilePath, String format) {
        return new KvmQemuSetBackingFileCommand(imagePath, backingFilePath, format);
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * May be null; the client then passes an empty -b value.
     */
    public String getBackingFilePath() {
        return backingFilePath;
    }

    public String getFormat() {
        return format;
    }

    private KvmQemuSetBackingFileCommand(String imagePath, String backingFilePath, String format) {
        this.imagePath = imagePath;
        this.backingFilePath = backingFilePath;
        this.format = format;
    }
}
