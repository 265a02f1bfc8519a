package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new insights fragment subcomponent factory owned by this component (AppComponent
 * registers this provider for InsightsFragment).
 */
public class BlockerFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BlockerFragmentFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new InsightsFragmentSubcomponentFactory(null);
    }
}
