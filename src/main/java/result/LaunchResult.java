/*
 * Mutable pair of a launched activity's result code and its result Intent, which may be null.
 */
package result;

import android.content.Intent;

public class LaunchResult {
    public int resultCode;
    public Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
