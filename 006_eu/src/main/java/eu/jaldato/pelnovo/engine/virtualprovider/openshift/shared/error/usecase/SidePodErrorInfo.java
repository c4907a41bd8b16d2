/*
 * Mutable collector for side-pod check findings: issue strings and event strings that are appended
 * step by step, plus log text that stays null until setLogs is called.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase;

import java.util.ArrayList;
import java.util.List;

public class SidePodErrorInfo {
    private final List<String> issues = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private String logs;

    public void addIssue(String issue) {
        issues.add(issue);
    }

    public boolean hasIssues() {
        return !issues.isEmpty();
    }

    /**
     * Wraps each issue in brackets and joins them with commas, so issues a and b give "[a],[b]";
     * with no issues the result is an empty string.
     */
    public String getExceptionMessage() {
        List<String> preparedIssues = issues.stream()
                .map(issue -> String.format("[%s]", issue))
                .toList();
        return String.join(",", preparedIssues);
    }

    public void addEvents(List<String> events) {
        this.events.addAll(events);
    }

    public static SidePodErrorInfo of() {
        return new SidePodErrorInfo();
    }

    private SidePodErrorInfo() {
    }

    public List<String> getEvents() {
        return events;
    }

    public String getLogs() {
        return logs;
    }

    public void setLogs(String logs) {
        this.logs = logs;
    }
}
