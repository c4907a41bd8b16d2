/*
 * Converts the Swagger-generated fake inventory sync configuration DTO into the engine's own
 * immutable records. from walks the eleven inventory steps of an ApiResponseDto in a fixed order.
 * It turns each ContentEntry into a ResponseEntry whose type is copied by enum name and whose
 * content list is mapped item by item. Each content item is matched against the known fixed
 * content DTO classes and handed to the matching engine class's from factory. A null item or an
 * unknown class fails the whole conversion with IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncAccessKeyApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncAuthDomainApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncClusterApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncDataCenterApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncHypervisorApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncHypervisorStorageApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncNetworkApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncNicApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncProjectApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncVmApiContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed.FixedFakeInvSyncVmFlavorApiContent;

import io.swagger.client.model.ApiResponseDto;
import io.swagger.client.model.ContentEntry;
import io.swagger.client.model.FakeInvSyncContentDto;
import io.swagger.client.model.FixedFakeInvSyncAccessKeyApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncAuthDomainApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncClusterApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncDataCenterApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncHypervisorApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncHypervisorStorageApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncNetworkApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncNicApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncProjectApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncVmApiContentDto;
import io.swagger.client.model.FixedFakeInvSyncVmFlavorApiContentDto;

import java.util.List;

/**
 * One entry per inventory step, filled positionally by from. Every component has the same type, so
 * swapping two arguments there would compile and silently mix up steps.
 */
public record FakeHvmInvSyncApiResponse(
        ResponseEntry dataCenter,
        ResponseEntry cluster,
        ResponseEntry project,
        ResponseEntry authDomain,
        ResponseEntry accessKey,
        ResponseEntry hypervisor,
        ResponseEntry hypervisorStorage,
        ResponseEntry network,
        ResponseEntry networkInterfaceCard,
        ResponseEntry virtualMachineFlavor,
        ResponseEntry virtualMachine
) {

    /**
     * Content of one step. The list keeps the items in the order the DTO listed them and comes
     * from Stream.toList, so it cannot be modified.
     */
    public record ResponseEntry(
            ResponseType type,
            List<FakeInvSyncContent> content
    ) {}

    /**
     * Conversion goes by constant name, so these names must match the generated client's step type
     * enum exactly. A name present there but missing here makes valueOf throw
     * IllegalArgumentException.
     */
    public enum ResponseType {
        FIXED, GENERATED
    }

    /**
     * Each step's name is passed along only so the null-content error can say which step failed.
     * The getters are not null-checked, so a step absent from the DTO ends in a
     * NullPointerException inside map rather than an empty entry.
     */
    static FakeHvmInvSyncApiResponse from(ApiResponseDto dto) {
        return new FakeHvmInvSyncApiResponse(
                map(dto.getDataCenter(), "dataCenter"),
                map(dto.getCluster(), "cluster"),
                map(dto.getProject(), "project"),
                map(dto.getAuthDomain(), "authDomain"),
                map(dto.getAccessKey(), "accessKey"),
                map(dto.getHypervisor(), "hypervisor"),
                map(dto.getHypervisorStorage(), "hypervisorStorage"),
                map(dto.getNetwork(), "network"),
                map(dto.getNetworkInterfaceCard(), "networkInterfaceCard"),
                map(dto.getVirtualMachineFlavor(), "virtualMachineFlavor"),
                map(dto.getVirtualMachine(), "virtualMachine")
        );
    }

    /**
     * Example: a step type named FIXED with two cluster content DTOs yields ResponseEntry(FIXED,
     * [cluster, cluster]), each item built by FixedFakeInvSyncClusterApiContent.from. An empty
     * content list yields an entry with no content. A null content list throws
     * NullPointerException.
     */
    private static ResponseEntry map(ContentEntry entry, String stepName) {
        return new ResponseEntry(
                ResponseType.valueOf(entry.getStepType().name()),
                entry.getContent().stream().map(dto -> map(dto, stepName)).toList()
        );
    }

    private static FakeInvSyncContent map(FakeInvSyncContentDto dto, String stepName) {
        // This check must come before the instanceof chain. instanceof is false for null, so a
        // null item would otherwise reach the final error, and its getClass call would throw
        // NullPointerException instead.
        if (dto == null) {
            throw new IllegalArgumentException("Fake HVM inventory sync configuration contains null content in step " + stepName
                    + "; check the content type discriminator and regenerate the Swagger client");
        }
        // Only the eleven fixed content DTO classes are recognized, and each match is cast and
        // passed to the same-named engine class's from. A new content type needs both a check here
        // and a matching engine class, otherwise it lands on the error below.
        if (dto instanceof FixedFakeInvSyncDataCenterApiContentDto) return FixedFakeInvSyncDataCenterApiContent.from((FixedFakeInvSyncDataCenterApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncAccessKeyApiContentDto) return FixedFakeInvSyncAccessKeyApiContent.from((FixedFakeInvSyncAccessKeyApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncAuthDomainApiContentDto) return FixedFakeInvSyncAuthDomainApiContent.from((FixedFakeInvSyncAuthDomainApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncClusterApiContentDto) return FixedFakeInvSyncClusterApiContent.from((FixedFakeInvSyncClusterApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncHypervisorApiContentDto) return FixedFakeInvSyncHypervisorApiContent.from((FixedFakeInvSyncHypervisorApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncHypervisorStorageApiContentDto) return FixedFakeInvSyncHypervisorStorageApiContent.from((FixedFakeInvSyncHypervisorStorageApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncNetworkApiContentDto) return FixedFakeInvSyncNetworkApiContent.from((FixedFakeInvSyncNetworkApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncNicApiContentDto) return FixedFakeInvSyncNicApiContent.from((FixedFakeInvSyncNicApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncProjectApiContentDto) return FixedFakeInvSyncProjectApiContent.from((FixedFakeInvSyncProjectApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncVmApiContentDto) return FixedFakeInvSyncVmApiContent.from((FixedFakeInvSyncVmApiContentDto) dto);
        if (dto instanceof FixedFakeInvSyncVmFlavorApiContentDto) return FixedFakeInvSyncVmFlavorApiContent.from((FixedFakeInvSyncVmFlavorApiContentDto) dto);

        // The message names the unmapped subclass by its simple name but does not include the step
        // name.
        throw new IllegalArgumentException("DTO Type not recognized: " + dto.getClass().getSimpleName());
    }

}
