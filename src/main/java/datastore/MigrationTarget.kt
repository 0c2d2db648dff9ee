/*
 * What a data store's migrations run against: the store.
 */
package datastore

class MigrationTarget(@JvmField val store: MemoryDataStore)
