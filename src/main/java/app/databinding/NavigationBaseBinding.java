/*
 * Abstract binding base for a bottom navigation bar. It keeps the BottomNavigationView fixed at
 * construction and the current HomeActivityPageViewState, which subclasses such as
 * BottomNavBinding store in setDestination and use to set the bar's visibility.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.HomeActivityPageViewState;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavigationBaseBinding extends ViewDataBinding {
    public HomeActivityPageViewState mDestination;
    public final BottomNavigationView navigationView;

    public NavigationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 BottomNavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
    }

    public abstract void setDestination(HomeActivityPageViewState destination);

    public HomeActivityPageViewState getDestination() {
        return mDestination;
    }
}
