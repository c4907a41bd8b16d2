package eu.jaldato.pelnovo.vmware.service.connector;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Logger;

/**
 * Buffers chunks of back-to-back JSON objects and returns each complete object in arrival order.
 */
public class BufferedObjectDeserializer<T> {

    private final Boolean emptyDataIsInvalid;
    private StringBuilder responseDataToProcess = new StringBuilder("");
    private final Class<T> classToRead;
    private static final Logger log = AgentLogger.getLogger();

    public BufferedObjectDeserializer(Class<T> classToRead, Boolean emptyDataIsInvalid) {
        this.classToRead = classToRead;
        this.emptyDataIsInvalid = emptyDataIsInvalid;
    }

    public void appendData(String currentConnectorResponseData) {
        responseDataToProcess.append(currentConnectorResponseData);
    }

    public Optional<T> getNext() {

        String responseDataAsString = responseDataToProcess.toString();
        // Non-blank data must start with '{'; blank data fails only when emptyDataIsInvalid is
        // true.
        assertNoMissingData(responseDataAsString);
        // Takes the first complete object when it is all the data or another object follows it:
        // {"a":1}{"b":2} gives {"a":1} and leaves {"b":2}.
        int objectEnd = findObjectEnd(responseDataAsString);
        String json;
        if (objectEnd == responseDataAsString.length()) {
            log.debug("Clearing data waiting for processing");
            json = responseDataAsString;
            responseDataToProcess = new StringBuilder("");
        } else if (objectEnd > 0 && responseDataAsString.charAt(objectEnd) == '{') {
            json = responseDataAsString.substring(0, objectEnd);
            // The remainder is passed without its opening brace, which is restored there.
            setRemainingDataToProcess(responseDataAsString.substring(objectEnd + 1));
        } else {
            // Data that is not yet one complete object is incomplete; blank data also lands here
            // and returns empty.
            log.debug("Waiting for more data to complete object");
            return Optional.empty();
        }

        T result = GsonUtil.fromJsonWithoutIgnoredFields(json, classToRead);
        if (result != null) {
            log.debug("Deserialized object: {} ", result);
        } else {
            log.debug("No object found");
        }

        return Optional.ofNullable(result);
    }

    public List<T> getAllCurrentlyDeserializableObjects() {
        ArrayList<T> result = new ArrayList<>();

        // Stops at the first empty result, including a null parse while data is still buffered, or
        // once the buffer is used up, so a blank buffer is not read again.
        while (true) {
            Optional<T> current = getNext();
            if (current.isEmpty()) {
                return result;
            } else {
                result.add(current.get());
            }
            if (responseDataToProcess.length() == 0) {
                return result;
            }
        }
    }

    private void assertNoMissingData(String data) {
        if (isMissingData(data)) {
            throw new IllegalStateException("An initial part of an object is missing");
        }
    }

    private boolean isMissingData(String data) {
        if (StringUtils.isBlank(data)) {
            return emptyDataIsInvalid;
        }

        return !data.startsWith("{");
    }

    private static int findObjectEnd(String json) {
        int depth = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return i + 1;
            }
        }
        return -1;
    }

    private void setRemainingDataToProcess(String remainingData) {
        log.debug("Putting away remaining data to process in following steps");
        // Whitespace-only leftovers are dropped so the next call sees blank data.
        if (remainingData.isBlank()) {
            remainingData = "";
        }

        if (!remainingData.isEmpty()) {
            remainingData = "{" + remainingData;
        }

        responseDataToProcess = new StringBuilder(remainingData);
    }

}
