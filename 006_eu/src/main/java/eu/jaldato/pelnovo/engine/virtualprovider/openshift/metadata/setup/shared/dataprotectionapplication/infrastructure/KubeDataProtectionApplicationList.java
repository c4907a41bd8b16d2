/*
 * Wraps the applications returned by a listing. Because of replaces a null list with an empty one,
 * size, isEmpty and getFirst never dereference null; for example, of(null).size() is 0.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure;

import java.util.List;

public class KubeDataProtectionApplicationList {
    private final List<KubeDataProtectionApplication> items;

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * On an empty list this throws IndexOutOfBoundsException, so callers check size first, as
     * getApplication does.
     */
    public KubeDataProtectionApplication getFirst() {
        return items.get(0);
    }

    public static KubeDataProtectionApplicationList of(List<KubeDataProtectionApplication> items) {
        return new KubeDataProtectionApplicationList(items == null ? List.of() : items);
    }

    public List<KubeDataProtectionApplication> getItems() {
        return items;
    }

    private KubeDataProtectionApplicationList(List<KubeDataProtectionApplication> items) {
        this.items = items;
    }
}
