/*
 * Wraps listing, export and import work in suppliers so that an implementation can hold each one
 * back before running it. Only import is typed to return an InstanceScopedInventory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.delay;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

import java.util.function.Supplier;

public interface ExecutionDelayer {
    <T> T delayListing(Supplier<T> listing);
    <T> T delayExport(Supplier<T> exporting);
    InstanceScopedInventory delayImport(Supplier<InstanceScopedInventory> importing);
}
