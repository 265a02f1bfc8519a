/*
 * Gives typed access to the country selection layout, whose only looked-up child is the
 * RecyclerView of countries.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public RecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the layout root and not the
        // parent. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.vk_fragment_country_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the layout's views by id; a missing one is named in the exception. */
    public static RecyclerBinding bind(View view) {
        // Holds the id being looked up so the exception can name it; a layout without rvCountry
        // fails with that resource name.
        int id = 0;
        try {
            id = R.id.rvCountry;
            RecyclerView rvCountry = java.util.Objects.requireNonNull((RecyclerView) view.findViewById(id));
            // Throws ClassCastException, outside the catch, if the root is not a ConstraintLayout.
            return new RecyclerBinding((ConstraintLayout) view, rvCountry);
        } catch (NullPointerException e) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
    }
}
