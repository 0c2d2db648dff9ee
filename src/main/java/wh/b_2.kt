/*
 * How a container definition is kept (Koin's Kind: Singleton, Factory, Scoped).
 */
package wh

typealias b_2 = org.koin.core.definition.Kind
