/*
 * Declares an abstract binding whose single bindable property is a StoryItemViewState; subclasses
 * supply setViewModel, and getViewModel returns the stored field, which is null until a value is
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.story.StoryItemViewState;

public abstract class SimpleDataBinding extends ViewDataBinding {

    @Bindable
    public StoryItemViewState mViewModel;

    public SimpleDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable StoryItemViewState viewModel);

    public StoryItemViewState getViewModel() {
        return mViewModel;
    }
}
