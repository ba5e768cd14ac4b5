/*
 * Touch listener that returns true for every event and every kind value, so its view's own touch
 * handling never receives them.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public final int kind;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    public ConsumeTouchListener(int kind) {
        this.kind = kind;
    }
}
