package eu.jaldato.cloudserver.helper.graph.calendarEvent;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.cloudserver.helper.graph.GraphFiles;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Turns an exported calendar event (Graph JSON) into an iCalendar (.ics) file.
 */
public final class CalendarEventConverter {

    private static final DateTimeFormatter ICS = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");

    private CalendarEventConverter() {
    }

    public static String convertAndOverwriteFile(String filePath, Path metadataPath, String featureName, List<String> protectedObjects) throws IOException {
        JsonNode event = GraphFiles.read(filePath, metadataPath);
        StringBuilder ics = new StringBuilder();
        ics.append("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//cloudserver//").append(featureName).append("//EN\r\n");
        ics.append("BEGIN:VEVENT\r\n");
        String uid = GraphFiles.text(event, "iCalUId");
        ics.append("UID:").append(uid != null ? uid : GraphFiles.text(event, "id")).append("\r\n");
        ics.append("SUMMARY:").append(GraphFiles.escape(GraphFiles.text(event, "subject"))).append("\r\n");
        appendTime(ics, "DTSTART", event.get("start"));
        appendTime(ics, "DTEND", event.get("end"));
        String location = GraphFiles.text(event, "location", "displayName");
        if (location != null) {
            ics.append("LOCATION:").append(GraphFiles.escape(location)).append("\r\n");
        }
        String body = GraphFiles.text(event, "bodyPreview");
        if (body != null) {
            ics.append("DESCRIPTION:").append(GraphFiles.escape(body)).append("\r\n");
        }
        String organizer = GraphFiles.text(event, "organizer", "emailAddress", "address");
        if (organizer != null) {
            ics.append("ORGANIZER:mailto:").append(organizer).append("\r\n");
        }
        JsonNode attendees = event.get("attendees");
        if (attendees != null) {
            for (JsonNode attendee : attendees) {
                String address = GraphFiles.text(attendee, "emailAddress", "address");
                if (address != null) {
                    ics.append("ATTENDEE:mailto:").append(address).append("\r\n");
                }
            }
        }
        ics.append("END:VEVENT\r\nEND:VCALENDAR\r\n");
        return GraphFiles.writeConverted(filePath, ".ics", ics.toString(), protectedObjects);
    }

    /**
     * Graph gives {"dateTime": "2024-05-01T10:00:00.0000000", "timeZone": "Europe/Berlin"}.
     */
    private static void appendTime(StringBuilder ics, String name, JsonNode time) {
        String dateTime = GraphFiles.text(time, "dateTime");
        if (dateTime == null) {
            return;
        }
        String value = LocalDateTime.parse(dateTime.length() > 19 ? dateTime.substring(0, 19) : dateTime).format(ICS);
        String zone = GraphFiles.text(time, "timeZone");
        if ("UTC".equalsIgnoreCase(zone)) {
            ics.append(name).append(':').append(value).append("Z\r\n");
        } else if (zone != null) {
            ics.append(name).append(";TZID=").append(zone).append(':').append(value).append("\r\n");
        } else {
            ics.append(name).append(':').append(value).append("\r\n");
        }
    }
}
