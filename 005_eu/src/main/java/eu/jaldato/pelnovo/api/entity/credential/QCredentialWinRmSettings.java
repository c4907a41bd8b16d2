package eu.jaldato.pelnovo.api.entity.credential;

import com.querydsl.core.annotations.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import eu.jaldato.pelnovo.api.entity.QAbstractEntity;

/**
 * QCredentialWinRmSettings is a Querydsl query type for CredentialWinRmSettings
 */
@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QCredentialWinRmSettings extends EntityPathBase<CredentialWinRmSettings> {

    private static final long serialVersionUID = -234385667L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QCredentialWinRmSettings credentialWinRmSettings = new QCredentialWinRmSettings("credentialWinRmSettings");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final StringPath caCertificate = createString("caCertificate");

    public final NumberPath<Integer> callbackConnectTimeoutSeconds = createNumber("callbackConnectTimeoutSeconds", Integer.class);

    public final StringPath clientCertificate = createString("clientCertificate");

    public final QCredential credential;

    //inherited
    public final StringPath guid = _super.guid;

    public final BooleanPath insecure = createBoolean("insecure");

    public final StringPath kerberosConfigContent = createString("kerberosConfigContent");

    public final StringPath kerberosCredentialCache = createString("kerberosCredentialCache");

    public final StringPath kerberosRealm = createString("kerberosRealm");

    public final StringPath kerberosSpn = createString("kerberosSpn");

    public final StringPath privateKey = createString("privateKey");

    public final StringPath remoteTemporaryDirectory = createString("remoteTemporaryDirectory");

    //inherited
    public final NumberPath<Long> ver = _super.ver;

    public final NumberPath<Integer> winRmTimeoutSeconds = createNumber("winRmTimeoutSeconds", Integer.class);

    public QCredentialWinRmSettings(String variable) {
        this(CredentialWinRmSettings.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCredentialWinRmSettings(Path<? extends CredentialWinRmSettings> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCredentialWinRmSettings(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCredentialWinRmSettings(PathMetadata metadata, PathInits inits) {
        this(CredentialWinRmSettings.class, metadata, inits);
    }

    public QCredentialWinRmSettings(Class<? extends CredentialWinRmSettings> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.credential = inits.isInitialized("credential") ? new QCredential(forProperty("credential"), inits.get("credential")) : null;
    }

}
