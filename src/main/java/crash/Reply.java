/*
 * Callback that takes the reply to a message as one Object.
 */
package crash;

public interface Reply {
    void reply(Object reply);
}
