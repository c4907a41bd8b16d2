/*
 * Immutable value holding the file path of a trust store, compared and hashed by that path alone.
 * Equality treats two null paths as equal, and the hash follows the same rule, so equal instances
 * always hash alike.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate;

/**
 * Represents Trust Configuration.
 */
public final class TrustStoreConfiguration {

    private final String trustStoreFilePath;

    public TrustStoreConfiguration(String trustStoreFilePath) {
        this.trustStoreFilePath = trustStoreFilePath;
    }

    public String getTrustStoreFilePath() {
        return trustStoreFilePath;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TrustStoreConfiguration)) return false;
        final TrustStoreConfiguration other = (TrustStoreConfiguration) o;
        final Object this$trustStoreFilePath = this.getTrustStoreFilePath();
        final Object other$trustStoreFilePath = other.getTrustStoreFilePath();
        // Null-safe comparison: two nulls count as a match, but a single null does not.
        if (this$trustStoreFilePath == null ? other$trustStoreFilePath != null : !this$trustStoreFilePath.equals(other$trustStoreFilePath))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $trustStoreFilePath = this.getTrustStoreFilePath();
        // A non-null path gives 59 + path.hashCode(); a null path gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($trustStoreFilePath == null ? 43 : $trustStoreFilePath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TrustStoreConfiguration(trustStoreFilePath=" + this.getTrustStoreFilePath() + ")";
    }
}
