package eu.jaldato.cloudserver.dao;

// Marker for DAOs that work on the objects database.
public interface DBObjectsDAO {}
