/*
 * Builds domain TapeChunk objects from API details through the TapeChunk builder, and turns a
 * domain TapeChunk back into a creation request. Every method returns null for null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;
import eu.jaldato.pelnovo.engine.api.enums.TapeChunkStatus;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeChunkDetails;
import io.swagger.client.model.TapeChunkRequest;

import java.util.ArrayList;
import java.util.List;

public class TapeChunkMapperImpl extends TapeChunkMapper {

    /**
     * The input NameAndGuid is set on the rule, and its name and guid are also copied into the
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

    @Override
    public TapeChunk toDomain(TapeChunkDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TapeChunk.TapeChunkBuilder tapeChunk = TapeChunk.builder();

        tapeChunk.guid( dto.getGuid() );
        // File index, file part and effective size are set only when non-null, so a missing value
        // keeps the builder's default.
        if ( dto.getFileIndex() != null ) {
            tapeChunk.fileIndex( dto.getFileIndex() );
        }
        if ( dto.getFilePart() != null ) {
            tapeChunk.filePart( dto.getFilePart() );
        }
        if ( dto.getEffectiveSize() != null ) {
            tapeChunk.effectiveSize( dto.getEffectiveSize() );
        }
        tapeChunk.checksum( dto.getChecksum() );
        tapeChunk.status( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ),
TapeChunkStatus.class ) );

        // Location and tape references become domain NameAndGuid values through
        // mapAPINameAndGuidToNameAndGuid.
        tapeChunk.backupFileLocation( mapAPINameAndGuidToNameAndGuid( dto.getBackupFileLocation() ) );
        tapeChunk.tape( mapAPINameAndGuidToNameAndGuid( dto.getTape() ) );

        return tapeChunk.build();
    }

    @Override
    public List<TapeChunk> toDomains(List<TapeChunkDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<TapeChunk> list = new ArrayList<TapeChunk>( dto.size() );
        for ( TapeChunkDetails tapeChunkDetails : dto ) {
            list.add( toDomain( tapeChunkDetails ) );
        }

        return list;
    }

    @Override
    public TapeChunkRequest toCreateRequest(TapeChunk domain) {
        if ( domain == null ) {
            return null;
        }

        TapeChunkRequest tapeChunkRequest = new TapeChunkRequest();

        tapeChunkRequest.setFileIndex( domain.getFileIndex() );
        tapeChunkRequest.setFilePart( domain.getFilePart() );
        tapeChunkRequest.setEffectiveSize( domain.getEffectiveSize() );
        tapeChunkRequest.setChecksum( domain.getChecksum() );
        tapeChunkRequest.setBackupFileLocation( mapNameAndGuidToAPIsNameAndGuid( domain.getBackupFileLocation() ) );
        tapeChunkRequest.setTape( mapNameAndGuidToAPIsNameAndGuid( domain.getTape() ) );
        tapeChunkRequest.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStatus() ),
TapeChunkRequest.StatusEnum.class ) );

        return tapeChunkRequest;
    }
}
