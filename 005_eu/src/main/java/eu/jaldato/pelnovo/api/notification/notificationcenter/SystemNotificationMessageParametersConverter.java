package eu.jaldato.pelnovo.api.notification.notificationcenter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationMessageParameters;

import jakarta.persistence.AttributeConverter;
import jakarta.persistence.Converter;

import java.util.Map;

/**
 * Stores a notification's message parameters as a JSON object.
 */
@Converter
public class SystemNotificationMessageParametersConverter
        implements AttributeConverter<SystemNotificationMessageParameters, String> {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    public String convertToDatabaseColumn(SystemNotificationMessageParameters parameters) {
        try {
            return parameters == null ? null : MAPPER.writeValueAsString(parameters);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public SystemNotificationMessageParameters convertToEntityAttribute(String json) {
        try {
            return json == null ? new SystemNotificationMessageParameters()
                    : new SystemNotificationMessageParameters(MAPPER.readValue(json, new TypeReference<Map<String, String>>() { }));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
