package eu.jaldato.cloudserver.dao;

// Marker for DAOs that work on the metadata database.
public interface DBMetadataDAO {}
