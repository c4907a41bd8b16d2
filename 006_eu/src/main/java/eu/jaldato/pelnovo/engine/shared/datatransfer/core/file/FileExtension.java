/*
 * Fixed set of file name extensions, each holding its suffix text; two join two parts with a dot.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.file;

public enum FileExtension {

    RAW("raw"),
    RAW_INC("raw.inc"),
    INC("inc"),
    INC_DIFF("inc.diff");

    private final String extension;

    public String extension() {
        return extension;
    }

    FileExtension(String raw) {
        this.extension = raw;
    }

    @Override
    public String toString() {
        // The constants are already lowercase, so this gives the same text as extension().
        return extension.toLowerCase();
    }
}
