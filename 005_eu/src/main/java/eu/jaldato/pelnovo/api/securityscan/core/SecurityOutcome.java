package eu.jaldato.pelnovo.api.securityscan.core;

public final class SecurityOutcome {

    private SecurityOutcome() {
    }

    /**
     * Derive the composite outcome from the two driver verdicts.
     *
     * @param malware  malware scan verdict
     * @param anomaly  anomaly detection verdict
     * @param complete true when both drivers completed
     * @param ready    true when the anomaly model is ready
     */
    public static String of(String malware, String anomaly, boolean complete, boolean ready) {
        // A detected threat (malware or ransomware) outranks everything, even on a partial scan.
        if ("INFECTED".equals(malware) || "RANSOMWARE_DETECTED".equals(anomaly)) {
            return "THREAT";
        }
        // Reached only when no threat was found. Suspicious activity still outranks partial or
        // failed scans.
        if ("SUSPICIOUS_ACTIVITY".equals(anomaly)) {
            return "WARNING";
        }
        // No threat found. If any driver did not complete, the picture is partial.
        if (!complete) {
            return "PARTIAL";
        }
        // Both drivers completed.
        return completeOutcome(malware, anomaly, ready);
    }

    /**
     * Reached only when both drivers completed. Any combination other than the three listed gives
     * UNKNOWN. For example, CLEAN and NORMAL with ready false, or CLEAN and NO_MODEL with ready
     * true.
     */
    private static String completeOutcome(String malware, String anomaly, boolean ready) {
        // Malware FAILED or Anomaly FAILED -> FAILED
        if ("FAILED".equals(malware) || "FAILED".equals(anomaly)) {
            return "FAILED";
        }
        // clean malware scan but no anomaly model yet -> LEARNING
        if ("CLEAN".equals(malware) && "NO_MODEL".equals(anomaly) && !ready) {
            return "LEARNING";
        }
        // CLEAN/NORMAL with a ready model -> CLEAN
        if ("CLEAN".equals(malware) && "NORMAL".equals(anomaly) && ready) {
            return "CLEAN";
        }
        return "UNKNOWN";
    }

    /**
     * A higher number means more severe. MOUNTING, ANALYZING and READY share 4, above LEARNING at
     * 3. Unrecognized statuses get 1, the same as CLEAN. A null status throws NullPointerException
     * from the string switch.
     */
    public static int priority(String status) {
        switch (status) {
            case "THREAT":             return 8;
            case "WARNING":            return 7;
            case "FAILED":
            case "OUTCOME_UNKNOWN":    return 6;
            case "UNKNOWN":
            case "PARTIAL":            return 5;
            case "MOUNTING":           return 4;
            case "ANALYZING":          return 4;
            case "LEARNING":           return 3;
            case "READY":              return 4;
            case "CLEAN":              return 1;
            default: return 1;
        }
    }
}
