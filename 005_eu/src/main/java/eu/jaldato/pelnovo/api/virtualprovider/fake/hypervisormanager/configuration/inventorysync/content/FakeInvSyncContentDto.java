/*
 * Marks the abstract base for the step content objects of the fake inventory sync configuration
 * and ties each concrete content class to a name. Jackson and the OpenAPI schema both read the
 * same "type" property to choose among eleven subclasses. The value must exactly equal the
 * subclass's simple name, for example "FixedFakeInvSyncVmApiContentDto" selects
 * FixedFakeInvSyncVmApiContentDto. Because the class is abstract and has no fields, a payload that
 * lacks "type" or carries a name not listed cannot be turned into content. Any new content class
 * needs an entry in both annotation lists, or documentation and parsing will disagree.
 */
package eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncAccessKeyApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncAuthDomainApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncClusterApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncDataCenterApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncHypervisorApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncHypervisorStorageApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncNetworkApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncNicApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncProjectApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncVmApiContentDto;
import eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.inventorysync.content.fixed.FixedFakeInvSyncVmFlavorApiContentDto;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name = "FakeInvSyncContentDto", description = "Base content for step", discriminatorProperty = "type", discriminatorMapping = {
        @DiscriminatorMapping(value = "FixedFakeInvSyncAccessKeyApiContentDto", schema = FixedFakeInvSyncAccessKeyApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncDataCenterApiContentDto", schema = FixedFakeInvSyncDataCenterApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncAuthDomainApiContentDto", schema = FixedFakeInvSyncAuthDomainApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncClusterApiContentDto", schema = FixedFakeInvSyncClusterApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncNicApiContentDto", schema = FixedFakeInvSyncNicApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncVmApiContentDto", schema = FixedFakeInvSyncVmApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncHypervisorStorageApiContentDto", schema = FixedFakeInvSyncHypervisorStorageApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncVmFlavorApiContentDto", schema = FixedFakeInvSyncVmFlavorApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncHypervisorApiContentDto", schema = FixedFakeInvSyncHypervisorApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncNetworkApiContentDto", schema = FixedFakeInvSyncNetworkApiContentDto.class),
        @DiscriminatorMapping(value = "FixedFakeInvSyncProjectApiContentDto", schema = FixedFakeInvSyncProjectApiContentDto.class)
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = true
)
@JsonSubTypes({
        // These entries are what Jackson actually uses to turn the "type" value into a concrete
        // class. With visible set to true, the "type" value is also handed to the chosen subclass
        // during parsing, so a subclass property named "type" gets filled too. When writing, the
        // same name is emitted as the "type" property, so serialized content reads back into its
        // own class.
        @JsonSubTypes.Type(value = FixedFakeInvSyncProjectApiContentDto.class, name = "FixedFakeInvSyncProjectApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncNicApiContentDto.class, name = "FixedFakeInvSyncNicApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncAccessKeyApiContentDto.class, name = "FixedFakeInvSyncAccessKeyApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncDataCenterApiContentDto.class, name = "FixedFakeInvSyncDataCenterApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncHypervisorStorageApiContentDto.class, name = "FixedFakeInvSyncHypervisorStorageApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncClusterApiContentDto.class, name = "FixedFakeInvSyncClusterApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncAuthDomainApiContentDto.class, name = "FixedFakeInvSyncAuthDomainApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncVmFlavorApiContentDto.class, name = "FixedFakeInvSyncVmFlavorApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncNetworkApiContentDto.class, name = "FixedFakeInvSyncNetworkApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncVmApiContentDto.class, name = "FixedFakeInvSyncVmApiContentDto"),
        @JsonSubTypes.Type(value = FixedFakeInvSyncHypervisorApiContentDto.class, name = "FixedFakeInvSyncHypervisorApiContentDto")
})
public abstract class FakeInvSyncContentDto {
}
