/*
 * A location source under its short name: app.location.LocationSource.
 */
package ki

typealias q1_2 = app.location.LocationSource
