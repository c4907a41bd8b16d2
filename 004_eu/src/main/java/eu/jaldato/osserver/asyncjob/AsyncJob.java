package eu.jaldato.osserver.asyncjob;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Jobs that run after their request has returned (asynchronous deletion, metadata database
 * preparation). The agent polls their status by guid.
 */
public class AsyncJob {

    private static final Map<String, Status> jobs = new HashMap<>();

    public static synchronized String newJob() {
        String guid = UUID.randomUUID().toString();
        jobs.put(guid, new Status());
        return guid;
    }

    public static synchronized void finishedSuccess(String guid) {
        Status status = jobs.get(guid);
        status.setFinished(true);
        status.setSuccess(true);
    }

    public static synchronized void finishedFailed(String guid, String errorMessage) {
        Status status = jobs.get(guid);
        status.setFinished(true);
        status.setSuccess(false);
        status.setErrorMessage(errorMessage);
    }

    /**
     * A finished job is removed on its first check; an unknown guid gives null.
     */
    public static synchronized Status checkJob(String guid) {
        Status status = jobs.get(guid);
        if (status == null) {
            return null;
        }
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
        private String errorMessage;

        public Status(final Status status) {
            this.finished = status.finished;
            this.success = status.success;
            this.errorMessage = status.errorMessage;
        }
    }
}
