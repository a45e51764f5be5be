/*
 * Binds each hex string in colors to one swatch view by parsing it into the view's background, and
 * hands a click to listener as that string plus the row's current position. The owner sets colors
 * and listener as public fields; the adapter keeps no other state.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The edge's colours, one swatch each (item_color); a tap reports the colour and its position to
 * the listener, and the list is redrawn after it, as the listener may change it.
 */
public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> colors = new ArrayList<>();
    public Function2<? super String, ? super Integer, Unit> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is enough; everything bound goes
        // straight to itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor(colors.get(position)));
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // Read when the click happens, not from the bound position, so the reported index
                // matches the list even if rows moved after binding.
                int at = holder.getAdapterPosition();
                listener.invoke(colors.get(at), at);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
