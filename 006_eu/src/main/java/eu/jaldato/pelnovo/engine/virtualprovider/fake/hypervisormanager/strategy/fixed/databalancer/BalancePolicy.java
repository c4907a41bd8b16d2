/*
 * Picks one entity from a list to receive the next assignment, skipping any entity whose own
 * counter has reached maxObjectAssigned. When no entity is left, it returns null or throws
 * ExternalAPIException depending on the nullable flag. RANDOM draws evenly among the remaining
 * entities, while FIXED_PRIORITY takes the first remaining one in list order, so entities fill up
 * one after another. Counters live in the DataToBalance objects and rise only when getBalancedData
 * reads the chosen entity's data. A policy therefore carries state across calls and shares it with
 * any other holder of the same entities. Instances come from the nested builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed.databalancer;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator.FakeSamples;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

public class BalancePolicy extends FakeSamples {

    /**
     * List order decides who is filled first under FIXED_PRIORITY, and the entity objects are
     * changed by every successful pick.
     */
    private List<DataToBalance> entities;
    /**
     * Compared with each counter using >=; with the builder's default of 0, every entity counts as
     * full from the start.
     */
    private int maxObjectAssigned;
    private int destinationSize;
    private Distribution distribution;
    private Map<Integer, Double> weights;
    /**
     * When true, running out of entities yields null instead of an ExternalAPIException.
     */
    private boolean nullable;

    /**
     * The selectors return null only when nullable is set, hence the null checks. Calling getData
     * on the winner is what raises its counter, so each call counts at most one pick. A null
     * distribution makes the switch throw NullPointerException.
     */
    public NameAndGuid getBalancedData() {
        switch (distribution) {
            case RANDOM: {
                final DataToBalance random = getRandom();
                return random == null ? null : random.getData();
            }
            case FIXED_PRIORITY: {
                final DataToBalance fixed = getFixed();
                return fixed == null ? null : fixed.getData();
            }
            default:
                return null;
        }
    }

    private DataToBalance getRandom() {
        // Example with max 5 and counters A=5, B=2, C=0: the filter leaves [B, C] and nextInt(2)
        // picks either with equal chance. An empty list maps to Optional.empty instead of calling
        // nextInt(0), which would throw IllegalArgumentException.
        final Optional<DataToBalance> chosen = entities.stream()
                .filter(entity -> !entity.isMaxReached(maxObjectAssigned))
                .collect(Collectors.collectingAndThen(Collectors.toList(), list -> list.isEmpty() ? Optional.empty() : Optional.of(list.get(ThreadLocalRandom.current().nextInt(list.size())))));
        if (chosen.isEmpty()) {
            if (nullable) {
                return null;
            } else {
                throw new ExternalAPIException("No available entity to assign");
            }
        }
        return chosen.get();
    }

    private DataToBalance getFixed(){
        // With counters A=5, B=2, C=0 and max 5, B is returned until its counter reaches 5, then
        // C.
        final Optional<DataToBalance> chosen = entities.stream()
                .filter(entity -> !entity.isMaxReached(maxObjectAssigned))
                .findFirst();
        if (chosen.isEmpty()) {
            if (nullable) {
                return null;
            } else {
                throw new ExternalAPIException("No available entity to assign");
            }
        }
        return chosen.get();
    }

    /**
     * Package-private, so outside code goes through builder(); the list and map are stored exactly
     * as passed.
     */
    BalancePolicy(
            List<DataToBalance> entities,
            int maxObjectAssigned,
            int destinationSize,
            Distribution distribution,
            Map<Integer, Double> weights,
            boolean nullable
    ) {
        this.entities = entities;
        this.maxObjectAssigned = maxObjectAssigned;
        this.destinationSize = destinationSize;
        this.distribution = distribution;
        this.weights = weights;
        this.nullable = nullable;
    }

    public static BalancePolicyBuilder builder() {
        return new BalancePolicyBuilder();
    }

    /**
     * Unset fields keep Java defaults (null list, map and distribution, 0 for ints, false for
     * nullable). A missing entities list or distribution therefore only fails once getBalancedData
     * runs.
     */
    public static class BalancePolicyBuilder {
        private List<DataToBalance> entities;
        private int maxObjectAssigned;
        private int destinationSize;
        private Distribution distribution;
        private Map<Integer, Double> weights;
        private boolean nullable;

        BalancePolicyBuilder() {
        }

        public BalancePolicy.BalancePolicyBuilder entities(List<DataToBalance> entities) {
            this.entities = entities;
            return this;
        }

        public BalancePolicy.BalancePolicyBuilder maxObjectAssigned(int maxObjectAssigned) {
            this.maxObjectAssigned = maxObjectAssigned;
            return this;
        }

        public BalancePolicy.BalancePolicyBuilder destinationSize(int destinationSize) {
            this.destinationSize = destinationSize;
            return this;
        }

        public BalancePolicy.BalancePolicyBuilder distribution(Distribution distribution) {
            this.distribution = distribution;
            return this;
        }

        public BalancePolicy.BalancePolicyBuilder weights(Map<Integer, Double> weights) {
            this.weights = weights;
            return this;
        }

        public BalancePolicy.BalancePolicyBuilder nullable(boolean nullable) {
            this.nullable = nullable;
            return this;
        }

        public BalancePolicy build() {
            return new BalancePolicy(entities, maxObjectAssigned, destinationSize, distribution, weights, nullable);
        }

        @Override
        public String toString() {
            return "BalancePolicy.BalancePolicyBuilder(entities=" + this.entities + ", maxObjectAssigned=" + this.maxObjectAssigned + ", destinationSize=" + this.destinationSize + ", distribution=" + this.distribution + ", weights=" + this.weights + ", nullable=" + this.nullable +  ")";
        }
    }
}
