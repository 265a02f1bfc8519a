/*
 * Field-less type; ApiClientBase keeps one instance in emptyBody.
 */
package app.api.model;

public final class EmptyBody {
}
