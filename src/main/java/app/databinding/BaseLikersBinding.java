/*
 * Abstract binding base that holds four views for a screen with a tab strip, a search field with
 * its image, and a list. Subclasses find these views and pass them to the constructor, which
 * stores them and nothing more.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLikersBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView likersRecycler;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * The first three arguments go straight to ViewDataBinding. Each view is stored once in a
     * final field, with no null check.
     */
    public BaseLikersBinding(final Object bindingComponent, final View root, final int localFieldCount, final androidx.appcompat.widget.AppCompatEditText searchEditText, final androidx.appcompat.widget.AppCompatImageView searchImage, final androidx.recyclerview.widget.RecyclerView likersRecycler, final com.google.android.material.tabs.TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.searchImage = searchImage;
        this.likersRecycler = likersRecycler;
        this.tabLayout = tabLayout;
    }

}
