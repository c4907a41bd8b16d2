/*
 * Defines a single-method strategy for picking one element, with three implementations built by
 * the static factories: uniform random, round robin over a list, and random weighted by a map of
 * weights. Every selector returns null when it has no elements. The random and round-robin
 * selectors keep the given list by reference and read it on each select. The map-based weighted
 * path copies the map's entries once, at construction.
 */
package eu.jaldato.pelnovo.engine.kernel.collection.select;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public interface ElementSelector<T> {

    T select();

    static <T> ElementSelector<T> random(List<T> elements) {
        Objects.requireNonNull(elements);
        return new ElementSelector.RandomSelector<>(elements);
    }

    static <T> ElementSelector<T> roundRobin(List<T> elements) {
        Objects.requireNonNull(elements);
        return new ElementSelector.RoundRobinSelector<>(elements);
    }

    static <T> ElementSelector<T> weighted(Map<T, Double> elements) {
        Objects.requireNonNull(elements);
        return new ElementSelector.WeightedSelector<>(new Random(), elements);
    }

    class RandomSelector<T> implements ElementSelector<T> {

        private final Random randomDecision = new Random();
        private final List<T> list;

        RandomSelector(List<T> elements) {
            Objects.requireNonNull(elements, "elements must not be null");
            this.list = elements;
        }

        @Override
        public T select() {
            if (list.isEmpty()) {
                return null;
            }

            // nextInt(size) yields 0 to size-1, so the index is always in range. The size is read
            // on each call, so changes to the list are seen.
            var randomIndex = randomDecision.nextInt(list.size());

            return list.get(randomIndex);
        }
    }

    class RoundRobinSelector<T> implements ElementSelector<T> {

        private final List<T> list;
        private final AtomicInteger currentIndex;

        public RoundRobinSelector(List<T> elements) {
            this.list = elements;

            this.currentIndex = new AtomicInteger(0);
        }

        @Override
        public T select() {
            if (list.isEmpty()) {
                return null;
            }
            // Wraps back to the start once the index passes the end. With three elements the
            // sequence is 0, 1, 2, 0, 1, … (also when threads select at once)
            return list.get(currentIndex.getAndUpdate(i -> (i + 1) % list.size()) % list.size());
        }
    }

    /**
     * Chooses each key with probability proportional to its weight.
     */
    class WeightedSelector<T> implements ElementSelector<T> {

        private final Random random;
        private final List<Map.Entry<T, Double>> entries;
        /**
         * Sum of all weights. select scales a uniform draw in [0, 1) by it to land somewhere on
         * the cumulative weights.
         */
        private final double total;

        WeightedSelector(Random random, Map<T, Double> weights) {
            this.random = Objects.requireNonNull(random);
            // The entries are copied once, so select walks a fixed order and later additions to or
            // removals from the map are not seen.
            this.entries = List.copyOf(Objects.requireNonNull(weights).entrySet());
            this.total = weights.values().stream().mapToDouble(Double::doubleValue).sum();
        }

        /**
         * Takes precomputed entries and total as given. Keys are drawn in proportion to their
         * weights only when total equals the sum of the entry weights.
         */
        public WeightedSelector(Random random, List<Map.Entry<T, Double>> entries, double total) {
            this.random = random;
            this.entries = entries;
            this.total = total;
        }

        @Override
        public T select() {
            if (entries.isEmpty()) {
                return null;
            }
            // Walks the cumulative weights. With A=1 and B=3 (total 4) and a draw of 0.5, r is
            // 2.0. Subtracting A leaves 1.0 and subtracting B leaves -2.0, so B is returned. A
            // draw of 0.25 or less picks A.
            var r = random.nextDouble() * total;
            for (var e : entries) {
                r -= e.getValue();
                if (r <= 0) {
                    return e.getKey();
                }
            }
            // Reached when floating-point rounding leaves r just above zero after all weights are
            // subtracted, so the last entry takes that remainder.
            return entries.get(entries.size() - 1).getKey();
        }
    }
}
