package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.flavors.VMFlavor;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.VmFlavorDetails;
import io.swagger.client.model.VmFlavorListRecord;

import java.util.ArrayList;
import java.util.List;

public class VMFlavorManagerMapperImpl extends VMFlavorManagerMapper {

    @Override
    public List<VMFlavor> toDomains(List<VmFlavorListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        // The result keeps the input's order and size. A null record becomes a null entry.
        List<VMFlavor> list = new ArrayList<VMFlavor>( dto.size() );
        for ( VmFlavorListRecord vmFlavorListRecord : dto ) {
            list.add( vmFlavorListRecordToVMFlavor( vmFlavorListRecord ) );
        }

        return list;
    }

    @Override
    public VMFlavor toDomain(VmFlavorDetails domain) {
        if ( domain == null ) {
            return null;
        }

        VMFlavor vMFlavor = new VMFlavor();

        vMFlavor.setGuid( domain.getGuid() );
        vMFlavor.setUuid( domain.getUuid() );
        vMFlavor.setName( domain.getName() );
        // The present and shared values are boxed in the client model and copied only when set, so
        // a null keeps the VMFlavor default.
        if ( domain.isPresent() != null ) {
            vMFlavor.setPresent( domain.isPresent() );
        }
        if ( domain.isShared() != null ) {
            vMFlavor.setShared( domain.isShared() );
        }
        vMFlavor.setHvManager( nameAndGuidToNameAndGuid( domain.getHvManager() ) );

        return vMFlavor;
    }

    /**
     * Copies the client's NameAndGuid into the core dto of the same name. Null input gives null
     * output.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    protected VMFlavor vmFlavorListRecordToVMFlavor(VmFlavorListRecord vmFlavorListRecord) {
        if ( vmFlavorListRecord == null ) {
            return null;
        }

        VMFlavor vMFlavor = new VMFlavor();

        vMFlavor.setGuid( vmFlavorListRecord.getGuid() );
        vMFlavor.setUuid( vmFlavorListRecord.getUuid() );
        vMFlavor.setName( vmFlavorListRecord.getName() );
        if ( vmFlavorListRecord.isPresent() != null ) {
            vMFlavor.setPresent( vmFlavorListRecord.isPresent() );
        }
        if ( vmFlavorListRecord.isShared() != null ) {
            vMFlavor.setShared( vmFlavorListRecord.isShared() );
        }
        vMFlavor.setDisplayName( vmFlavorListRecord.getDisplayName() );
        vMFlavor.setHvManager( nameAndGuidToNameAndGuid( vmFlavorListRecord.getHvManager() ) );

        return vMFlavor;
    }
}
