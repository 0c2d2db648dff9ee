/*
 * What a data store's migrations run against: a, the store.
 */
package o2

class j_2(@JvmField val a: b0_2)
