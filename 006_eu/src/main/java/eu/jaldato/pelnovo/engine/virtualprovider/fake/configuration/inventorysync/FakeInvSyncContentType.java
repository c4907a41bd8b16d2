/*
 * Kinds of inventory sync content a FakeInvSyncContent reports through type().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync;

public enum FakeInvSyncContentType {

    FIXED, GENERATED

}
