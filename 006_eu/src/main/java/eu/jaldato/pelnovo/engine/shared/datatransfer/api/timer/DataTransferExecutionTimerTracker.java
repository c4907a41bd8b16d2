/*
 * Timer contract for data transfers: start, stop, and record named milestones.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.timer;

public interface DataTransferExecutionTimerTracker {

    void start();
    void stop();
    void trackTime(String milestone);

}
