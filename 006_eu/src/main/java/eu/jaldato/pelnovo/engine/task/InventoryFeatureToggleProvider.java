/*
 * Feature switches that inventory synchronisation asks about.
 */
package eu.jaldato.pelnovo.engine.task;

public interface InventoryFeatureToggleProvider {
    boolean isSecurityGroupSyncEnabled();

    boolean isMultiDomainSupportEnabled();
}
