package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync;

/**
 * Marks inventory sync content that reports its content type.
 */
public interface FakeInvSyncContent {

    FakeInvSyncContentType type();

}
