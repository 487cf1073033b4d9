/*
 * A spinner that sends item-selected callbacks to its own listener field and calls that listener
 * from setSelection, so selecting a position from code also notifies it.
 */
package it.maserati.customerapp.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public final class CustomSpinner extends AppCompatSpinner {
    private OnItemSelectedListener listener;

    public final OnItemSelectedListener getListener() {
        return this.listener;
    }

    public final void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // also notify when the already selected position is selected again
    public void setSelection(int position) {
        super.setSelection(position);
        // getSelectedItemPosition is read after super.setSelection, so the check compares against
        // the selection just set.
        if (position == this.getSelectedItemPosition() && this.listener != null) {
            OnItemSelectedListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onItemSelected((AdapterView) this, this.getSelectedView(), position, this.getSelectedItemId());
            }
        }

    }

    /**
     * Stores the listener here instead of passing it to super, so the base spinner's own listener
     * is left unchanged and setSelection makes the calls.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
