/*
 * Wraps a non-blank path string as a value object. Equality and the hash code depend only on that
 * string. create rejects null or blank input. transform derives a new path through the private
 * constructor, and rawPath, toString and toJavaPath give out the same string in different forms.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;

import java.nio.file.Path;
import java.util.function.Function;

public final class SourcePath implements PathValueObject {
    private final String path;

    public static SourcePath create(String path) {
        // isBlank also rejects strings made only of whitespace, such as "   ".
        if (path == null || path.isBlank()) {
            throw new DataTransferException("[DataTransfer] -> Source path cannot be null, empty or blank");
        }
        return new SourcePath(path);
    }

    @Override
    public String rawPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return path;
    }

    @Override
    public Path toJavaPath() {
        // Parsed on every call. An invalid path string fails here with an exception from Path.of,
        // not at creation.
        return Path.of(this.path);
    }

    public SourcePath transform(Function<String, String> transformation){
        // The result goes straight to the constructor, so the null-or-blank check in create is not
        // applied to the transformed string.
        return new SourcePath(transformation.apply(path));
    }

    private SourcePath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SourcePath)) return false;
        final SourcePath other = (SourcePath) o;
        final Object this$path = this.path;
        final Object other$path = other.path;
        // Paths compare by exact string equality, so "a/b" and "a/b/" are different.
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $path = this.path;
        // For a path p the result is 59 + p.hashCode(), the same as equals uses, so equal paths
        // hash alike.
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        return result;
    }
}
