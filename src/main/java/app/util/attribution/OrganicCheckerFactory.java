/*
 * Hands out a new OrganicChecker on every get() or newInstance(). create() always returns the same
 * factory object from InstanceHolder, because the factory holds no state.
 */
package app.util.attribution;

import dagger.internal.Factory;

/**
 * Dagger-style factory for OrganicChecker, which has no dependencies: one shared factory instance.
 */
public final class OrganicCheckerFactory implements Factory<OrganicChecker> {

    @Override
    public OrganicChecker get() {
        return newInstance();
    }

    public static OrganicCheckerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrganicChecker newInstance() {
        return new OrganicChecker();
    }

    public static final class InstanceHolder {
        public static final OrganicCheckerFactory INSTANCE = new OrganicCheckerFactory();
    }
}
