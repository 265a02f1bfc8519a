package unnamed;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.telnonia.followly.data.remote.model.response.comment.Comment;
import com.telnonia.followly.data.remote.model.response.posts.Post;
import com.telnonia.followly.data.remote.model.response.posts.PostType;
import com.telnonia.followly.data.remote.model.response.user.UserInfo;
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment;

import app.databinding.PostDetailBinding;
import app.home.HomeViewModel;
import app.postdetail.FetchPostsAndComments;
import app.postdetail.PermissionConsumer;
import app.postdetail.PostDetailPageViewState;
import app.postdetail.PostDetailViewModel;
import app.postdetail.likers.LikersCommentsDialog;

import f0.a.o0;

import java.util.List;

import kotlin.collections.EmptyList;

import o.a.a.a.f1.l.y0;

/**
 * Click listener for the post detail screen; {@code actionId} selects the action.
 */
public final class PostDetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    /**
     * Ids: 0 clears, 1 downloads, 2 shows likers and comments or fetches them.
     */
    public PostDetailClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ((HomeViewModel) ((PostDetailFragment) this.target).homeViewModel.getValue()).sendClearEvent();
                return;
            case 1:
                PostDetailPageViewState state = ((PostDetailBinding) ((PostDetailFragment) this.target).getBinding()).mViewState;
                // Video posts are never downloaded from here; a null state is not VIDEO, so it
                // still proceeds.
                if ((state != null ? state.getPostType() : null) != PostType.VIDEO) {
                    // From API 23, storage permissions are granted at runtime, so the download
                    // waits for the permission result.
                    if (Build.VERSION.SDK_INT >= 23) {
                        PostDetailFragment fragment = (PostDetailFragment) this.target;
                        e.o.a.i permissions = (e.o.a.i) fragment.permissions.getValue();
                        String[] requested = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                        d0.a.y.b disposable = d0.a.l.just(e.o.a.i.c).compose(new e.o.a.g(permissions, requested))
                                .subscribe(new PermissionConsumer(fragment));
                        d0.a.y.a disposables = fragment.getDisposables();
                        // The subscription is added to the fragment's disposables so it is
                        // released together with the fragment.
                        disposables.b(disposable);
                    } else {
                        // Below API 23 the permissions are granted at install, so the download
                        // starts at once.
                        PostDetailFragment.downloadPost((PostDetailFragment) this.target);
                    }
                }
                return;
            case 2:
                PostDetailPageViewState d = PostDetailFragment.getPostDetailViewModel((PostDetailFragment) this.target).viewState.d();
                Boolean isEmpty;
                if (d != null) {
                    // true only when the post has neither likers nor comments
                    boolean bothEmpty = true;
                    List<UserInfo> likers = d.post.getLikers();
                    // A null list counts as empty.
                    if ((likers == null ? EmptyList.INSTANCE : likers).isEmpty()) {
                        List<Comment> comments = d.post.getComments();
                        if (!(comments == null ? EmptyList.INSTANCE : comments).isEmpty()) {
                            bothEmpty = false;
                        }
                    } else {
                        bothEmpty = false;
                    }
                    isEmpty = bothEmpty;
                } else {
                    isEmpty = null;
                }
                // When there is nothing to show, the post data is fetched again instead of opening
                // an empty dialog; a null state goes to the dialog branch.
                if (w.a.a.b.h.a.X1(isEmpty)) {
                    PostDetailViewModel postDetailViewModel = ((PostDetailFragment) this.target).getViewModel();
                    Post currentPost = PostDetailFragment.currentPost;
                    String postId = currentPost != null ? currentPost.getPostId() : null;
                    // With no current post, the fetch is run with an empty id.
                    String s = postId == null ? "" : postId;
                    postDetailViewModel.loading.i(Boolean.FALSE);
                    y0.Y(w.a.a.b.h.a.a1(postDetailViewModel), o0.b_4, null, new FetchPostsAndComments(postDetailViewModel, s, null), 2, null);
                } else {
                    PostDetailFragment fragment = (PostDetailFragment) this.target;
                    FragmentActivity activity = fragment.requireActivity();
                    // A dialog already showing under this tag is not opened a second time.
                    if (activity.getSupportFragmentManager().findFragmentByTag(LikersCommentsDialog.class.getSimpleName()) == null) {
                        PostDetailPageViewState d2 = fragment.getViewModel().viewState.d();
                        List<UserInfo> likers2 = d2 != null && d2.post != null ? d2.post.getLikers() : null;
                        List<Comment> comments2 = d2 != null && d2.post != null ? d2.post.getComments() : null;
                        // The data is handed over through static fields rather than fragment
                        // arguments, so it has to be set before show.
                        LikersCommentsDialog.cachedLikers = likers2;
                        LikersCommentsDialog.cachedComments = comments2;
                        DialogFragment likersCommentsDialog = new LikersCommentsDialog();
                        FragmentActivity activity2 = fragment.requireActivity();
                        likersCommentsDialog.show(activity2.getSupportFragmentManager(), LikersCommentsDialog.class.getSimpleName());
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
