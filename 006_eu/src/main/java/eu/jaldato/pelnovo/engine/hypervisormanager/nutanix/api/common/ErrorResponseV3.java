/*
 * Error body of the V3 API, holding state, a numeric code, message_list and api_version, and
 * rendering them as one line for logs.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class ErrorResponseV3 {
    private String state;
    /**
     * Primitive int, so a body without a code leaves it at 0.
     */
    private int code;
    @JsonProperty("message_list")
    List<ErrorMessageV3> messageList;
    @JsonProperty("api_version")
    private String apiVersion;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ErrorMessageV3> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<ErrorMessageV3> messageList) {
        this.messageList = messageList;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @JsonIgnore
    @Override
    public String toString() {
        // A null list gives an empty string, and null entries inside it are skipped; the rest are
        // joined with ", " using each ErrorMessageV3's own toString.
        String messages = Optional.ofNullable(messageList)
                .map(m -> m.stream().
                        filter(Objects::nonNull).
                        map(ErrorMessageV3::toString).
                        collect(Collectors.joining(", ")))
                .orElse("");
        // For state "ERROR", code 404 and two messages a and b, the result is "ERROR [404]: a, b";
        // a null state prints as "null".
        return String.format("%s [%d]: %s", state, code, messages);
    }
}
