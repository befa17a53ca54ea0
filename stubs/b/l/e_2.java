// Obfuscated Dagger Factory (b.l.e_2): the real dagger.internal.Factory under the obfuscated name.
package b.l;

public interface e_2<T> extends dagger.internal.Factory<T> {
}
