/*
 * Shared conversion helpers for mappers that move values between the engine's domain types and the
 * REST client model types: URLs to and from strings, enums by constant name, name-and-guid pairs
 * in both directions, dates to offset date-times, and strings to StringDTO wrappers. Most helpers
 * return null for null input, so absent nested values pass straight through a mapping. Subclasses
 * call these helpers from their field copies. Each subclass implementation must also supply the
 * two abstract methods, which is why both implementations shown here carry their own copies.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.StringDTO;

import java.net.MalformedURLException;
import java.net.URL;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.TargetType;

public abstract class AbstractMapper {
    protected String mapURLToString(final URL url) {
        return url == null ? null : url.toString();
    }

    /**
     * A string that is not a well-formed URL is reported through the MalformedURLException the
     * constructor throws.
     */
    protected URL mapStringToURL(final String url) throws MalformedURLException {
        return new URL(url);
    }

    protected <T extends Enum> T mapEnumAndDescriptionToEnum(final EnumNameAndDescription enumObject, @TargetType final Class<T> classType) {
        if (enumObject == null)
            return null;
        else
            return (T) Enum.valueOf(classType, enumObject.getName());
    }

    /**
     * Only the name is filled and the description stays unset, which is enough for the name-based
     * lookup above.
     */
    public <T extends Enum> EnumNameAndDescription mapEnumToEnumAndDescription(final T enumObject) {
        if (enumObject == null)
            return null;
        else {
            final EnumNameAndDescription response = new EnumNameAndDescription();
            response.setName(enumObject.name());
            return response;
        }
    }

    /**
     * Flattens a pair to its guid alone and drops the name.
     */
    protected String mapNameAndGuidToString(final NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }
        return nameAndGuid.getGuid();
    }

    /**
     * The offset comes from DateTimeUtil's conversion in the default zone.
     */
    protected OffsetDateTime mapDateToOffsetDateTime(final Date d) {
        return DateTimeUtil.toOffsetDateTimeWithZoneDefault(d);
    }

    /**
     * dayOfWeek must have a constant spelled exactly like a java.time.DayOfWeek constant, such as
     * MONDAY, or valueOf throws IllegalArgumentException.
     */
    protected DayOfWeek mapEnumToDayOfWeekEnum(final Enum dayOfWeek) {
        return DayOfWeek.valueOf(dayOfWeek.name());
    }

    public io.swagger.client.model.NameAndGuid mapNameAndGuidToAPIsNameAndGuid(final NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }
        io.swagger.client.model.NameAndGuid result = new io.swagger.client.model.NameAndGuid();
        result.setGuid(nameAndGuid.getGuid());
        result.setName(nameAndGuid.getName());
        return result;
    }

    public NameAndGuid mapAPINameAndGuidToNameAndGuid(final io.swagger.client.model.NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }
        return new NameAndGuid(nameAndGuid.getGuid(), nameAndGuid.getName());
    }

    /**
     * A null list is treated as empty and gives an empty LinkedList, not null. Null elements
     * become null entries through the single-item overload.
     */
    public List<io.swagger.client.model.NameAndGuid> mapNameAndGuidToAPIsNameAndGuid(final List<NameAndGuid> nameAndGuids) {
        return CollectionUtils.emptyIfNull(nameAndGuids).stream().map(this::mapNameAndGuidToAPIsNameAndGuid).collect(Collectors.toCollection(LinkedList::new));
    }

    /**
     * Builds a reference that carries only the guid and leaves the name unset.
     */
    public io.swagger.client.model.NameAndGuid mapGuidToAPIsNameAndGuid(final String guid) {
        if (guid == null) {
            return null;
        }
        final io.swagger.client.model.NameAndGuid result = new io.swagger.client.model.NameAndGuid();
        result.setGuid(guid);
        return result;
    }

    /**
     * Converts the API model into the domain NameGuidAndType and resolves the type through
     * mapEnumAndDescriptionToEnum against enumType.
     */
    public <T extends Enum> NameGuidAndType mapNameGuidAndTypeToAPIsNameGuidAndType(final io.swagger.client.model.NameGuidAndType dto, final Class<T> enumType) {
        if (dto == null) {
            return null;
        }
        final NameGuidAndType nameGuidAndType = new NameGuidAndType();
        nameGuidAndType.setGuid(dto.getGuid());
        nameGuidAndType.setName(dto.getName());
        nameGuidAndType.setType(mapEnumAndDescriptionToEnum(dto.getType(), enumType));
        return nameGuidAndType;
    }

    /**
     * Goes from domain to API model; the domain's enum type is written as its name only.
     */
    public io.swagger.client.model.NameGuidAndType mapNameGuidAndTypeToNameGuidAndType(final NameGuidAndType dto) {
        if (dto == null) {
            return null;
        }
        final io.swagger.client.model.NameGuidAndType result = new io.swagger.client.model.NameGuidAndType();
        result.setGuid(dto.getGuid());
        result.setName(dto.getName());
        result.setType(mapEnumToEnumAndDescription(dto.getType()));
        return result;
    }

    /**
     * The API pair is kept whole in nameAndGuid, and its name and guid are also copied into
     * BackupRule's flat fields.
     */
    @Mappings({
            @Mapping(target = "nameAndGuid", source = "nameAndGuid"),
            @Mapping(target = "name", source = "nameAndGuid.name"),
            @Mapping(target = "guid", source = "nameAndGuid.guid"),
    })
    public abstract BackupRule nameAndGuidToBackupRule(io.swagger.client.model.NameAndGuid nameAndGuid);

    /**
     * Wraps s as it is, null included, through the fluent value setter.
     */
    public StringDTO toStringDTO(final String s) {
        return new StringDTO().value(s);
    }

    public String toString(final StringDTO stringDTO) {
        return stringDTO.getValue();
    }

    /**
     * The implementations shown return null for a null list and otherwise wrap each element with
     * toStringDTO, keeping the order.
     */
    public abstract List<StringDTO> toStringDTOs(List<String> strings);
}
