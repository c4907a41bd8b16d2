/*
 * Shared conversions for mapper subclasses between core dtos and the io.swagger.client.model API
 * types. Enums cross as EnumNameAndDescription keyed by constant name, and
 * mapEnumAndDescriptionToEnum turns that name back into a constant, so the same name must exist on
 * both sides. NameAndGuid and NameGuidAndType are copied field by field in both directions. Null
 * handling varies: single-object methods return null, some list methods return an immutable empty
 * list, and the last two list methods need a non-null list.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.TargetType;

public abstract class AbstractMapper {

    protected <T extends Enum> T mapEnumAndDescriptionToEnum(EnumNameAndDescription enumObject,
                                                             @TargetType Class<T> classType) {
        if (enumObject == null) {
            return null;
        }

        return (T) Enum.valueOf(classType, enumObject.getName());
    }

    /**
     * Only the constant name is set: BASIC gives name "BASIC" and no description; null input gives
     * null.
     */
    public <T extends Enum> EnumNameAndDescription mapEnumToEnumAndDescription(T enumObject) {
        if (enumObject == null) {
            return null;
        }

        EnumNameAndDescription response = new EnumNameAndDescription();
        response.setName(enumObject.name());
        return response;
    }

    /**
     * Same as the one-argument form but also stores the given description, which may be null.
     */
    public <T extends Enum> EnumNameAndDescription mapEnumToEnumAndDescription(T enumObject, String description) {
        if (enumObject == null) {
            return null;
        }

        EnumNameAndDescription response = new EnumNameAndDescription();
        response.setName(enumObject.name());
        response.setDescription(description);
        return response;
    }

    /**
     * Null fields are skipped rather than copied, so the API object keeps its own initial values
     * for them.
     */
    public static NameAndGuid mapNameAndGuidToAPIsNameAndGuid(eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        } else {
            NameAndGuid result = new NameAndGuid();
            if (nameAndGuid.getGuid() != null)
                result.setGuid(nameAndGuid.getGuid());
            if (nameAndGuid.getName() != null)
                result.setName(nameAndGuid.getName());
            return result;
        }
    }

    /**
     * A null list gives an immutable List.of(), a non-null one a new mutable ArrayList; each
     * element must be non-null, and both fields are copied even when null.
     */
    public static List<NameAndGuid> mapListNameAndGuidToAPIsNameAndGuid(List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nameAndGuids) {
        if (nameAndGuids == null) {
            return List.of();
        } else {
            List<NameAndGuid> apisNameAndGuids = new ArrayList<>();
            for (eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid : nameAndGuids) {
                NameAndGuid apiNameAndGuid = new NameAndGuid();
                apiNameAndGuid.setGuid(nameAndGuid.getGuid());
                apiNameAndGuid.setName(nameAndGuid.getName());
                apisNameAndGuids.add(apiNameAndGuid);
            }
            return apisNameAndGuids;
        }
    }

    /**
     * Elements are read through the core NameAndGuid type, so only guid and name survive and the
     * type is dropped; null handling matches mapListNameAndGuidToAPIsNameAndGuid.
     */
    public static List<NameAndGuid> mapListNameGuidTypeToAPIsNameAndGuid(List<NameGuidAndType> nameAndGuids) {
        if (nameAndGuids == null) {
            return List.of();
        } else {
            List<NameAndGuid> apisNameAndGuids = new ArrayList<>();
            for (eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid : nameAndGuids) {
                NameAndGuid apiNameAndGuid = new NameAndGuid();
                apiNameAndGuid.setGuid(nameAndGuid.getGuid());
                apiNameAndGuid.setName(nameAndGuid.getName());
                apisNameAndGuids.add(apiNameAndGuid);
            }
            return apisNameAndGuids;
        }
    }

    /**
     * Instance counterpart of mapListNameGuidTypeToAPIsNameAndGuid with the same result, including
     * List.of() for null input.
     */
    public List<NameAndGuid> mapNameGuidAndTypesToAPIsNameAndGuids(List<NameGuidAndType> nameGuidAndTypes) {
        List<NameAndGuid> apisNameAndGuids = new ArrayList<>();
        if (nameGuidAndTypes == null) {
            return List.of();
        }
        for (NameGuidAndType nameGuidAndType : nameGuidAndTypes) {
            NameAndGuid apiNameAndGuid = new NameAndGuid();
            apiNameAndGuid.setGuid(nameGuidAndType.getGuid());
            apiNameAndGuid.setName(nameGuidAndType.getName());
            apisNameAndGuids.add(apiNameAndGuid);
        }
        return apisNameAndGuids;
    }

    /**
     * Wraps a bare guid; the name is left unset, and null gives null.
     */
    public static NameAndGuid mapGuidToAPINameAndGuid(String guid) {
        if (guid == null) {
            return null;
        } else {
            NameAndGuid result = new NameAndGuid();
            result.setGuid(guid);
            return result;
        }
    }

    /**
     * Despite its name, converts the API NameGuidAndType into the core dto; its type, an
     * EnumNameAndDescription, becomes a constant of enumType, which must declare that name.
     */
    public <T extends Enum> NameGuidAndType mapNameGuidAndTypeToAPIsNameGuidAndType(io.swagger.client.model.NameGuidAndType nameGuidAndType, Class<T> enumType) {
        if (nameGuidAndType == null) {
            return null;
        } else {
            NameGuidAndType nameGuidAndTypeApi = new NameGuidAndType();
            nameGuidAndTypeApi.setGuid(nameGuidAndType.getGuid());
            nameGuidAndTypeApi.setName(nameGuidAndType.getName());
            nameGuidAndTypeApi.setType(mapEnumAndDescriptionToEnum(nameGuidAndType.getType(), enumType));
            return nameGuidAndTypeApi;
        }
    }

    /**
     * Converts the core dto back to the API NameGuidAndType, copying guid and name before choosing
     * how to fill type.
     */
    public io.swagger.client.model.NameGuidAndType mapNameGuidAndTypeToNameGuidAndType(NameGuidAndType nameGuidAndType) {
        if (nameGuidAndType == null) {
            return null;
        } else {
            io.swagger.client.model.NameGuidAndType result = new io.swagger.client.model.NameGuidAndType();
            result.setGuid(nameGuidAndType.getGuid());
            result.setName(nameGuidAndType.getName());
            // When the type is a ProtectedEntityType and the name is non-empty, the description is
            // taken from the type read as ProtectedEntityType. Otherwise only the name is set, and
            // a null type stays null.
            if (nameGuidAndType.getType() instanceof ProtectedEntityType && nameGuidAndType.getName() != null && !nameGuidAndType.getName().isEmpty()) {
                // For a ProtectedEntityType type and entity name "vm1", the type's name is the
                // constant name and its description is that constant's getName().
                result.setType(mapEnumToEnumAndDescription(nameGuidAndType.getType(), ((ProtectedEntityType) nameGuidAndType.getType()).getName()));
            } else {
                result.setType(mapEnumToEnumAndDescription(nameGuidAndType.getType()));
            }

            return result;
        }
    }

    /**
     * Reverse of the list copies above with no null check, so a null list throws
     * NullPointerException; each element becomes a new core NameAndGuid.
     */
    public static List<eu.jaldato.pelnovo.core.dto.NameAndGuid> mapApiNameAndGuidsToNameAndGuids(List<NameAndGuid> apiNameAndGuids) {
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nameAndGuids = new ArrayList<>();
        for (NameAndGuid apiNameAndGuid : apiNameAndGuids) {
            eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();
            nameAndGuid.setGuid(apiNameAndGuid.getGuid());
            nameAndGuid.setName(apiNameAndGuid.getName());
            nameAndGuids.add(nameAndGuid);
        }
        return nameAndGuids;
    }

    /**
     * Copies name and description of each core item into a new API object; as above, the list must
     * be non-null.
     */
    public static List<EnumNameAndDescription> mapEnumNameAndDescriptionToApiEnumNameAndDescription(List<eu.jaldato.pelnovo.core.dto.EnumNameAndDescription> nameAndDescriptions) {
        List<EnumNameAndDescription> apiNameAndDescription = new ArrayList<>();
        for (eu.jaldato.pelnovo.core.dto.EnumNameAndDescription nameAndDescription : nameAndDescriptions) {
            EnumNameAndDescription apiEnumNameAndDescription = new EnumNameAndDescription();
            apiEnumNameAndDescription.setName(nameAndDescription.getName());
            apiEnumNameAndDescription.setDescription(nameAndDescription.getDescription());
            apiNameAndDescription.add(apiEnumNameAndDescription);
        }
        return apiNameAndDescription;
    }

    /**
     * Unwraps a StringDTO's value and can serve MapStruct as a StringDTO-to-String conversion; a
     * null DTO throws NullPointerException.
     */
    public String toString(StringDTO stringDTO) {
        return stringDTO.getValue();
    }
}
