package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import eu.jaldato.pelnovo.engine.util.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
	* Class used for deserialization of buffered JSON object
	* Responsibilities of the class include buffering data until we have whole JSON object
	*/
public class BufferedObjectDeserializer<T> {

	private static final Logger log = LogManager.getLogger(BufferedObjectDeserializer.class);
	private final Boolean emptyDataIsInvalid;
	private StringBuilder responseDataToProcess = new StringBuilder("");
	private final Class<T> classToRead;

	public BufferedObjectDeserializer(Class<T> classToRead, Boolean emptyDataIsInvalid) {
		this.classToRead = classToRead;
		this.emptyDataIsInvalid = emptyDataIsInvalid;
	}

	public void appendData(String currentConnectorResponseData) {
		responseDataToProcess.append(currentConnectorResponseData);
	}

	public Optional<T> getNext() {
		final String responseDataAsString = responseDataToProcess.toString();
		// The buffer must start with "{". A blank buffer throws only when emptyDataIsInvalid is
		// true, and that includes the call made after the last object has been taken.
		assertNoMissingData(responseDataAsString);
		// Takes the first complete object when it is all the buffer or another object follows it; the
		// opening brace of the remainder is restored in setRemainingDataToProcess. Example:
		// `{"a":1}{"b":2}{"c` gives json `{"a":1}` and leaves `{"b":2}{"c` buffered.
		final int objectEnd = findObjectEnd(responseDataAsString);
		final String json;
		if (objectEnd == responseDataAsString.length()) {
			log.debug("Clearing data waiting for processing");
			json = responseDataAsString;
			// The buffer is cleared only when a single complete object is consumed. An
			// incomplete tail stays buffered until appendData completes it.
			responseDataToProcess = new StringBuilder("");
		} else if (objectEnd > 0 && responseDataAsString.charAt(objectEnd) == '{') {
			json = responseDataAsString.substring(0, objectEnd);
			setRemainingDataToProcess(responseDataAsString.substring(objectEnd + 1));
		} else {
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
		// Stops at the first empty result, which is either incomplete trailing data or a null from
		// the deserializer, or once the buffer is used up, so a blank buffer is not read again.
		while (true) {
			Optional<T> current = getNext();
			if (current.isEmpty()) {
				break;
			}
			result.add(current.get());
			if (responseDataToProcess.length() == 0) {
				break;
			}
		}
		return result;
	}

	/**
	 * Throws if nonempty data appears before the start of an object.
	 *
	 * @param data - buffered data from socket
	 */
	private void assertNoMissingData(String data) {
		if (isMissingData(data)) {
			throw new IllegalStateException("An initial part of an object is missing");
		}
	}

	private boolean isMissingData(String data) {
		if (StringUtils.isBlank(data)) {
			return this.emptyDataIsInvalid;
		} else {
			return !data.startsWith("{");
		}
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
		// A whitespace-only remainder is dropped, so it never becomes "{" plus whitespace, which
		// would pass the start-of-object check.
		if (remainingData.isBlank()) {
			remainingData = "";
		}
		if (!remainingData.isEmpty()) {
			remainingData = "{" + remainingData;
		}
		responseDataToProcess = new StringBuilder(remainingData);
	}
}
