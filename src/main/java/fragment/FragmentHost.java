/*
 * Owns one FragmentCoordinator, created with the host and held in a final field.
 */
package fragment;

public class FragmentHost {
    public final FragmentCoordinator coordinator = new FragmentCoordinator();
}
