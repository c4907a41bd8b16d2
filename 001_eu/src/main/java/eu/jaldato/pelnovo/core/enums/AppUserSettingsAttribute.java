/*
 * Per-user settings, each pairing a STRING attribute type with its stored field name and an
 * optional whitelist of accepted values. getName returns the field name rather than the constant
 * name, and isValueValid checks a candidate against the whitelist.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum AppUserSettingsAttribute implements ISettableAttribute {
    PAGE_SIZE(AttributeType.STRING, "pageSize", Optional.of(List.of("10", "25", "50", "100"))),
    TIME_FORMAT(AttributeType.STRING, "timeFormat", Optional.of(List.of("12", "24"))),
    UNMOUNT_PERIOD(AttributeType.STRING, "unmountPeriodForMountedBackups", Optional.empty());

    private final AttributeType attributeType;
    private final String fieldName;
    private final Optional<List<String>> allowedValues;

    public AttributeType getAttributeType() {
        return attributeType;
    }

    public String getName() {
        return fieldName;
    }

    /**
     * An empty allowedValues accepts anything, so UNMOUNT_PERIOD takes "7", while PAGE_SIZE
     * rejects "20" because it is not in its list.
     */
    public boolean isValueValid(String value) {
        return allowedValues.map(allowedValues -> allowedValues.contains(value)).orElse(true);
    }

    /**
     * Returns constant names such as PAGE_SIZE, not field names such as pageSize.
     */
    public static List<String> getAllowedLabels() {
        return Arrays.stream(AppUserSettingsAttribute.values()).map(Enum::toString).collect(Collectors.toList());
    }
}
