/*
 * Declares a callback that receives a single string prefix as its result.
 */
package ui.callback;

public interface ResultCallback {
    void onResult(String prefix);
}
