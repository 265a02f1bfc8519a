/*
 * The POST coroutine body returns this type, turning any thrown exception into a Failure. Callers
 * tell the two cases apart with instanceof. Each case compares, hashes and prints by its single
 * field, and a null field hashes to 0.
 */
package app.api.model;

import com.evtetra.sdk.base.EvteTraError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of an API call, which is either Success carrying data or Failure carrying a
 * EvteTraError.
 */
public abstract class ApiResult<T> {
    public ApiResult() {
    }

    public static final class Success<T> extends ApiResult<T> {
        public final T data;

        public Success(T t) {
            this.data = t;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Success instances with different type arguments compare equal when their data is
                // equal, because generics are erased at run time.
                return (obj instanceof Success) && Intrinsics.areEqual(this.data, ((Success) obj).data);
            }
            return true;
        }

        @Override
        public int hashCode() {
            T t = this.data;
            if (t != null) {
                return t.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Success(data=");
            builder.append(this.data);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Failure extends the raw type, so one instance can be returned where any ApiResult<T> is
     * expected without a type argument of its own.
     */
    public static final class Failure extends ApiResult {
        public final EvteTraError error;

        public Failure(EvteTraError evteTraError) {
            this.error = evteTraError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Failure) && Intrinsics.areEqual(this.error, ((Failure) obj).error);
            }
            return true;
        }

        @Override
        public int hashCode() {
            EvteTraError evteTraError = this.error;
            if (evteTraError != null) {
                return evteTraError.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Prints with the label "Error", not the class name, so a Failure shows up in logs as
            // Error(error=...).
            StringBuilder builder = new StringBuilder("Error(error=");
            builder.append(this.error);
            builder.append(")");
            return builder.toString();
        }
    }
}
