/*
 * Hands out thread pools by executor type or by an ad-hoc config; type pools are created once and
 * shared, config pools on each request.
 */
package eu.jaldato.pelnovo.engine.shared.registry;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.ContextAwareThreadPoolExecutor;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.ParallelExecutorType;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public interface ParallelExecutionRegistry {

    ContextAwareThreadPoolExecutor get(ParallelExecutorType type);

    ContextAwareThreadPoolExecutor get(ParallelExecutorType.ParallelExecutorConfig config);

    static ParallelExecutionRegistry prod() {
        return new Production();
    }

    final class Production implements ParallelExecutionRegistry {

        /**
         * Static, so every Production from prod() shares these pools; one pool per
         * ParallelExecutorType constant is created when the class initializes, sized by that
         * type's prefix and thread count.
         */
        private static final Map<ParallelExecutorType, ContextAwareThreadPoolExecutor> EXECUTORS = Arrays.stream(ParallelExecutorType.values()).collect(Collectors.toUnmodifiableMap(Function.identity(), type -> new ContextAwareThreadPoolExecutor(type.threadNamePrefix(), type.threads())));

        @Override
        public ContextAwareThreadPoolExecutor get(ParallelExecutorType type) {
            return EXECUTORS.get(type);
        }

        @Override
        public ContextAwareThreadPoolExecutor get(ParallelExecutorType.ParallelExecutorConfig config) {
            // This registry keeps no reference to the new pool; two calls with the same config
            // give two pools.
            return new ContextAwareThreadPoolExecutor(config.threadNamePrefix(), config.threads());
        }
    }
}
