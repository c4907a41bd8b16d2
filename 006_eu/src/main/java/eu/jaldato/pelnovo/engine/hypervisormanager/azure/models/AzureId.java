package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models;

import java.util.Locale;
import java.util.Objects;

/**
 * An Azure resource id, e.g. "/subscriptions/s1/resourceGroups/rg/providers/Microsoft.Compute/virtualMachines/vm1".
 * Azure treats ids without regard to case (it often returns the resource group in upper case), so two ids are equal
 * when their texts are equal ignoring case; the ids are map keys in the local resource fetcher.
 */
public abstract class AzureId {

    private final String value;

    protected AzureId(String value) {
        this.value = value;
    }

    /**
     * The value of the path segment that follows the segment named {@code key}, e.g. ("/subscriptions/s1/...",
     * "subscriptions") gives "s1"; null when the id has no such segment.
     */
    protected static String getValueFromPath(String id, String key) {
        if (id == null) {
            return null;
        }
        String[] segments = id.split("/");
        for (int i = 0; i < segments.length - 1; i++) {
            if (segments[i].equalsIgnoreCase(key)) {
                return segments[i + 1];
            }
        }
        return null;
    }

    /**
     * The id as Azure takes it.
     */
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return value == null ? ((AzureId) o).value == null : value.equalsIgnoreCase(((AzureId) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value == null ? null : value.toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return value;
    }
}
