/*
 * Each get() returns a new StoryImageFragmentSubcomponentFactory, an inner class of AppComponent,
 * built with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class InnerFactoryA implements  Provider<Object> {

    public final AppComponent module;

    public InnerFactoryA(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new StoryImageFragmentSubcomponentFactory(null);
    }
}
