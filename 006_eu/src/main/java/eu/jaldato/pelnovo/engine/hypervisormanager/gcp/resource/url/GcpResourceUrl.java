package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The address of a GCP resource, e.g. "projects/p1/zones/z1/disks/d1", given in that form or as a full self link
 * ("https://www.googleapis.com/compute/v1/projects/p1/zones/z1/disks/d1"). Each subclass gives the format of its
 * address (getUrlRegex) and the keys of its values in the order they stand in it (getUrlFieldKeys). Two addresses of
 * one kind are equal when their formatted parts are equal, whichever of the two forms they were given in.
 */
public abstract class GcpResourceUrl {

    private final String value;

    protected GcpResourceUrl(String value) {
        this.value = value;
    }

    protected abstract String getUrlRegex();

    protected abstract List<UrlFieldKey> getUrlFieldKeys();

    public abstract String getName();

    /**
     * The address as it was given; GCP takes either form.
     */
    public String getValue() {
        return value;
    }

    /**
     * The value that follows the key's segment, e.g. ZONE in "projects/p1/zones/z1/disks/d1" gives "z1".
     *
     * @throws GcpException URL_REGEX_NO_MATCH when the address does not end in this kind's format
     */
    protected String getUrlFieldValueByKey(UrlFieldKey key) {
        String[] segments = getFormattedPart().split("/");
        int from = 0;
        for (UrlFieldKey fieldKey : getUrlFieldKeys()) {
            int index = indexOf(segments, fieldKey.getName(), from);
            if (index < 0 || index + 1 >= segments.length) {
                break;
            }
            if (fieldKey == key) {
                return segments[index + 1];
            }
            from = index + 2;
        }
        throw new GcpException(GcpErrorCode.URL_REGEX_NO_MATCH, "URL " + value + " has no " + key.getName() + " value");
    }

    private String getFormattedPart() {
        Matcher matcher = Pattern.compile("(?:^|/)(" + getUrlRegex() + ")$").matcher(value == null ? "" : value);
        if (!matcher.find()) {
            throw new GcpException(GcpErrorCode.URL_REGEX_NO_MATCH, "URL " + value + " is not matching regex " + getUrlRegex());
        }
        return matcher.group(1);
    }

    private static int indexOf(String[] segments, String segment, int from) {
        for (int i = from; i < segments.length; i++) {
            if (segments[i].equals(segment)) {
                return i;
            }
        }
        return -1;
    }

    private String comparableValue() {
        Matcher matcher = Pattern.compile("(?:^|/)(" + getUrlRegex() + ")$").matcher(value == null ? "" : value);
        return matcher.find() ? matcher.group(1) : value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(comparableValue(), ((GcpResourceUrl) o).comparableValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(comparableValue());
    }

    @Override
    public String toString() {
        return value;
    }
}
