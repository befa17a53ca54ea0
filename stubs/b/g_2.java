// Obfuscated Dagger MembersInjector (b.g_2): the real dagger.MembersInjector under the obfuscated name.
package b;

import dagger.MembersInjector;

public interface g_2<T> extends MembersInjector<T> {
}
