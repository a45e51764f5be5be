/*
 * RecyclerView adapter base. Subclasses give a layout id and bindItem, and getItemCount is also
 * left to them. Rows are built in onCreateViewHolder and filled from items by position in
 * onBindViewHolder.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Base of the lists: each row is inflated from getLayoutId() through data binding and set up once
 * (setupView); on each bind the row gets its item (bindItem), then its listeners (bindListener).
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder> {

    public Context context;
    public final ArrayList<Object> items = new ArrayList<>();

    public abstract int getLayoutId();

    public void setupView(ViewDataBinding binding) {
    }

    public abstract void bindItem(ViewDataBinding binding, Object item, int position);

    public void bindListener(ViewDataBinding binding, Object item, int position) {
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent on each create, so context stays null until the first row is made.
        context = parent.getContext();
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        setupView(binding);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // Throws IndexOutOfBoundsException if position is not below items.size().
        Object item = items.get(position);
        bindItem(holder.binding, item, position);
        // Listeners are set after the item, so they see the row already filled.
        bindListener(holder.binding, item, position);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind reuses the row's binding instead of looking its views up again.
         */
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
