/*
 * Marker type for a channel handle; it declares no methods.
 */
package channel;

public interface ChannelHandle {
}
