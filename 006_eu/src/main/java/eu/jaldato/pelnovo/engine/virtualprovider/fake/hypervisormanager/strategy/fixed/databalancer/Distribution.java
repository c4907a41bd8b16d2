/*
 * Lists the ways BalancePolicy can choose among entities.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed.databalancer;

public enum Distribution {

    RANDOM,
    WEIGHTED,
    FIXED_PRIORITY,
    LEAST_LOADED // least number of assignments
}
