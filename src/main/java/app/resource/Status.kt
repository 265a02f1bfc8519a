/*
 * The three states a Resource can report: succeeded, failed or in progress.
 */
package app.resource

enum class Status {
    SUCCESS, ERROR, LOADING
}
