/*
 * View model that holds only the inherited loading flag and has no texts or work of its own.
 */
package app.verify.viewmodel;

public final class PlaceholderVm extends BaseVm {
    public PlaceholderVm() {
        super();
    }
}
