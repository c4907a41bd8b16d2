/*
 * Result of RestoreCbtDatabasesUseCase.restore wrapping the list of restored databases; the list
 * is stored and returned as given, so the caller and holder share one instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase;

import java.util.List;

public class RestoredCbtDatabases {
    private final List<RestoredCbtDatabase> items;

    public static RestoredCbtDatabases of(List<RestoredCbtDatabase> items) {
        return new RestoredCbtDatabases(items);
    }

    public List<RestoredCbtDatabase> getItems() {
        return items;
    }

    private RestoredCbtDatabases(List<RestoredCbtDatabase> items) {
        this.items = items;
    }
}
