/*
 * Binds a layout with a ConstraintLayout root and thirteen views found by id in slots 1 to 13:
 * guidelines, images, a card, a rating bar, texts, a feedback field and two buttons.
 * SimpleBaseBinding keeps no view fields, so no mapped view is stored on this binding. dirtyFlags
 * holds one bit: invalidateAll sets 1 and requests a rebind, hasPendingBindings reports nonzero,
 * and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.tools.edge.lighting.ledlight.R;

public final class RateDialogBinding extends SimpleBaseBinding {

    /**
     * Each id maps to the next slot in listing order, from guideline1 at 1 to btnRate at 13.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.guideline1, 1);
        VIEW_ID_MAP.put(R.id.guideline2, 2);
        VIEW_ID_MAP.put(R.id.guideline3, 3);
        // This id comes from another package's R class rather than the app's own. It maps to slot
        // 4, the ImageView cast in the constructor.
        VIEW_ID_MAP.put(com.applovin.mediation.R.id.imageView, 4);
        VIEW_ID_MAP.put(R.id.imgIcon, 5);
        VIEW_ID_MAP.put(R.id.creenRating, 6);
        VIEW_ID_MAP.put(R.id.tvTitle, 7);
        VIEW_ID_MAP.put(R.id.tvContent, 8);
        VIEW_ID_MAP.put(R.id.rtb, 9);
        VIEW_ID_MAP.put(R.id.textbest, 10);
        VIEW_ID_MAP.put(R.id.editFeedback, 11);
        VIEW_ID_MAP.put(R.id.btnLater, 12);
        VIEW_ID_MAP.put(R.id.btnRate, 13);
    }

    public RateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: thirteen ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
    }

    // Receives the views that mapBindings found in one pass.
    private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the bindingComponent and root reach the base; the views below are cast but not
        // stored.
        super(bindingComponent, root);
        // Views without fields; the casts still check their types.
        AppCompatButton laterButton = (AppCompatButton) bindings[12];
        AppCompatButton rateButton = (AppCompatButton) bindings[13];
        CardView ratingCard = (CardView) bindings[6];
        EditText feedbackEdit = (EditText) bindings[11];
        Guideline guideline1 = (Guideline) bindings[1];
        Guideline guideline2 = (Guideline) bindings[2];
        Guideline guideline3 = (Guideline) bindings[3];
        ImageView image = (ImageView) bindings[4];
        ImageView iconImage = (ImageView) bindings[5];
        RatingBar ratingBar = (RatingBar) bindings[9];
        TextView bestText = (TextView) bindings[10];
        TextView contentText = (TextView) bindings[8];
        TextView titleText = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering on the root under R.id.dataBinding lets the binding be fetched from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough because nothing is bound. The rebind requested here ends
            // with executeBindings setting it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
