/*
 * Tracks background jobs in one static map keyed by random UUID strings, with every access
 * synchronized on the class. newJob registers an unfinished status, finished marks it, and
 * checkJob reports it.
 */
package eu.jaldato.cloudserver.asyncjob;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Data;
import lombok.NoArgsConstructor;

public class AsyncJob {

    private static final Map<String, Status> jobs = new HashMap<>();

    public static synchronized String newJob() {
        String guid = UUID.randomUUID().toString();
        jobs.put(guid, new Status());
        return guid;
    }

    public static synchronized void finished(String guid, boolean success) {
        Status status = jobs.get(guid);
        status.setFinished(true);
        status.setSuccess(success);
    }

    /**
     * The guid must still be in the map. While the job is unfinished a copy is returned, so
     * callers cannot change the stored entry; once it is finished the entry is removed, so each
     * job is reported finished only once.
     */
    public static synchronized Status checkJob(String guid) {
        Status status = jobs.get(guid);
        if (status.isFinished()) {
            return jobs.remove(guid);
        }
        return new Status(status);
    }

    @NoArgsConstructor
    @Data
    public static class Status {
        private boolean finished = false;
        private Boolean success;

        public Status(final Status status) {
            this.finished = status.finished;
            this.success = status.success;
        }
    }
}
