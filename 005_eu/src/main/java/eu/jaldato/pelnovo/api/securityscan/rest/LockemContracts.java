/*
 * Groups the JSON bodies and replies of the security-scan endpoints as nested records, with Bean
 * Validation constraints that reject malformed input before the service sees it. A nested record
 * is checked only where the enclosing parameter or component is marked @Valid, as Reanalysis does
 * for its Result.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

public final class LockemContracts {
    /**
     * The private constructor keeps the holder from being instantiated, so only its nested records
     * are used.
     */
    private LockemContracts() {
    }

    /**
     * ignoreUnknown drops extra JSON properties instead of failing. The ingest timeout must lie
     * between 3,600,000 ms (one hour) and 604,800,000 ms (seven days). The analysis timeout may
     * start at 60,000 ms (one minute).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public record Settings(long revision, boolean enabled, @NotNull Long scanFrom, @NotBlank @Size(max = 1024) String dashboardUrl, @NotBlank @Size(max = 36) String agentUserGuid, @Min(1) int maxConcurrentScansPerNode, @Min(3600000) @Max(604800000) long ingestTimeoutMillis, @Min(60000) @Max(604800000) long analysisTimeoutMillis) {
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public record Acquire(@NotBlank @Size(max = 36) String nodeGuid) {
    }

    public record Ingestion(@NotBlank @Size(max = 128) String externalSnapshotId, @NotNull Long ingestCompletedAt, @AssertTrue boolean sourceReleased, @AssertTrue boolean completeCoverage) {
    }

    /**
     * Here completeCoverage and modelReady are unconstrained and may be false. sampleCount may be
     * zero but not negative.
     */
    public record Result(@NotBlank @Size(max = 128) String externalSnapshotId, @NotBlank @Size(max = 128) String externalScanId, @NotBlank @Size(max = 64) String malwareVerdict, @NotBlank @Size(max = 64) String anomalyVerdict, boolean completeCoverage, boolean modelReady, @Min(0) int sampleCount, @NotNull Long completedAt) {
    }

    public record Reanalysis(@Min(2) long version, @NotNull @Valid Result result) {
    }

    /**
     * message has only a size limit, so a null message passes validation.
     */
    public record Failure(@NotBlank @Size(max = 32) String phase, @NotBlank @Size(max = 64) String code, @Size(max = 255) String message, boolean sourceReleased) {
    }

    public record Resolution(@AssertTrue boolean sourceReadsStopped, @AssertTrue boolean providerOperationStopped) {
    }

    /**
     * Carries no constraints; it is only used inside Assignment replies.
     */
    public record Target(String targetGuid, String path) {
    }

    /** Scan state returned to agents. */
    public record Assignment(String scanGuid, String attemptGuid, int attemptNo, String seriesGuid, String state, String cleanupState, String backupGuid, String protectedEntityGuid, Long sourceTime, String externalSnapshotId, String externalScanId, Long mountExpiresAt, Long ingestDeadlineAt, List<Target> targets, String previousSnapshotId, String gapReason) {
    }

    public record Summary(String status, String dashboardUrl, Long completedAt) {
    }

    /**
     * The list must be present and hold at most 200 entries. The type-argument constraints check
     * each element, so one blank or overlong guid rejects the whole request.
     */
    public record SummaryRequest(@NotNull @Size(max = 200) List<@NotBlank @Size(max = 36) String> guids) {
    }
}
