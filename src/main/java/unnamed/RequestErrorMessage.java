/*
 * Lazily builds log text about a request task from the value kept as target. Ids 0 and 2 produce
 * the same execution-error text, and id 1 reports a failure.
 */
package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestErrorMessage extends Lambda<String> implements Function0<String> {

    public final int id;

    public final Object target;

    public RequestErrorMessage(int id, Object target) {
        super(0);
        this.id = id;

        this.target = target;
    }

    @Override
    public final String invoke() {
        StringBuilder builder;
        switch (this.id) {
            case 0:
                // The \n\r\t sequence starts the throwable's text on a new, tab-indented line;
                // target must be a Throwable or the cast fails.
                builder = (new StringBuilder()).append("[RequestTask] execution error\n\r\t");
                return builder.append((Throwable) this.target).toString();
            case 1:
                builder = (new StringBuilder()).append("[RequestTask] on failure (interrupted=");
                Object error = this.target;
                // A FuelError yields "[RequestTask] on failure (interrupted=true)", or false, from
                // getCausedByInterruption. Any other target is appended with its toString, and
                // null appears as "null".
                if (error instanceof FuelError) {
                    FuelError fuelError = (FuelError) error;
                    return builder.append((Object) Boolean.valueOf(fuelError.getCausedByInterruption())).append(')').toString();
                } else {
                    return builder.append(this.target).append(')').toString();
                }
            case 2:
                builder = (new StringBuilder()).append("[RequestTask] execution error\n\r\t");
                return builder.append((Throwable) this.target).toString();
            default:
                // Ids other than 0, 1 and 2 throw NullPointerException.
                throw null;
        }
    }
}
