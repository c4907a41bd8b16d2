/*
 * Turns the text output of backup commands into values. parseObjectName picks the one object name
 * in a listing that contains the mount point. parseListOfObjectVersions splits a version listing
 * into blocks that each start at a "SessionID" line, and parseObjectVersion builds one
 * ObjectVersion from each block. Fields are read from tab-indented "name : value" lines. A missing
 * field, a blank size or an unknown size unit throws DataProtectorConnectorException, and the is*
 * methods then test the parsed text exactly.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommandOutputParser {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final String FINISHED_AT_FIELD = "Finished at";
    private static final String OBJECT_STATUS_FIELD = "Object status";
    private static final String OBJECT_SIZE_FIELD = "Object size";
    private static final String PROTECTION_FIELD = "Protection";
    private static final String DEVICE_NAME_FIELD = "Device name";
    private static final String COPY_ID = "Copy ID";
    private static final String PROTECTED_PERMANENTLY = "Protected permanently";
    private static final String COMPLETED = "Completed";
    private static final String COPY = "(Copy)";
    private static final String BYTES = "B";
    private static final String KILOBYTES = "KB";
    private static final String MEGABYTES = "MB";

    // captures the object name that precedes the "dp4cw" marker on a line
    private static final Pattern dp4cwPattern = Pattern.compile("^(.*\\S)\\s+dp4cw");
    /**
     * "ppd" pads the day of the month with a space to two characters, and the rest reads weekday
     * and month names in English.
     */
    private static final String TIME_FORMAT = "EEE MMM ppd HH:mm:ss uuuu";

    private CommandOutputParser() {
    }

    public static String parseObjectName(String sessionID, String mPoint, String commandOutput) {
        // The mount point is trimmed and lower-cased, then matched as a substring of each
        // lower-cased candidate name, so case never matters.
        String mPointPattern = mPoint.toLowerCase().trim();
        // Because the group is greedy, it keeps everything before the last whitespace run that
        // precedes "dp4cw" on a line, minus trailing spaces. For example, "/data
        // dp4cw_spec_host" yields "/data". Lines without the marker are dropped.
        List<String> objectNames = Arrays.stream(commandOutput.split("\n"))
                .filter(StringUtils::isNotBlank)
                .map(dp4cwPattern::matcher)
                .filter(Matcher::find)
                .map(matcher -> matcher.group(1))
                .filter(entry -> entry.toLowerCase().contains(mPointPattern))
                .collect(Collectors.toList());
        // Exactly one match is accepted, and both no match and several matches throw after logging
        // the full output.
        if (objectNames.isEmpty()) {
            LOGGER.error("Retrieving object with session id {} returned no object: {}", sessionID, commandOutput);
            throw new DataProtectorConnectorException(String.format("There was found no object with session id %s and MPoint %s", sessionID, mPoint));
        }
        if (objectNames.size() > 1) {
            LOGGER.error("Retrieving object with session id {} returned multiple objects: {}", sessionID, commandOutput);
            throw new DataProtectorConnectorException(String.format("There were found multiple objects with session id %s and MPoint %s", sessionID, mPoint));
        }
        return objectNames.get(0);
    }

    public static List<ObjectVersion> parseListOfObjectVersions(String objectName, String commandOutput) {
        List<String> allLines = Arrays.stream(commandOutput.split("\n"))
                .filter(StringUtils::isNotBlank)
                .toList();

        String objectVersionId = null;
        ArrayList<String> objectVersionData = new ArrayList<>();
        ArrayList<ObjectVersion> parsedObjectVersions = new ArrayList<>();
        // Lines before the first "SessionID" line have no version to belong to and are ignored.
        Pattern pattern = Pattern.compile("^SessionID\\s*: (.*)$");

        // each "SessionID" line starts a new object version; following lines belong to it
        for (String line : allLines) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                // Meeting a new SessionID closes the previous block. Clearing the shared list
                // afterwards does no harm, because parseObjectVersion keeps only values extracted
                // from it.
                if (objectVersionId != null) {
                    parsedObjectVersions.add(parseObjectVersion(objectName, objectVersionId, objectVersionData));
                    objectVersionData.clear();
                }
                objectVersionId = matcher.group(1).trim();
            } else {
                if (objectVersionId != null) {
                    objectVersionData.add(line);
                }
            }
        }
        // The last block has no following SessionID to close it, so it is flushed here. Output
        // with no SessionID line yields an empty list.
        if (objectVersionId != null) {
            parsedObjectVersions.add(parseObjectVersion(objectName, objectVersionId, objectVersionData));
        }
        return parsedObjectVersions;
    }

    /**
     * All six fields must be present in the block, or the field lookup throws and no version is
     * returned.
     */
    public static ObjectVersion parseObjectVersion(String objectName, String objectVersionId, List<String> objectVersionData) {
        return ObjectVersion.builder()
                .objectName(objectName)
                .versionId(objectVersionId)
                .finishedTime(parseFinishedAtFromObjectVersionData(objectVersionData))
                .status(parseStatusFromObjectVersion(objectVersionData))
                .size(parseObjectSizeFromObjectVersionData(objectVersionData))
                .protection(parseProtectionFromObjectVersion(objectVersionData))
                .deviceName(parseDeviceNameFromObjectVersionData(objectVersionData))
                .copyID(parseCopyIDFromObjectVersionData(objectVersionData))
                .build();
    }

    /**
     * Exact, case-sensitive text comparisons against the parsed field values.
     */
    public static boolean isProtected(ObjectVersion objectVersion) {
        return objectVersion.getProtection().equals(PROTECTED_PERMANENTLY);
    }

    public static boolean isCompleted(ObjectVersion objectVersion) {
        return objectVersion.getStatus().equals(COMPLETED);
    }

    /**
     * A version counts as original when its copy ID text does not contain "(Copy)".
     */
    public static boolean isOriginal(ObjectVersion objectVersion) {
        return !objectVersion.getCopyID().contains(COPY);
    }

    private static OffsetDateTime parseFinishedAtFromObjectVersionData(List<String> objectVersionData) {
        String finishedTime = parseFieldFromObjectVersionData(FINISHED_AT_FIELD, objectVersionData);
        return parseTime(finishedTime);
    }

    private static String parseStatusFromObjectVersion(List<String> objectVersionData) {
        return parseFieldFromObjectVersionData(OBJECT_STATUS_FIELD, objectVersionData);
    }

    private static long parseObjectSizeFromObjectVersionData(List<String> objectVersionData) {
        String objectSize = parseFieldFromObjectVersionData(OBJECT_SIZE_FIELD, objectVersionData);
        return parseObjectSize(objectSize);
    }

    private static String parseProtectionFromObjectVersion(List<String> objectVersionData) {
        return parseFieldFromObjectVersionData(PROTECTION_FIELD, objectVersionData);
    }

    private static String parseDeviceNameFromObjectVersionData(List<String> objectVersionData) {
        return parseFieldFromObjectVersionData(DEVICE_NAME_FIELD, objectVersionData);
    }

    private static String parseCopyIDFromObjectVersionData(List<String> objectVersionData) {
        return parseFieldFromObjectVersionData(COPY_ID, objectVersionData);
    }

    private static String parseFieldFromObjectVersionData(String fieldName, List<String> objectVersionData) {
        // A field line must start with one tab, then the field name, optional spaces, a colon and
        // one space. The first matching line wins, and the value is trimmed. For example,
        // "\tObject size : 12 MB" gives "12 MB".
        Pattern pattern = Pattern.compile("^\\t" + fieldName + "\\s*: (.*)$");
        return objectVersionData.stream()
                .map(pattern::matcher)
                .filter(Matcher::find)
                .map(matcher -> matcher.group(1).trim())
                .findFirst()
                .orElseThrow(() -> new DataProtectorConnectorException("Could not parse field for object version. Field \"" + fieldName + "\" not found in object version data"));
    }

    private static long parseObjectSize(String objectSize) {
        if (StringUtils.isBlank(objectSize)) {
            throw new DataProtectorConnectorException("Could not parse object size. Field is blank");
        }
        // The first space-separated token must be a whole number. An optional second token picks a
        // binary multiplier: "12 MB" gives 12 × 1048576 = 12582912, and "512" or "512 B" gives
        // 512. Any other unit throws.
        String[] objectSizeParts = objectSize.split(" ");
        long count = Long.parseLong(objectSizeParts[0]);
        long multiplier = 1L;
        if (objectSizeParts.length > 1) {
            if (objectSizeParts[1].equalsIgnoreCase(KILOBYTES)) {
                multiplier = 1024L;
            } else if (objectSizeParts[1].equalsIgnoreCase(MEGABYTES)) {
                multiplier = 1024L * 1024L;
            } else if (!objectSizeParts[1].equalsIgnoreCase(BYTES)) {
                throw new DataProtectorConnectorException("Could not parse object size. Unit is incorrect");
            }
        }
        return count * multiplier;
    }

    private static OffsetDateTime parseTime(String time) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(TIME_FORMAT, Locale.ENGLISH)
                .withZone(ZoneId.systemDefault());
        // The text carries no zone, so it is read in the system default zone and converted to the
        // offset in force at that instant.
        return ZonedDateTime.parse(time, formatter).toOffsetDateTime();
    }
}
