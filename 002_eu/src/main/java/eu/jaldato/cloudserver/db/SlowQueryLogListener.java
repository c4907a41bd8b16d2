/*
 * A jOOQ execute listener that times each statement and logs a warning with the SQL and its
 * duration when it runs longer than the threshold in milliseconds. The stopwatch is per-listener
 * state: executeStart must come before executeEnd, which reads the watch and then clears it.
 */
package eu.jaldato.cloudserver.db;

import lombok.extern.jbosslog.JBossLog;

import org.jooq.ExecuteContext;
import org.jooq.ExecuteListener;
import org.jooq.tools.StopWatch;

@JBossLog
class SlowQueryLogListener implements ExecuteListener {

    private final int slowQueryLogThreshold;

    private StopWatch watch;

    SlowQueryLogListener(int slowQueryLogThreshold) {
        this.slowQueryLogThreshold = slowQueryLogThreshold;
    }

    @Override
    public void executeStart(ExecuteContext ctx) {
        watch = new StopWatch();
    }

    @Override
    public void executeEnd(ExecuteContext ctx) {
        // threshold is in milliseconds, split() returns nanoseconds
        if (watch.split() > slowQueryLogThreshold * 1000000L) {
            // split is read a second time, so the logged duration can be slightly longer than the
            // one compared.
            log.warnv("Slow SQL: {0} ----> {1}", ctx.query(), StopWatch.format(watch.split()));
        }
        // Cleared so a later executeEnd without a matching start fails instead of reusing old
        // timing.
        this.watch = null;
    }
}
