/*
 * The three insight row kinds, which the adapter maps to view types 0, 1 and 2.
 */
package app.home.insights

enum class InsightItemType { HEADER, PARENT, CHILD }
