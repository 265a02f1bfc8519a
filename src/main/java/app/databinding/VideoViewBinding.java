/*
 * Base binding for a video story page that holds the page's VideoView and its current page state,
 * leaving subclasses to decide how setUser stores the state and updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.ui.story.StoryItemPageViewState;

/**
 * Base for a video story page: the video view is handed in by the subclass, which also binds the
 * story owner.
 */
public abstract class VideoViewBinding extends ViewDataBinding {
    public final VideoView videoView;

    public StoryItemPageViewState mUser;

    public VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    public abstract void setUser(StoryItemPageViewState user);

    public StoryItemPageViewState getUser() {
        // Returns the last value stored in mUser, or null until one has been stored.
        return mUser;
    }
}
