/*
 * Each get() creates a fresh UserListFragmentSubcomponentFactory as an inner instance of the held
 * AppComponent, so it is bound to that component.
 */
package app.di;

import javax.inject.Provider;

public class FollowersFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FollowersFragmentFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new UserListFragmentSubcomponentFactory(null);
    }
}
