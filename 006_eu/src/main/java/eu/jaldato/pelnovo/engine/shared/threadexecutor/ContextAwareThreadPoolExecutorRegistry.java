/*
 * Holds one ContextAwareThreadPoolExecutor for each ParallelExecutorType, built eagerly by a
 * static factory and looked up by type. production() sizes each pool from the type's thread count,
 * while singleThreadedForTests() gives every pool one thread but keeps the same name prefix.
 */
package eu.jaldato.pelnovo.engine.shared.threadexecutor;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class ContextAwareThreadPoolExecutorRegistry {

    /**
     * The map is unmodifiable and is filled from all enum constants, so every type has exactly one
     * executor for the registry's lifetime.
     */
    private final Map<ParallelExecutorType, ContextAwareThreadPoolExecutor> executors;

    private ContextAwareThreadPoolExecutorRegistry(final Map<ParallelExecutorType, ContextAwareThreadPoolExecutor> executors) {
        this.executors = executors;
    }

    public static ContextAwareThreadPoolExecutorRegistry production() {
        return new ContextAwareThreadPoolExecutorRegistry(Arrays.stream(ParallelExecutorType.values())
                .collect(Collectors.toUnmodifiableMap(Function.identity(),
                        type -> new ContextAwareThreadPoolExecutor(type.threadNamePrefix(), type.threads()))));
    }

    public static ContextAwareThreadPoolExecutorRegistry singleThreadedForTests() {
        return new ContextAwareThreadPoolExecutorRegistry(Arrays.stream(ParallelExecutorType.values())
                .collect(Collectors.toUnmodifiableMap(Function.identity(),
                        type -> new ContextAwareThreadPoolExecutor(type.threadNamePrefix(), 1))));
    }

    /**
     * This returns the shared executor for the type, so every caller asking for the same type
     * shares its threads.
     */
    public ContextAwareThreadPoolExecutor get(final ParallelExecutorType type) {
        return executors.get(type);
    }

}
