/*
 * Maps each scope value to a new inventory strategy instance on every call. A scope with no
 * matching case gets IllegalArgumentException, and a null scope makes the switch throw
 * NullPointerException.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;

public class StrategyFetcher {
    public static InventoryStrategy get(ScopeEnum scope) {
        return switch (scope) {
            case VIRTUAL_MACHINE -> new OpenstackVmsScopeInventoryStrategy();
            case PROJECT -> new OpenstackProjectScopeInventoryStrategy();
            case DOMAIN_PROJECT -> new OpenstackDomainProjectScopeInventoryStrategy();
            case AUTHENTICATION_DOMAIN -> new OpenstackDomainScopeInventoryStrategy();
            case EXPORT_SCOPE -> new ExportTaskScopeInventoryStrategy();
            default -> throw new IllegalArgumentException("Invalid scope: " + scope);
        };
    }

    /**
     * The private constructor keeps the class from being instantiated; it is used only through
     * get.
     */
    private StrategyFetcher() {
    }
}
