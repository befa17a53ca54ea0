// Dagger Factory as imported from b.l: the real dagger.internal.Factory under that package.
package b.l;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
