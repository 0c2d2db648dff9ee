/*
 * What a data store's migrations run against: a, the store.
 */
package datastore

class MigrationTarget(@JvmField val a: MemoryDataStore)
