/*
 * A deferred step that finishes source metadata after a transfer, with factories for a no-op, an
 * at-most-once wrapper and a sequential combination of two steps.
 */
package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import java.util.Objects;

@FunctionalInterface
public interface SourceMetadataCompletion {
    void complete();

    static SourceMetadataCompletion none() {
        return () -> {
        };
    }

    static SourceMetadataCompletion once(Runnable completion) {
        Objects.requireNonNull(completion, "completion cannot be null");
        return new SourceMetadataCompletion() {
            private boolean completed;

            @Override
            public synchronized void complete() {
                if (!completed) {
                    // Set before running, so a completion that throws is not retried, and a
                    // reentrant call from the same thread returns immediately.
                    completed = true;
                    completion.run();
                }
            }
        };
    }

    static SourceMetadataCompletion combine(
            SourceMetadataCompletion first,
            SourceMetadataCompletion second) {
        Objects.requireNonNull(first, "first completion cannot be null");
        Objects.requireNonNull(second, "second completion cannot be null");
        // The combination itself runs at most once; if the first step throws, the second does not
        // run.
        return once(() -> {
            first.complete();
            second.complete();
        });
    }
}
