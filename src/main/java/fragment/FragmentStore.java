/*
 * Keeps added fragments keyed by who; a lookup for a who that was never added gives null.
 */
package fragment;

import java.util.LinkedHashMap;

/** The added fragments, found by their who. */
public class FragmentStore {
    private final LinkedHashMap<String, HostedFragment> fragments = new LinkedHashMap<>();

    public void add(HostedFragment fragment) {
        // Adding the same who again replaces the earlier fragment.
        fragments.put(fragment.who, fragment);
    }
    public HostedFragment findFragment(String who) {
        return fragments.get(who);
    }
}
