package eu.jaldato.pelnovo.engine.kernel.batch;

import eu.jaldato.pelnovo.engine.kernel.calc.PositiveInteger;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Class that helps with processing elements of a collection in batches.
 * For more advanced usages - see {@link BatchExecutor#split(Collection)}
 */
public class BatchExecutor {

    /**
     * Splits the collections into batches and executes consumer on every batch.
     *
     * @param objects  The elements to be processed in batches
     * @param settings The execution settings
     * @param consumer The consumer of batches
     * @param <T>      The type of elements
     */
    public <T> void execute(Collection<T> objects, BatchSize settings, Consumer<Collection<T>> consumer) {
        Objects.requireNonNull(objects);
        Objects.requireNonNull(settings);
        Objects.requireNonNull(consumer);
        // Relies on a sequential stream. Element i in encounter order goes to batch i / size, so
        // 45 elements by 20 give batches of 20, 20 and 5. An empty collection never calls the
        // consumer.
        AtomicInteger counter = new AtomicInteger();
        objects.stream()
                .collect(Collectors.groupingBy(g -> counter.getAndIncrement() / settings.value().value()))
                .values()
                .forEach(consumer);
    }

    /**
     * Runs the builder flow. Each batch is handed over element by element between the two hooks.
     */
    private <T> void execute(BuilderConfiguration<T> configuration) {
        Objects.requireNonNull(configuration);
        AtomicInteger counter = new AtomicInteger();
        configuration.elements()
                .stream()
                .collect(Collectors.groupingBy(g -> counter.getAndIncrement() / configuration.size().value()))
                .values()
                .forEach(elements -> {
                    // The hooks run once per batch, not per element, so 45 elements by 20 run each
                    // hook 3 times. If a hook or the element consumer throws, afterBatch of that
                    // batch and all later batches are not run.
                    configuration.beforeBatch().run();
                    elements.forEach(element -> configuration.elementConsumer().accept(element));
                    configuration.afterBatch().run();
                });
    }

    /**
     * Allows customization of batch execution flow.
     *
     * @param elements The elements to be processed in batches
     * @param <T>      The type of elements
     * @return The step for batch size configuration
     */
    public <T> BuilderSplitStep<T> split(Collection<T> elements) {
        Objects.requireNonNull(elements);
        // A null collection fails here rather than when run() is called.
        return new BuilderSplitStep<>(elements, this);
    }

    /**
     * A step that allows to specify how many elements will be processed in batch. An entry-point for batch processing customization.
     *
     * @param <T> The type of elements
     */
    public static class BuilderSplitStep<T> {

        private final BatchExecutor.BuilderConfiguration<T> configuration;

        BuilderSplitStep(Collection<T> elements, BatchExecutor executor) {
            // Every step built from this one shares this configuration. Calling by twice on the
            // same step changes the size seen by both returned steps.
            this.configuration = new BatchExecutor.BuilderConfiguration<T>(executor);
            Objects.requireNonNull(elements);
            this.configuration.elements(elements);
        }

        /**
         * Configures the number of elements in batch
         *
         * @param size The number of elements in batch
         * @return The step to configure batch execution flow
         */
        public BuilderByStep<T> by(int size) {
            // A zero or negative size throws IllegalArgumentException from PositiveInteger.of.
            this.configuration.size(PositiveInteger.of(size));
            return new BuilderByStep<>(this.configuration);
        }

        /**
         * Configures the number of elements in batch
         *
         * @param size The number of elements in batch
         * @return The step to configure batch execution flow
         */
        public BuilderByStep<T> by(PositiveInteger size) {
            // This writes to the same shared configuration as by(int), so the last size set before
            // run() wins.
            this.configuration.size(size);
            return new BuilderByStep<>(this.configuration);
        }

    }

    /**
     * A step that allows to customize batch execution flow and starts processing.
     *
     * @param <T> The type of elements
     */
    public static class BuilderByStep<T> {

        /**
         * The setters on this step change the shared configuration and return this. Setting a hook
         * again replaces the earlier hook.
         */
        private final BatchExecutor.BuilderConfiguration<T> configuration;

        /**
         * Allows to specify a consumer that will be run before every batch of elements. Consumer does not receive elements.
         *
         * @param beforeBatch The consumer that will be run before every batch of elements
         * @return The step to configure batch execution flow
         */
        public BatchExecutor.BuilderByStep<T> beforeBatch(Runnable beforeBatch) {
            Objects.requireNonNull(beforeBatch);
            this.configuration.beforeBatch(beforeBatch);
            return this;
        }

        /**
         * Allows to specify a consumer that will be run on every element
         *
         * @param consumer The consumer that will be run on every element
         * @return The step to configure batch execution flow
         */
        public BatchExecutor.BuilderByStep<T> perElement(Consumer<T> consumer) {
            Objects.requireNonNull(consumer);
            this.configuration.elementConsumer(consumer);
            return this;
        }

        /**
         * Allows to specify a consumer that will be run after every batch of elements. Consumer does not receive elements.
         *
         * @param afterBatch The consumer that will be run after every batch of elements
         * @return The step to configure batch execution flow
         */
        public BatchExecutor.BuilderByStep<T> afterBatch(Runnable afterBatch) {
            Objects.requireNonNull(afterBatch);
            this.configuration.afterBatch(afterBatch);
            return this;
        }

        /**
         * Runs the batch execution flow with provided settings.
         */
        public void run() {
            // Nothing is processed before this call. Hooks and the element consumer run on the
            // calling thread, and this method returns only after the last batch.
            configuration.executor().execute(configuration);
        }

        private BuilderByStep(BatchExecutor.BuilderConfiguration<T> configuration) {
            this.configuration = configuration;
        }

    }

    /**
     * Holds the builder state. With the defaults, an unconfigured flow processes nothing in
     * batches of twenty, and any hook left unset does nothing.
     */
    private static class BuilderConfiguration<T> {

        private final BatchExecutor executor;
        private Collection<T> elements = List.of();
        private PositiveInteger size = PositiveInteger.TWENTY;
        private Runnable beforeBatch = () -> {};
        private Consumer<T> elementConsumer = t -> {};
        private Runnable afterBatch = () -> {};

        private BuilderConfiguration(BatchExecutor executor) {
            this.executor = executor;
        }

        public BatchExecutor executor() {
            return executor;
        }

        public Collection<T> elements() {
            return elements;
        }

        public PositiveInteger size() {
            return size;
        }

        public Runnable beforeBatch() {
            return beforeBatch;
        }

        public Consumer<T> elementConsumer() {
            return elementConsumer;
        }

        public Runnable afterBatch() {
            return afterBatch;
        }

        public BuilderConfiguration<T> elements(Collection<T> elements) {
            this.elements = elements;
            return this;
        }

        public BuilderConfiguration<T> size(PositiveInteger size) {
            this.size = size;
            return this;
        }

        public BuilderConfiguration<T> beforeBatch(Runnable beforeBatch) {
            this.beforeBatch = beforeBatch;
            return this;
        }

        public BuilderConfiguration<T> elementConsumer(Consumer<T> elementConsumer) {
            this.elementConsumer = elementConsumer;
            return this;
        }

        public BuilderConfiguration<T> afterBatch(Runnable afterBatch) {
            this.afterBatch = afterBatch;
            return this;
        }

    }

}
