/*
 * Turns a method result from the job API into a finished job. If the result names a job instance
 * and type, the job's info is fetched, then polled every five seconds until its state reaches at
 * least 7. State 7 or 8000 is accepted, and any other final state throws ExternalAPIException
 * built from the job's error fields. Every remote call goes through requestSender with the task's
 * guid.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.pelnovo.hypervclient.api.JobApi;
import eu.pelnovo.hypervclient.model.JobMethodResult;
import eu.pelnovo.hypervclient.model.WmiJobDTO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class JobManager {
    public static final int SUCCESS_JOB_STATE = 7;
    public static final int NOT_FOUND_JOB_STATE = 8000;
    private static final int HYPERV_API_CALLS_INTERVAL = 5000;
    private static final Logger LOGGER = LogManager.getLogger();
    private final HypervRequestSender requestSender;
    private final JobApi jobApi;

    public JobManager(HypervRequestSender requestSender, JobApi jobApi) {
        this.requestSender = requestSender;
        this.jobApi = jobApi;
    }

    /**
     * Returns the input result itself after any job has been waited on. A zero return value with
     * no job passes straight through without waiting.
     */
    JobMethodResult processJobMethodResult(JobMethodResult result, Task task) {
        if (isJobReturned(result)) {
            processJob(result, task);
        } else if (isMethodFailed(result)) {
            throw new ExternalAPIException(String.format("Operation on host finished with error return value of: %d", result.getReturnValue()));
        }
        return result;
    }

    /**
     * Unlike processJobMethodResult, this returns the final job, and a result without a job is an
     * error.
     */
    WmiJobDTO getJobFromMethodResult(JobMethodResult result, Task task) {
        if (isJobReturned(result)) {
            return processJob(result, task);
        } else {
            throw new ExternalAPIException("No job object was returned when expected.");
        }
    }

    private boolean isJobReturned(JobMethodResult jobMethodResult) {
        // A job counts as returned only when both instance id and job type are set. Otherwise a
        // non-zero return value throws here, before any caller's own failure check runs.
        if (jobMethodResult.getJobInstanceID() != null && jobMethodResult.getJobType() != null) {
            return true;
        } else if (isMethodFailed(jobMethodResult)) {
            throw new ExternalAPIException("Method ended with error code" + jobMethodResult.getReturnValue());
        } else {
            return false;
        }
    }

    private boolean isMethodFailed(JobMethodResult jobMethodResult) {
        // Zero is the only success code.
        return !jobMethodResult.getReturnValue().equals(0);
    }

    private WmiJobDTO processJob(JobMethodResult jobMethodResult, Task task) {
        LOGGER.info("Processing job: {}|{}", jobMethodResult.getJobType(), jobMethodResult.getJobInstanceID());
        // This first fetch only supplies the instance id and class name for polling, and its state
        // is not checked before the first sleep.
        WmiJobDTO job = getJobInfo(jobMethodResult, task);
        job = waitForJobToFinish(job, task);
        if (isJobSuccessful(job)) {
            LOGGER.info("Job finished successfully");
            return job;
        } else if (isJobNotFound(job)) {
            LOGGER.warn("Job is not found");
            return job;
        } else {
            throw new ExternalAPIException(buildExceptionMessage(job));
        }
    }

    private String buildExceptionMessage(WmiJobDTO job) {
        String description;
        if (job.getErrorDescription() != null)
            description = job.getErrorDescription();
        else if (job.getErrorSummaryDescription() != null)
            description = job.getErrorSummaryDescription();
        else
            description = "Description not available";
        // With error code 5, no description and summary "Disk busy", the message is "[5] Disk
        // busy".
        return String.format("[%s] %s", job.getErrorCode(), description);
    }

    private boolean isJobFinished(WmiJobDTO job) {
        // Any state of 7 or above ends polling. State 4 keeps polling, while state 10 ends it and
        // then throws in processJob because it is neither 7 nor 8000.
        return job.getJobState().compareTo(SUCCESS_JOB_STATE) >= 0;
    }

    private boolean isJobSuccessful(WmiJobDTO job) {
        return job.getJobState().equals(SUCCESS_JOB_STATE);
    }

    private boolean isJobNotFound(WmiJobDTO job) {
        return job.getJobState().equals(NOT_FOUND_JOB_STATE);
    }

    private WmiJobDTO getJobInfo(JobMethodResult jobMethodResult, Task task) {
        LOGGER.info("Getting job info");
        return requestSender.send(() -> jobApi.jobGetJobInfo(jobMethodResult.getJobInstanceID(), jobMethodResult.getJobType(), task.getGuid()));
    }

    /**
     * Sleeps 5 s before every poll, so even a finished job costs one interval. An interrupt
     * restores the flag and ends the wait with ExternalAPIException.
     */
    private WmiJobDTO waitForJobToFinish(WmiJobDTO job, Task task) {
        WmiJobDTO currentJobInfo;
        do {
            try {
                Thread.sleep(HYPERV_API_CALLS_INTERVAL);
            } catch (InterruptedException e) {
                LOGGER.error("Error while waiting for end of the job", e);
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(e);
            }

            LOGGER.info("Job not yet finished");
            // Every poll queries the instance id and class name of the job first passed in, not of
            // the latest response. There is no attempt limit, so polling goes on while the state
            // stays below 7.
            currentJobInfo = requestSender.send(() -> jobApi.jobGetJobInfo(job.getInstanceId(), job.getWmiClassName(), task.getGuid()));
        } while (!isJobFinished(currentJobInfo));
        return currentJobInfo;
    }
}
