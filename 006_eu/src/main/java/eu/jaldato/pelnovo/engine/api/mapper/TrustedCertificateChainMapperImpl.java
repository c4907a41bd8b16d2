package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificate;
import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChain;
import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChainSourceHost;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CertificateSourceHostDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TrustedCertificateChainDetails;
import io.swagger.client.model.TrustedCertificateChainRequest;
import io.swagger.client.model.TrustedCertificateDetails;
import io.swagger.client.model.TrustedCertificateRequest;
import io.swagger.client.model.TrustedCertificateSourceHostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own; each call builds fresh output objects from its argument.
 */
public class TrustedCertificateChainMapperImpl extends TrustedCertificateChainMapper {

    /**
     * Wraps a NameAndGuid as a BackupRule: the object itself is handed to setNameAndGuid, and its
     * name and guid are also set directly on the rule, so both the nested and the flat fields come
     * from the same source.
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
     * Converts each string through the inherited toStringDTO in input order. A null list gives
     * null while an empty list gives an empty list, and the result is presized to the input's
     * length.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> values) {
        if ( values == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( values.size() );
        for ( String string : values ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Builds the domain chain from the API details. The certificate and source host lists go
     * through the element helpers below, creationTime is copied as is, and type goes through the
     * two-step enum conversion into TrustedCertificateChainType.
     */
    @Override
    public TrustedCertificateChain toDomain(TrustedCertificateChainDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TrustedCertificateChain.TrustedCertificateChainBuilder trustedCertificateChain = TrustedCertificateChain.builder();

        trustedCertificateChain.trustedCertificates( trustedCertificateDetailsListToTrustedCertificateList( dto.getTrustedCertificates() ) );
        trustedCertificateChain.sourceHosts( certificateSourceHostDetailsListToTrustedCertificateChainSourceHostList( dto.getSourceHosts() ) );
        trustedCertificateChain.creationTime( dto.getCreationTime() );
        trustedCertificateChain.type( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), TrustedCertificateChainType.class ) );

        // sourceId and sourceType are not copied above, so they reach the domain object only
        // through this inherited hook, which receives the builder itself. It must run before
        // build() so that whatever it sets is part of the returned chain.
        setSourceIdAndType( dto, trustedCertificateChain );

        return trustedCertificateChain.build();
    }

    /**
     * Copies the domain chain into a request. sourceId is copied directly and both lists go
     * through the element helpers. sourceType and type go through the two-step enum conversion
     * into the request's own nested enum classes. creationTime is not carried over.
     */
    @Override
    public TrustedCertificateChainRequest toRequest(TrustedCertificateChain domain) {
        if ( domain == null ) {
            return null;
        }

        TrustedCertificateChainRequest trustedCertificateChainRequest = new TrustedCertificateChainRequest();

        trustedCertificateChainRequest.setSourceId( domain.getSourceId() );
        trustedCertificateChainRequest.setSourceHosts( trustedCertificateChainSourceHostListToTrustedCertificateSourceHostRequestList( domain.getSourceHosts() ) );
        trustedCertificateChainRequest.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getSourceType() ), TrustedCertificateChainRequest.SourceTypeEnum.class ) );
        trustedCertificateChainRequest.setTrustedCertificates( trustedCertificateListToTrustedCertificateRequestList( domain.getTrustedCertificates() ) );
        trustedCertificateChainRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), TrustedCertificateChainRequest.TypeEnum.class ) );

        return trustedCertificateChainRequest;
    }

    protected TrustedCertificate trustedCertificateDetailsToTrustedCertificate(TrustedCertificateDetails trustedCertificateDetails) {
        if ( trustedCertificateDetails == null ) {
            return null;
        }

        TrustedCertificate trustedCertificate = new TrustedCertificate();

        trustedCertificate.setValue( trustedCertificateDetails.getValue() );
        trustedCertificate.setNotAfter( trustedCertificateDetails.getNotAfter() );

        return trustedCertificate;
    }

    /**
     * Maps the list element by element in order. A null element becomes a null entry, because the
     * element helper returns null for it, so the result always has the input's length.
     */
    protected List<TrustedCertificate> trustedCertificateDetailsListToTrustedCertificateList(List<TrustedCertificateDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<TrustedCertificate> list1 = new ArrayList<TrustedCertificate>( list.size() );
        for ( TrustedCertificateDetails trustedCertificateDetails : list ) {
            list1.add( trustedCertificateDetailsToTrustedCertificate( trustedCertificateDetails ) );
        }

        return list1;
    }

    /**
     * Copies host and port unchanged; for example, a details entry with port 443 yields a domain
     * source host with port 443 and the same host.
     */
    protected TrustedCertificateChainSourceHost certificateSourceHostDetailsToTrustedCertificateChainSourceHost(CertificateSourceHostDetails certificateSourceHostDetails) {
        if ( certificateSourceHostDetails == null ) {
            return null;
        }

        TrustedCertificateChainSourceHost trustedCertificateChainSourceHost = new TrustedCertificateChainSourceHost();

        trustedCertificateChainSourceHost.setHost( certificateSourceHostDetails.getHost() );
        trustedCertificateChainSourceHost.setPort( certificateSourceHostDetails.getPort() );

        return trustedCertificateChainSourceHost;
    }

    /**
     * A null list gives null, an empty list gives an empty list, and each element keeps its
     * position.
     */
    protected List<TrustedCertificateChainSourceHost> certificateSourceHostDetailsListToTrustedCertificateChainSourceHostList(List<CertificateSourceHostDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<TrustedCertificateChainSourceHost> list1 = new ArrayList<TrustedCertificateChainSourceHost>( list.size() );
        for ( CertificateSourceHostDetails certificateSourceHostDetails : list ) {
            list1.add( certificateSourceHostDetailsToTrustedCertificateChainSourceHost( certificateSourceHostDetails ) );
        }

        return list1;
    }

    /**
     * Reverse of the source host mapping above, again copying only host and port.
     */
    protected TrustedCertificateSourceHostRequest trustedCertificateChainSourceHostToTrustedCertificateSourceHostRequest(TrustedCertificateChainSourceHost trustedCertificateChainSourceHost) {
        if ( trustedCertificateChainSourceHost == null ) {
            return null;
        }

        TrustedCertificateSourceHostRequest trustedCertificateSourceHostRequest = new TrustedCertificateSourceHostRequest();

        trustedCertificateSourceHostRequest.setHost( trustedCertificateChainSourceHost.getHost() );
        trustedCertificateSourceHostRequest.setPort( trustedCertificateChainSourceHost.getPort() );

        return trustedCertificateSourceHostRequest;
    }

    protected List<TrustedCertificateSourceHostRequest> trustedCertificateChainSourceHostListToTrustedCertificateSourceHostRequestList(List<TrustedCertificateChainSourceHost> list) {
        if ( list == null ) {
            return null;
        }

        List<TrustedCertificateSourceHostRequest> list1 = new ArrayList<TrustedCertificateSourceHostRequest>( list.size() );
        for ( TrustedCertificateChainSourceHost trustedCertificateChainSourceHost : list ) {
            list1.add( trustedCertificateChainSourceHostToTrustedCertificateSourceHostRequest( trustedCertificateChainSourceHost ) );
        }

        return list1;
    }

    /**
     * Copies value and notAfter into a certificate request, the same fields
     * TrustedCertificateMapperImpl.toRequest copies.
     */
    protected TrustedCertificateRequest trustedCertificateToTrustedCertificateRequest(TrustedCertificate trustedCertificate) {
        if ( trustedCertificate == null ) {
            return null;
        }

        TrustedCertificateRequest trustedCertificateRequest = new TrustedCertificateRequest();

        trustedCertificateRequest.setValue( trustedCertificate.getValue() );
        trustedCertificateRequest.setNotAfter( trustedCertificate.getNotAfter() );

        return trustedCertificateRequest;
    }

    /**
     * A null list gives null, an empty list gives an empty list, and each element keeps its
     * position in the request list.
     */
    protected List<TrustedCertificateRequest> trustedCertificateListToTrustedCertificateRequestList(List<TrustedCertificate> list) {
        if ( list == null ) {
            return null;
        }

        List<TrustedCertificateRequest> list1 = new ArrayList<TrustedCertificateRequest>( list.size() );
        for ( TrustedCertificate trustedCertificate : list ) {
            list1.add( trustedCertificateToTrustedCertificateRequest( trustedCertificate ) );
        }

        return list1;
    }
}
