/*
 * Turns a set of LibraryEntry items into one space-separated scope string and keeps it alongside a
 * holder.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ScopeList {
    public final TaggedWrapper holder;
    public final String scopeString;

    /**
     * Entries a 1.0 and b 2 give "a/1.0 b/2", with no trailing space; an empty set gives an empty
     * string, and the order follows the set's iterator.
     */
    public static String joinScopes(Set scopes) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = scopes.iterator();
        while (it.hasNext()) {
            LibraryEntry scope = (LibraryEntry) it.next();
            stringBuilder.append(scope.name);
            stringBuilder.append('/');
            stringBuilder.append(scope.version);
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public ScopeList(Set scopes, TaggedWrapper holder) {
        this.scopeString = joinScopes(scopes);
        this.holder = holder;
    }
}
