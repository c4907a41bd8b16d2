/*
 * Turns mccli text output into domain objects. Listing output is split into rows on the closing
 * row tag, and each field is cut out by plain substring search between its start and end tags,
 * then parsed as a number where needed. Output from starting a backup is instead read positionally
 * to find the activity id. Every field is a constant, so one instance can be shared freely.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class CommandOutputParser {
    private static final String NO_END_DATE = "No end date";
    private static final String EXCEPTION_MSG = "There was a problem while parsing output from mccli";
    private static final String CREATED_START_TAG = "<Created>";
    private static final String CREATED_END_TAG = "</Created>";
    private static final String LABELNUM_START_TAG = "<LabelNum>";
    private static final String LABELNUM_END_TAG = "</LabelNum>";
    private static final String SIZE_START_TAG = "<Size>";
    private static final String SIZE_END_TAG = "</Size>";
    private static final String EXPIRES_START_TAG = "<Expires>";
    private static final String EXPIRES_END_TAG = "</Expires>";
    private static final String PROGRESSBYTES_START_TAG = "<ProgressBytes>";
    private static final String PROGRESSBYTES_END_TAG = "</ProgressBytes>";
    private static final String ID_START_TAG = "<ID>";
    private static final String ID_END_TAG = "</ID>";
    private static final String ERRORCODE_START_TAG = "<ErrorCode>";
    private static final String ERRORCODE_END_TAG = "</ErrorCode>";
    private static final String STATUS_START_TAG = "<Status>";
    private static final String STATUS_END_TAG = "</Status>";
    private static final String ENDTIME_START_TAG = "<EndTime>";
    private static final String ENDTIME_END_TAG = "</EndTime>";

    public List<AvamarBackup> parseBackups(String backups) {
        // The copy into a LinkedList is needed because Arrays.asList is fixed-size and remove
        // would throw; the last piece is whatever text follows the final row tag, and it is
        // dropped. For example, "<Row>a</Row><Row>b</Row></Data>" splits into three pieces, and
        // two rows are kept; output with no row tag yields an empty list.
        List<String> lines = new LinkedList<>(Arrays.asList(backups.split("</Row>")));
        lines.remove(lines.size()-1);
        return lines.stream()
                .map(this::createAvamarBackup)
                .collect(Collectors.toList());
    }

    public List<AvamarActivity> parseActivities(String activities) {
        List<String> lines = new LinkedList<>(Arrays.asList(activities.split("</Row>")));
        lines.remove(lines.size()-1);
        return lines.stream()
                .map(this::createAvamarActivity)
                .collect(Collectors.toList());
    }

    /**
     * Splits on the platform line separator, skips four header lines, collapses runs of spaces in
     * the fifth line and parses its second token as the id. For example, "  X   123 rest" becomes
     * [X, 123, rest], giving 123. Fewer than five lines throws ExternalAPIException; a non-numeric
     * token throws NumberFormatException.
     */
    public long getActivityId(String backupSummary) {
        List<String> lines = Arrays.asList(backupSummary.split(System.lineSeparator()));

        int headersLinesToSkip = 4;
        Optional<Long> activityId = lines.stream()
                .skip(headersLinesToSkip)
                .findFirst()
                .map(line -> line
                        .trim()
                        .replaceAll(" +", " ")
                        .split(" "))
                .map(v -> Long.parseLong(v[1]));

        return activityId.orElseThrow(() -> new ExternalAPIException(EXCEPTION_MSG));
    }

    /**
     * Created is kept as a long that the connector compares with epoch milliseconds; expiration is
     * true unless Expires is exactly "No end date".
     */
    private AvamarBackup createAvamarBackup(String entry) {
        String created = extractValue(entry, CREATED_START_TAG, CREATED_END_TAG);
        String labelNum = extractValue(entry, LABELNUM_START_TAG, LABELNUM_END_TAG);
        String size = extractValue(entry, SIZE_START_TAG, SIZE_END_TAG);
        String expires = extractValue(entry, EXPIRES_START_TAG, EXPIRES_END_TAG);

        AvamarBackup backup = new AvamarBackup();
        backup.setCreated(Long.parseLong(created));
        backup.setLabelNum(labelNum);
        backup.setSize(Long.parseLong(size));
        backup.setExpiration(!expires.equals(NO_END_DATE));
        return backup;
    }

    private AvamarActivity createAvamarActivity(String entry) {
        String progress = extractValue(entry, PROGRESSBYTES_START_TAG, PROGRESSBYTES_END_TAG);
        String id = extractValue(entry, ID_START_TAG, ID_END_TAG);
        String errorCode = extractValue(entry, ERRORCODE_START_TAG, ERRORCODE_END_TAG);
        String status = extractValue(entry, STATUS_START_TAG, STATUS_END_TAG);
        String endTime = extractValue(entry, ENDTIME_START_TAG, ENDTIME_END_TAG);

        AvamarActivity activity = new AvamarActivity();
        // Each numeric field must parse, or NumberFormatException escapes the stream and the whole
        // listing fails.
        activity.setProgress(Long.parseLong(progress));
        activity.setId(Long.parseLong(id));
        activity.setErrorCode(Integer.parseInt(errorCode));
        activity.setStatus(status);
        activity.setEndTime(Long.parseLong(endTime));
        return activity;
    }

    /**
     * Uses the first occurrence of each tag; if a tag is absent, indexOf returns -1, so substring
     * either throws or returns the wrong span.
     */
    private String extractValue(String entry, String startTag, String endTag) {
        return entry.substring(entry.indexOf(startTag)+startTag.length(), entry.indexOf(endTag));
    }
}
