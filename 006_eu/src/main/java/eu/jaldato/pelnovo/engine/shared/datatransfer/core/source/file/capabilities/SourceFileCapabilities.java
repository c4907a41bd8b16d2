/*
 * Per-file pair of flags that start false and can only be switched on, never reset; the setters
 * are package-private, so only code in this package, such as the mark events, can flip them.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities;

public final class SourceFileCapabilities {

    private boolean isSparsified = false;
    private boolean isDatabaseRequired = false;

    public static SourceFileCapabilities createDefault() {
        return new SourceFileCapabilities();
    }

    void markAsSparsified() {
        this.isSparsified = true;
    }

    void markAsDatabaseRequired() {
        this.isDatabaseRequired = true;
    }

    public boolean isSparsified() {
        return isSparsified;
    }

    public boolean isDatabaseRequired() {
        return isDatabaseRequired;
    }
}
