/*
 * Implements BrandingMapper together with the two AbstractMapper conversions. Each method returns
 * null for a null collection and otherwise builds an ArrayList sized to the input, converting
 * elements in iteration order. Strings become enum constants through Enum.valueOf, so they must
 * match a constant name exactly. API filters become engine filters by copying pattern and mask.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.Filter;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BrandingMapperImpl extends BrandingMapper {

    /**
     * Keeps a reference to the passed NameAndGuid and also copies its name and guid into the
     * rule's own fields.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Each string is converted by toStringDTO, and the output keeps the input's order and size.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * Enum.valueOf is case-sensitive and throws IllegalArgumentException for an unknown name, or
     * NullPointerException for a null element. One bad entry aborts the whole list instead of
     * being skipped.
     */
    @Override
    public List<HypervisorType> toHypervisorType(Collection<String> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<HypervisorType> list = new ArrayList<HypervisorType>( dtos.size() );
        for ( String string : dtos ) {
            list.add( Enum.valueOf( HypervisorType.class, string ) );
        }

        return list;
    }

    /**
     * Same exact-name lookup as toHypervisorType, against HypervisorManagerType.
     */
    @Override
    public List<HypervisorManagerType> toHypervisorManagerType(Collection<String> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<HypervisorManagerType> list = new ArrayList<HypervisorManagerType>( dtos.size() );
        for ( String string : dtos ) {
            list.add( Enum.valueOf( HypervisorManagerType.class, string ) );
        }

        return list;
    }

    /**
     * Same exact-name lookup, against BackupDestinationType. For a collection such as ["A", "b"],
     * where only A is a constant, the call throws on "b" and returns nothing.
     */
    @Override
    public List<BackupDestinationType> toBackupDestinationType(Collection<String> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<BackupDestinationType> list = new ArrayList<BackupDestinationType>( dtos.size() );
        for ( String string : dtos ) {
            list.add( Enum.valueOf( BackupDestinationType.class, string ) );
        }

        return list;
    }

    /**
     * A null Filter in the collection becomes a null entry through filterToFilter.
     */
    @Override
    public List<eu.jaldato.pelnovo.engine.util.Filter> toFilter(Collection<Filter> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.util.Filter> list = new ArrayList<eu.jaldato.pelnovo.engine.util.Filter>( dtos.size() );
        for ( Filter filter : dtos ) {
            list.add( filterToFilter( filter ) );
        }

        return list;
    }

    /**
     * Only pattern and mask are copied onto a new engine Filter.
     */
    protected eu.jaldato.pelnovo.engine.util.Filter filterToFilter(Filter filter) {
        if ( filter == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.util.Filter filter1 = new eu.jaldato.pelnovo.engine.util.Filter();

        filter1.setPattern( filter.getPattern() );
        filter1.setMask( filter.getMask() );

        return filter1;
    }
}
