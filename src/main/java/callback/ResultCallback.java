/*
 * Callback that receives a string result together with a Bundle.
 */
package callback;

import android.os.Bundle;

public interface ResultCallback
{
	void onResult(String text, Bundle bundle);
}
