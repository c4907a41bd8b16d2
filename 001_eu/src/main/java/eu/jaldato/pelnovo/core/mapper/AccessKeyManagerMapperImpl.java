package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AccessKey;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AccessKeyType;

import io.swagger.client.model.AccessKeyDetails;
import io.swagger.client.model.AccessKeyListRecord;

import java.util.ArrayList;
import java.util.List;

public class AccessKeyManagerMapperImpl extends AccessKeyManagerMapper {

    @Override
    public List<AccessKey> toDomains(List<AccessKeyListRecord> accessKeyListRecords) {
        // A null list gives null here, unlike the AbstractMapper list helpers that return
        // List.of(); a null element becomes a null entry.
        if (accessKeyListRecords == null) {
            return null;
        }

        List<AccessKey> list = new ArrayList<AccessKey>(accessKeyListRecords.size());
        for (AccessKeyListRecord accessKeyListRecord : accessKeyListRecords) {
            list.add(accessKeyListRecordToAccessKey(accessKeyListRecord));
        }

        return list;
    }

    @Override
    public AccessKey toDomain(AccessKeyDetails accessKeyDetails) {
        if (accessKeyDetails == null) {
            return null;
        }

        AccessKey.AccessKeyBuilder accessKey = AccessKey.builder();

        accessKey.guid(accessKeyDetails.getGuid());
        accessKey.uuid(accessKeyDetails.getUuid());
        accessKey.name(accessKeyDetails.getName());
        accessKey.userId(accessKeyDetails.getUserId());
        accessKey.publicKey(accessKeyDetails.getPublicKey());
        // The type goes to EnumNameAndDescription and back by constant name, so a source constant
        // X becomes AccessKeyType.X; a name AccessKeyType lacks throws IllegalArgumentException,
        // and null stays null.
        accessKey.type(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(accessKeyDetails.getType()), AccessKeyType.class));
        // present is set only when the API Boolean is non-null, so a missing value leaves the
        // builder's own default in place.
        if (accessKeyDetails.isPresent() != null) {
            accessKey.present(accessKeyDetails.isPresent());
        }
        accessKey.hvManager(nameAndGuidToNameAndGuid(accessKeyDetails.getHvManager()));
        accessKey.authenticationDomain(nameAndGuidToNameAndGuid(accessKeyDetails.getAuthenticationDomain()));

        return accessKey.build();
    }

    /**
     * Copies guid and name into a new core NameAndGuid; null gives null, so absent references stay
     * absent.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        NameAndGuid mappedNameAndGuid = new NameAndGuid();

        mappedNameAndGuid.setGuid(nameAndGuid.getGuid());
        mappedNameAndGuid.setName(nameAndGuid.getName());

        return mappedNameAndGuid;
    }

    protected AccessKey accessKeyListRecordToAccessKey(AccessKeyListRecord accessKeyListRecord) {
        if (accessKeyListRecord == null) {
            return null;
        }

        AccessKey.AccessKeyBuilder accessKey = AccessKey.builder();

        accessKey.guid(accessKeyListRecord.getGuid());
        accessKey.uuid(accessKeyListRecord.getUuid());
        accessKey.name(accessKeyListRecord.getName());
        accessKey.type(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(accessKeyListRecord.getType()), AccessKeyType.class));
        if (accessKeyListRecord.isPresent() != null) {
            accessKey.present(accessKeyListRecord.isPresent());
        }
        accessKey.hvManager(nameAndGuidToNameAndGuid(accessKeyListRecord.getHvManager()));
        accessKey.authenticationDomain(nameAndGuidToNameAndGuid(accessKeyListRecord.getAuthenticationDomain()));

        return accessKey.build();
    }
}
